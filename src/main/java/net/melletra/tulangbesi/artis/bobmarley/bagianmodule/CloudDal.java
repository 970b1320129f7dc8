package net.melletra.tulangbesi.artis.bobmarley.bagianmodule;

import java.io.Serializable;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CloudDal implements Serializable{

    private static final Retrofit RETROFIT;
    private static final ServiceDol SERVICE;
    private static String API_URL = "https://api.soundcloud.com";
    public static final String CLIENT_ID = "YOUR_SOUNDCLOUD_CLIENT_ID";

    static {
        // Built once at class load. API_URL is read only here, so later changes to it have no
        // effect.
        RETROFIT = new Retrofit.Builder()
                .baseUrl(API_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        SERVICE = RETROFIT.create(ServiceDol.class);
    }

    public static final String YT_URL = "https://www.googleapis.com/youtube/v3/playlistItems?part=snippet&playlistId=";

    public static ServiceDol getService(){
        return SERVICE;
    }
}
