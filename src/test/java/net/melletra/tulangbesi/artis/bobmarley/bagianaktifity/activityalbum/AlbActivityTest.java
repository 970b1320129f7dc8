/*
 * Runs AlbActivity subclasses against the local HTTP server that TestSupport.standInUp starts and
 * points CloudDal at. The success test registers media info for the exact stream URL, so the
 * shadow player can prepare and play it. The failure test stops the server and restarts it in
 * finally, so later tests still find it.
 */
package net.melletra.tulangbesi.artis.bobmarley.bagianaktifity.activityalbum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import net.melletra.tulangbesi.artis.bobmarley.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class AlbActivityTest {
   private String standIn;

   @Before
   public void startStandIn() throws Exception {
      standIn = TestSupport.standInUp();
   }

   @Test
   public void listsTheAlbumsTracksAndPlaysTheTappedOne() throws Exception {
      // Must equal, character for character, the URL that onListItemClick builds for the row at
      // position 1.
      String stream = standIn + "/tracks/102/stream?client_id=YOUR_SOUNDCLOUD_CLIENT_ID";
      // ShadowMediaPlayer prepares only sources it has media info for: here a 60000 ms duration
      // and a 100 ms preparation delay.
      ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(stream), new ShadowMediaPlayer.MediaInfo(60000, 100));
      AlbActivity1 album = Robolectric.buildActivity(AlbActivity1.class).setup().get();
      TestSupport.waitFor(() -> album.getListAdapter() != null);

      ListAdapter tracks = album.getListAdapter();
      assertEquals(3, tracks.getCount());
      assertEquals("Slave Driver - Catch a Fire", tracks.getItem(1));

      shadowOf(album.getListView()).performItemClick(1);
      // 150 ms of looper time passes the 100 ms preparation delay, so onPrepared has already
      // started playback.
      TestSupport.idle(150);
      assertEquals(DataSource.toDataSource(stream), shadowOf(album.pemutar).getDataSource());
      assertTrue(album.pemutar.isPlaying());
   }

   @Test
   public void tellsTheUserWhenTheMusicApiDoesNotAnswer() throws Exception {
      TestSupport.standInDown();
      try {
         AlbActivity9 album = Robolectric.buildActivity(AlbActivity9.class).setup().get();
         // The toast arrives from the failure callback through runOnUiThread, so the test polls
         // for it.
         TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
         assertEquals("Could not load the tracks", ShadowToast.getTextOfLatestToast());
         // On failure tampilkan never runs, so no adapter is ever set.
         assertNull(album.getListAdapter());
      } finally {
         TestSupport.standInUp();
      }
   }
}
