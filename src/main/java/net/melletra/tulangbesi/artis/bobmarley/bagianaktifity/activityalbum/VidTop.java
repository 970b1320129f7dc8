/*
 * Fills a RecyclerView with videos from one OkHttp request and opens the player for the tapped
 * row. onCreate hands daftarVideo to the adapter before anything is loaded, so the list starts
 * empty. The response is parsed off the UI thread into a local list, which is added to daftarVideo
 * on the UI thread, followed by notifyDataSetChanged. Taps read daftarVideo by adapter position,
 * so its order must stay the adapter's order.
 */
package net.melletra.tulangbesi.artis.bobmarley.bagianaktifity.activityalbum;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.melletra.tulangbesi.artis.bobmarley.R;
import net.melletra.tulangbesi.artis.bobmarley.bagianadapter.RecyclerTouchListener;
import net.melletra.tulangbesi.artis.bobmarley.bagianadapter.VideoAdapterIni;
import net.melletra.tulangbesi.artis.bobmarley.bagianaktifity.VideoPlayDiputar;
import net.melletra.tulangbesi.artis.bobmarley.bagianmodule.CloudDal;
import net.melletra.tulangbesi.artis.bobmarley.bagianmodule.Video;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Top videos: the items of one playlist from the video API. Tapping one plays it in
 * VideoPlayDiputar.
 */
public class VidTop extends Activity {
   /**
    * Final because this one instance is given to the adapter and later filled, never replaced. It
    * is typed as Object and cast to Video on a tap; only Video items are ever added.
    */
   private final List<Object> daftarVideo = new ArrayList<>();
   private VideoAdapterIni adapterVideo;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_vidtop);
      RecyclerView recyc = findViewById(R.id.daftar_video);
      recyc.setLayoutManager(new LinearLayoutManager(this));
      adapterVideo = new VideoAdapterIni(this, daftarVideo);
      recyc.setAdapter(adapterVideo);
      recyc.addOnItemTouchListener(new RecyclerTouchListener(this, recyc, new RecyclerTouchListener.ClickListener() {
         @Override
         public void onClick(View view, int position) {
            Intent putar = new Intent(VidTop.this, VideoPlayDiputar.class);
            // The extra holds the bare video id taken from resourceId.videoId, not a full URL; for
            // the test's second row it is vidTop00002.
            putar.putExtra("url", ((Video) daftarVideo.get(position)).getUrl_video());
            startActivity(putar);
         }

         @Override
         public void onLongClick(View view, int position) {

         }
      }));

      // The playlist id is appended straight to CloudDal.YT_URL and the key follows as a key=
      // parameter, so YT_URL must end just before the playlist id's value.
      String alamat = CloudDal.YT_URL + getString(R.string.id_playlist) + "&key=" + getString(R.string.key_ytid);
      // OkHttp calls back on its own thread, so the list is changed on the UI thread.
      new OkHttpClient().newCall(new Request.Builder().url(alamat).build()).enqueue(new Callback() {
         @Override
         public void onFailure(Call call, IOException e) {
            runOnUiThread(new Runnable() {
               @Override
               public void run() {
                  Toast.makeText(VidTop.this, "Could not load the videos", Toast.LENGTH_LONG).show();
               }
            });
         }

         @Override
         public void onResponse(Call call, Response response) throws IOException {
            final List<Video> baru = new ArrayList<>();
            try {
               // The body must be an object whose items each hold snippet.title,
               // snippet.thumbnails.default.url and snippet.resourceId.videoId. Any missing key
               // throws JSONException, which fails the whole page, so no partial list is shown. An
               // error body without items ends up the same way.
               JSONArray items = new JSONObject(response.body().string()).getJSONArray("items");
               for (int i = 0; i < items.length(); i++) {
                  JSONObject snippet = items.getJSONObject(i).getJSONObject("snippet");
                  // The Video arguments are thumbnail URL, title and video id, in that order.
                  baru.add(new Video(snippet.getJSONObject("thumbnails").getJSONObject("default").getString("url"),
                          snippet.getString("title"), snippet.getJSONObject("resourceId").getString("videoId")));
               }
            } catch (JSONException e) {
               // Going through onFailure shows the same toast for a malformed body as for a
               // network error.
               onFailure(call, new IOException(e));
               return;
            }
            runOnUiThread(new Runnable() {
               @Override
               public void run() {
                  // Only the UI thread changes the list, and only after parsing has finished, so
                  // the adapter never sees a half-built list.
                  daftarVideo.addAll(baru);
                  adapterVideo.notifyDataSetChanged();
               }
            });
         }
      });
   }
}
