/*
 * Exercises the main menu the way a user would. Before each test, Glide is reset and a fresh menu
 * is built. Taps go through TestSupport.tap, which sends real down and up events to the grid, so
 * they pass through the app's item-touch handling. Time-based behaviour, such as the header flip
 * and the toolbar title, is driven with idleFor, which moves the looper clock without real
 * waiting.
 */
package net.melletra.tulangbesi.artis.bobmarley.bagianaktifity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import net.melletra.tulangbesi.artis.bobmarley.R;
import net.melletra.tulangbesi.artis.bobmarley.TestSupport;
import net.melletra.tulangbesi.artis.bobmarley.bagianaktifity.activityalbum.AlbActivity1;
import net.melletra.tulangbesi.artis.bobmarley.bagianaktifity.activityalbum.AlbActivity17;
import net.melletra.tulangbesi.artis.bobmarley.bagianaktifity.activityalbum.VidTop;

@RunWith(RobolectricTestRunner.class)
public class PertamaKaliTest {
   private PertamaKali menu;
   private RecyclerView grid;

   @Before
   public void openMenu() throws Exception {
      // The reset must come before the menu is built, because building it starts the cover loads.
      TestSupport.resetGlide();
      menu = Robolectric.buildActivity(PertamaKali.class).setup().get();
      grid = (RecyclerView) menu.findViewById(R.id.cler_view);
   }

   /**
    * Scrolls the card into view first, because only attached cards have a view holder to tap.
    * Returns the class name of the activity the tap started.
    */
   private String openedBy(int card) {
      grid.scrollToPosition(card);
      // Runs the layout the scroll requested, so the card's view holder exists before the tap.
      TestSupport.idle(100);
      TestSupport.tap(grid, card);
      return shadowOf(menu).getNextStartedActivity().getComponent().getClassName();
   }

   @Test
   public void showsAlbumGridHeaderCollapsingTitleAndBanner() throws Exception {
      // Seventeen cards, the same count as AlbActivity1 to AlbActivity17.
      assertEquals(17, grid.getAdapter().getItemCount());
      assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
      View first = grid.findViewHolderForAdapterPosition(0).itemView;
      View second = grid.findViewHolderForAdapterPosition(1).itemView;
      // Equal tops and a gap between the cards put the first two side by side in one row.
      assertEquals(first.getTop(), second.getTop());
      assertTrue(second.getLeft() > first.getRight());
      assertEquals("Catch a Fire", TestSupport.text(first, R.id.title));
      assertEquals("10 songs", TestSupport.text(first, R.id.countekkkkk));
      ImageView cover = (ImageView) first.findViewById(R.id.thumbnail);
      // Covers load asynchronously, so this polls instead of checking once.
      TestSupport.waitFor(() -> cover.getDrawable() != null);

      ViewFlipper header = (ViewFlipper) menu.findViewById(R.id.gontaganti);
      assertEquals(0, header.getDisplayedChild());
      // On a device the window manager makes the window visible; Robolectric leaves that to the run.
      ReflectionHelpers.callInstanceMethod(menu.getWindow().getDecorView().getViewRootImpl(), "handleAppVisibility",
              ReflectionHelpers.ClassParameter.from(boolean.class, true));
      // A ViewFlipper only flips while its window is visible, hence the call above; after that, 5
      // s of looper time must produce exactly one flip.
      TestSupport.idle(5000);
      assertEquals(1, header.getDisplayedChild());

      AppBarLayout bar = (AppBarLayout) menu.findViewById(R.id.appbarnaik);
      CollapsingToolbarLayout collapsing = (CollapsingToolbarLayout) menu.findViewById(R.id.muncul_toolbar);
      assertEquals(" ", collapsing.getTitle().toString());
      // Without animation the bar jumps straight to collapsed, so 100 ms of looper time is enough
      // for the title to change.
      bar.setExpanded(false, false);
      TestSupport.idle(100);
      assertEquals(menu.getString(R.string.judul_applikasi), collapsing.getTitle().toString());
      bar.setExpanded(true, false);
      TestSupport.idle(100);
      assertEquals(" ", collapsing.getTitle().toString());

      // The ad view shows text only once loadAd has run, so this confirms that the banner was
      // loaded.
      assertEquals("Banner ad", TestSupport.text(menu.getWindow().getDecorView(), R.id.adView));
   }

   @Test
   public void gridSpacingEvensColumnsWithAndWithoutEdges() {
      // left, top, right, bottom of positions 0 to 2 with spacing 30 in two columns
      int[][] withEdge = {{30, 30, 15, 30}, {15, 30, 30, 30}, {30, 0, 15, 30}};
      // With spacing 30 over two columns, each item gets 15 on its inner side. With edges, the
      // outer side gets 30, every row gets a 30 bottom, and only the first row gets a 30 top.
      // Without edges, there are no outer or bottom offsets, and rows after the first get a 30
      // top, so position 2 gives {0, 30, 15, 0}.
      int[][] withoutEdge = {{0, 0, 15, 0}, {15, 0, 0, 0}, {0, 30, 15, 0}};
      for (boolean edge : new boolean[]{true, false}) {
         // The decoration is a non-static inner class of the activity, so it must be created
         // through menu.new.
         PertamaKali.GridSpacingItemDecoration spacing = menu.new GridSpacingItemDecoration(2, 30, edge);
         for (int position = 0; position < 3; position++) {
            Rect offsets = new Rect();
            // The state passed in is null, so getItemOffsets must take the position from the
            // parent rather than from the state.
            spacing.getItemOffsets(offsets, grid.findViewHolderForAdapterPosition(position).itemView, grid, null);
            int[] e = (edge ? withEdge : withoutEdge)[position];
            assertEquals("edge " + edge + ", position " + position, new Rect(e[0], e[1], e[2], e[3]), offsets);
         }
      }
   }

   @Test
   public void tappingACardOpensItsAlbum() {
      // Checks both ends of the grid: card 0 and card 16, the last of the 17.
      assertEquals(AlbActivity1.class.getName(), openedBy(0));
      assertEquals(AlbActivity17.class.getName(), openedBy(16));
   }

   @Test
   public void videoButtonOpensTopVideos() {
      // performClick runs the button's listener without any touch events.
      menu.findViewById(R.id.tombolditekan).performClick();
      assertEquals(VidTop.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
   }

   @Test
   public void backAsksBeforeExitingAndNoStays() {
      // Only a key down is sent, so the prompt must be raised on the down event, without waiting
      // for the key up.
      menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
      AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
      assertTrue(prompt.isShowing());
      assertEquals(menu.getString(R.string.judul_applikasi),
              TestSupport.text(prompt.getWindow().getDecorView(), android.support.v7.appcompat.R.id.alertTitle));

      prompt.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
      // Runs the dismissal that the button click queued, before the dialog's state is read.
      shadowOf(Looper.getMainLooper()).idle();
      assertFalse(prompt.isShowing());
      assertFalse(menu.isFinishing());
   }
}
