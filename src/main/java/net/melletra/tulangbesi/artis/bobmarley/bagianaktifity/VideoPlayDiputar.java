/*
 * Plays one YouTube video named by the "url" extra of the starting intent. onCreate starts loading
 * an interstitial, reads the extra, then initializes the player view with the API key resource and
 * this activity as the listener. On success the player goes fullscreen and cues the video. The
 * back key shows the interstitial if it has loaded, then runs the normal back handling.
 */
package net.melletra.tulangbesi.artis.bobmarley.bagianaktifity;

import android.os.Bundle;
import android.view.KeyEvent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import net.melletra.tulangbesi.artis.bobmarley.R;

public class VideoPlayDiputar extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener{
   String url;
   InterstitialAd interstitialAdview;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.play_pilem);
      LoadInter();
      // The starting intent must carry extras with a "url" string; if it has no extras, getExtras
      // returns null and this line throws.
      url = getIntent().getExtras().getString("url");
      youTubePlaying = findViewById(R.id.tube);
      youTubePlaying.initialize(getString(R.string.key_ytid), this);
   }

   /**
    * Declared after onCreate but assigned there, before initialize is called.
    */
   YouTubePlayerView youTubePlaying;

   @Override
   public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean b) {
      youTubePlayer.setFullscreen(true);
      // cueVideo loads the video without starting playback, and the extra's value is passed as the
      // video id.
      youTubePlayer.cueVideo(url);
   }

   @Override
   public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

   }
   public void LoadInter() {
      interstitialAdview = new InterstitialAd(this);
      interstitialAdview.setAdUnitId(getString(R.string.id_inters));
      AdRequest request = new AdRequest.Builder().build();
      interstitialAdview.loadAd(request);
      interstitialAdview.setAdListener(new AdListener() {
         @Override
         public void onAdLoaded() {
            super.onAdLoaded();
         }
      });
   }

   /**
    * Shows nothing if the ad has not finished loading, so a back press can go by without an ad.
    */
   public void DisplayInter(){
      if (interstitialAdview.isLoaded()){
         interstitialAdview.show();
      }
   }

   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      if (keyCode == KeyEvent.KEYCODE_BACK){
         DisplayInter();
         // onBackPressed still runs after the ad is shown, so the player closes either way;
         // returning true stops super from handling the same key again.
         onBackPressed();
         return true;
      }
      return super.onKeyDown(keyCode, event);
   }
}
