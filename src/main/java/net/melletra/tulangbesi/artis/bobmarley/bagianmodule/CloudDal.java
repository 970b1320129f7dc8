package net.melletra.tulangbesi.artis.bobmarley.bagianmodule;

import java.io.Serializable;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CloudDal implements Serializable{

    private static final Retrofit RETROFIT;
    private static final ServiceDol SERVICE;
    // Setting clouddal.api_url points the music API elsewhere, such as a stand-in on this machine.
    private static String API_URL = System.getProperty("clouddal.api_url", "https://api.soundcloud.com");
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

    // Setting clouddal.yt_host replaces the video API's scheme and host; the path and query stay.
    public static final String YT_URL = System.getProperty("clouddal.yt_host", "https://www.googleapis.com")
            + "/youtube/v3/playlistItems?part=snippet&playlistId=";

    public static ServiceDol getService(){
        return SERVICE;
    }
}
