/*
 * Fetches the tracks for this screen's title through Retrofit, lists their titles and streams the
 * tapped one with a MediaPlayer. tampilkan sets daftarLagu and the adapter from the same list, so
 * a row position indexes daftarLagu directly. onListItemClick releases any earlier player before
 * building a new one, and onDestroy releases the last, so at most one player is held at a time.
 */
package net.melletra.tulangbesi.artis.bobmarley.bagianaktifity.activityalbum;

import android.app.ListActivity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.melletra.tulangbesi.artis.bobmarley.bagianmodule.CloudDal;
import net.melletra.tulangbesi.artis.bobmarley.bagianmodule.TrackDel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One album's tracks from the music API, searched by the album's name (the activity's label in the
 * manifest, all that sets AlbActivity1 to AlbActivity17 apart); a tap streams the track.
 */
public class AlbActivity extends ListActivity {
   /**
    * Replaced wholesale by tampilkan, never appended to; its order is the order of the rows.
    */
   private List<TrackDel> daftarLagu = new ArrayList<>();
   /**
    * Null until the first tap and after each lepaskan; AlbActivityTest reads it directly.
    */
   MediaPlayer pemutar;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      // An action bar shows the album's name.
      setTheme(android.R.style.Theme_Material_Light_DarkActionBar);
      super.onCreate(savedInstanceState);
      // Retrofit calls back on OkHttp's thread, so the views are touched on the UI thread.
      CloudDal.getService().getListTrack(getTitle().toString()).enqueue(new Callback<List<TrackDel>>() {
         @Override
         public void onResponse(Call<List<TrackDel>> call, final Response<List<TrackDel>> response) {
            // A non-2xx answer takes the failure path, so an error body is never listed; a 404,
            // for example, becomes IOException("HTTP 404").
            if (!response.isSuccessful()) {
               onFailure(call, new IOException("HTTP " + response.code()));
               return;
            }
            runOnUiThread(new Runnable() {
               @Override
               public void run() {
                  tampilkan(response.body());
               }
            });
         }

         @Override
         public void onFailure(Call<List<TrackDel>> call, Throwable t) {
            runOnUiThread(new Runnable() {
               @Override
               public void run() {
                  Toast.makeText(AlbActivity.this, "Could not load the tracks", Toast.LENGTH_LONG).show();
               }
            });
         }
      });
   }

   /**
    * Maps each track to its title in the same order, so row n of the ArrayAdapter is
    * daftarLagu.get(n).
    */
   private void tampilkan(List<TrackDel> lagu) {
      daftarLagu = lagu;
      List<String> judul = new ArrayList<>();
      for (TrackDel track : lagu) {
         judul.add(track.getTitle());
      }
      setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, judul));
   }

   @Override
   protected void onListItemClick(ListView l, View v, int position, long id) {
      // Releasing first means a second tap stops the first track instead of playing both.
      lepaskan();
      pemutar = new MediaPlayer();
      try {
         // The client id goes on as a query parameter: standIn + "/tracks/102/stream" becomes that
         // URL + "?client_id=" + CloudDal.CLIENT_ID.
         pemutar.setDataSource(daftarLagu.get(position).getStream_url() + "?client_id=" + CloudDal.CLIENT_ID);
      } catch (IOException e) {
         Toast.makeText(this, "Could not play the track", Toast.LENGTH_LONG).show();
         // The unprepared player stays in pemutar; the next tap or onDestroy releases it.
         return;
      }
      pemutar.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
         @Override
         public void onPrepared(MediaPlayer mp) {
            mp.start();
         }
      });
      // Buffering happens off the UI thread; playback starts only once onPrepared runs.
      pemutar.prepareAsync();
   }

   private void lepaskan() {
      if (pemutar != null) {
         pemutar.release();
         pemutar = null;
      }
   }

   @Override
   protected void onDestroy() {
      // Releasing before super frees the player even if the activity ends mid-stream.
      lepaskan();
      super.onDestroy();
   }
}
