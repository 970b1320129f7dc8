/*
 * Checks the top-videos screen against the local server, and checks the video player screen on its
 * own. Glide is reset and the server is started before each test, because the list loads
 * thumbnails and fetches its data from the server. The player test starts from an intent carrying
 * the same id that the list test's tap sends, so each half of the flow is checked separately.
 */
package net.melletra.tulangbesi.artis.bobmarley.bagianaktifity.activityalbum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import net.melletra.tulangbesi.artis.bobmarley.R;
import net.melletra.tulangbesi.artis.bobmarley.TestSupport;
import net.melletra.tulangbesi.artis.bobmarley.bagianaktifity.VideoPlayDiputar;

@RunWith(RobolectricTestRunner.class)
public class VidTopTest {

   @Before
   public void startStandIn() throws Exception {
      TestSupport.resetGlide();
      TestSupport.standInUp();
   }

   @Test
   public void listsThePlaylistAndOpensTheTappedVideo() throws Exception {
      VidTop top = Robolectric.buildActivity(VidTop.class).setup().get();
      RecyclerView list = (RecyclerView) top.findViewById(R.id.daftar_video);
      // A holder at position 1 means the response was parsed, added and laid out, not just
      // received.
      TestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);

      assertEquals(3, list.getAdapter().getItemCount());
      assertEquals("Top video two", TestSupport.text(list.findViewHolderForAdapterPosition(1).itemView, R.id.item_pilem_txt));

      TestSupport.tap(list, 1);
      Intent play = shadowOf(top).getNextStartedActivity();
      assertEquals(VideoPlayDiputar.class.getName(), play.getComponent().getClassName());
      // The extra is the bare video id from the server's data, not a URL.
      assertEquals("vidTop00002", play.getStringExtra("url"));
   }

   @Test
   public void playerCuesTheVideoFullscreenAndBackShowsTheAd() {
      Intent play = new Intent(RuntimeEnvironment.getApplication(), VideoPlayDiputar.class).putExtra("url", "vidTop00002");
      VideoPlayDiputar player = Robolectric.buildActivity(VideoPlayDiputar.class, play).setup().get();
      // The player view's text names the cued id and the fullscreen mode.
      assertEquals("Cued video vidTop00002 (fullscreen)", TestSupport.text(player.getWindow().getDecorView(), R.id.tube));

      // As in the menu test, a lone key down triggers the back handling.
      player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
      assertEquals("An interstitial ad shows here", ShadowToast.getTextOfLatestToast());
      assertTrue(player.isFinishing());
   }
}
