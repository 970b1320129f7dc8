/*
 * Retrofit search call: GET /tracks with a fixed client id and a 50-result limit, plus the
 * caller's text as q.
 */
package net.melletra.tulangbesi.artis.bobmarley.bagianmodule;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ServiceDol {

    @GET("/tracks?client_id=" + CloudDal.CLIENT_ID + "&limit=50")
    Call<List<TrackDel>> getListTrack(@Query("q") String q);
}
