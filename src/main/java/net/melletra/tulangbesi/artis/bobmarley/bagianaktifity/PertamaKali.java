/*
 * Main menu screen: a banner ad, a button that opens the video list, a collapsing toolbar that
 * shows the app title only when fully collapsed, a two-column album grid and an auto-flipping
 * view. onCreate builds the adapter around an empty list before LoadMenuItem fills it with
 * seventeen entries and notifies the adapter. A tap on grid position p opens the activity for
 * album p+1 through getAction, so the entry order in LoadMenuItem and the switch cases must stay
 * aligned. The back key opens an exit confirmation instead of leaving at once.
 */
package net.melletra.tulangbesi.artis.bobmarley.bagianaktifity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ViewFlipper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import net.melletra.tulangbesi.artis.bobmarley.R;
import net.melletra.tulangbesi.artis.bobmarley.bagianadapter.AlbumsAdapterItu;
import net.melletra.tulangbesi.artis.bobmarley.bagianadapter.RecyclerTouchListener;
import net.melletra.tulangbesi.artis.bobmarley.bagianaktifity.activityalbum.AlbActivity1;
import net.melletra.tulangbesi.artis.bobmarley.bagianaktifity.activityalbum.AlbActivity10;
import net.melletra.tulangbesi.artis.bobmarley.bagianaktifity.activityalbum.AlbActivity11;
import net.melletra.tulangbesi.artis.bobmarley.bagianaktifity.activityalbum.AlbActivity12;
import net.melletra.tulangbesi.artis.bobmarley.bagianaktifity.activityalbum.AlbActivity13;
import net.melletra.tulangbesi.artis.bobmarley.bagianaktifity.activityalbum.AlbActivity14;
import net.melletra.tulangbesi.artis.bobmarley.bagianaktifity.activityalbum.AlbActivity15;
import net.melletra.tulangbesi.artis.bobmarley.bagianaktifity.activityalbum.AlbActivity16;
import net.melletra.tulangbesi.artis.bobmarley.bagianaktifity.activityalbum.AlbActivity17;
import net.melletra.tulangbesi.artis.bobmarley.bagianaktifity.activityalbum.AlbActivity2;
import net.melletra.tulangbesi.artis.bobmarley.bagianaktifity.activityalbum.AlbActivity3;
import net.melletra.tulangbesi.artis.bobmarley.bagianaktifity.activityalbum.AlbActivity4;
import net.melletra.tulangbesi.artis.bobmarley.bagianaktifity.activityalbum.AlbActivity5;
import net.melletra.tulangbesi.artis.bobmarley.bagianaktifity.activityalbum.AlbActivity6;
import net.melletra.tulangbesi.artis.bobmarley.bagianaktifity.activityalbum.AlbActivity7;
import net.melletra.tulangbesi.artis.bobmarley.bagianaktifity.activityalbum.AlbActivity8;
import net.melletra.tulangbesi.artis.bobmarley.bagianaktifity.activityalbum.AlbActivity9;
import net.melletra.tulangbesi.artis.bobmarley.bagianaktifity.activityalbum.VidTop;
import net.melletra.tulangbesi.artis.bobmarley.bagianmodule.AlbumDul;

public class PertamaKali extends Activity{

   /**
    * The same list instance is handed to adapterini, so entries added here show up in the grid
    * after a notify.
    */
   private List<AlbumDul> albumListini;
   private ViewFlipper ngeflip;
   private Animation masuk;
   private Animation keluar;
   private AlbumsAdapterItu adapterini;
   private AdView unitBanner;
   ImageButton tombolVideo;
   private RecyclerView recyc;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_rumahkita);
      unitBanner = findViewById(R.id.adView);
      // The banner uses a default request with no extra targeting.
      AdRequest request = new AdRequest.Builder().build();
      unitBanner.loadAd(request);
      tombolVideo = findViewById(R.id.tombolditekan);
      tombolVideo.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
         Intent moveTo = new Intent(PertamaKali.this, VidTop.class);
         startActivity(moveTo);
         }
      });

      initCollapsingToolbar();

      recyc = findViewById(R.id.cler_view);
      albumListini = new ArrayList<>();
      adapterini = new AlbumsAdapterItu(this, albumListini);

      // The span count of 2 here must match the first argument of GridSpacingItemDecoration below,
      // or the spacing is computed for the wrong number of columns.
      RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 2);
      recyc.setLayoutManager(mLayoutManager);
      // 10 dp is converted to pixels for the current screen; at a density of 2.0 this gives 20 px.
      recyc.addItemDecoration(new GridSpacingItemDecoration(2, dpToPx(10), true));
      recyc.addOnItemTouchListener(new RecyclerTouchListener(this, recyc, new RecyclerTouchListener.ClickListener() {
         @Override
         public void onClick(View view, final int position) {
            // Adapter positions start at 0 while the cases in getAction start at 1, hence the +1;
            // the first card opens AlbActivity1.
            getAction(position + 1);
         }

         @Override
         public void onLongClick(View view, int position) {

         }
      }));

      recyc.setItemAnimator(new DefaultItemAnimator());
      recyc.setAdapter(adapterini);

      // Filled only after setAdapter, which is why LoadMenuItem ends with notifyDataSetChanged.
      LoadMenuItem();

      ngeflip = findViewById(R.id.gontaganti);
      masuk = AnimationUtils.loadAnimation(this, R.anim.fade_open);
      keluar = AnimationUtils.loadAnimation(this, R.anim.fade_close);
      ngeflip.setInAnimation(masuk);
      ngeflip.setOutAnimation(keluar);
      // The flipper fades between its children every 5000 ms, using the loaded fade animations for
      // entering and leaving.
      ngeflip.setAutoStart(true);
      ngeflip.setFlipInterval(5000);
      ngeflip.startFlipping();
   }

   /**
    * The title is a single space while the bar is expanded and is replaced by the app name only
    * once the bar is fully collapsed.
    */
   private void initCollapsingToolbar() {
      final CollapsingToolbarLayout munculin_toolbar = findViewById(R.id.muncul_toolbar);
      munculin_toolbar.setTitle(" ");
      AppBarLayout deteksiaksi = findViewById(R.id.appbarnaik);
      deteksiaksi.setExpanded(true);
      deteksiaksi.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener(){
         // State kept inside the listener: isShow records whether the title is showing, and
         // scrollRange uses -1 to mean "not measured yet".
         boolean isShow = false;
         int scrollRange = -1;

         @Override
         public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            if (scrollRange == -1) {
               // The range is measured on the first callback and reused for every later one.
               scrollRange = appBarLayout.getTotalScrollRange();
            }
            // verticalOffset is 0 when fully expanded and -totalScrollRange when fully collapsed.
            // With a range of 300, an offset of -300 sums to 0 and shows the title, while -299
            // does not.
            if (scrollRange + verticalOffset == 0) {
               munculin_toolbar.setTitle(getString(R.string.judul_applikasi));
               isShow = true;
            } else if (isShow) {
               munculin_toolbar.setTitle(" ");
               isShow = false;
            }
         }
      });
   }

   /**
    * Index i of sampulAlbumin supplies the cover of the i-th entry, and the last constructor
    * argument repeats that same index 0..16. Entries are appended without clearing the list, so a
    * second call would duplicate all seventeen.
    */
   private void LoadMenuItem() {
      int[] sampulAlbumin = new int[]{
              R.drawable.alb1,
              R.drawable.alb2,
              R.drawable.alb3,
              R.drawable.alb4,
              R.drawable.alb5,
              R.drawable.alb6,
              R.drawable.alb7,
              R.drawable.alb8,
              R.drawable.alb9,
              R.drawable.alb10,
              R.drawable.alb11,
              R.drawable.alb12,
              R.drawable.alb13,
              R.drawable.alb14,
              R.drawable.alb15,
              R.drawable.alb16,
              R.drawable.alb17,
      };

      // Arguments are name, song count, cover drawable and the entry's index; the count is what
      // the card shows as "N songs".
      AlbumDul album = new AlbumDul("Catch a Fire", 10, sampulAlbumin[0], 0);
      albumListini.add(album);
      album = new AlbumDul("Rastaman Vibration", 17, sampulAlbumin[1], 1);
      albumListini.add(album);
      album = new AlbumDul("Bob Marley and the Wailers - Kaya", 10, sampulAlbumin[2], 2);
      albumListini.add(album);
      album = new AlbumDul("Ganja Gun", 9, sampulAlbumin[3], 3);
      albumListini.add(album);
      album = new AlbumDul("Bob Marley Babylon By Bus", 14, sampulAlbumin[4], 4);
      albumListini.add(album);
      album = new AlbumDul("Natty Dread", 10, sampulAlbumin[5], 5);
      albumListini.add(album);
      album = new AlbumDul("Soul Rebels", 16, sampulAlbumin[6], 6);
      albumListini.add(album);
      album = new AlbumDul("Natural Mystic", 13, sampulAlbumin[7], 7);
      albumListini.add(album);
      album = new AlbumDul("Legend", 14, sampulAlbumin[8], 8);
      albumListini.add(album);
      album = new AlbumDul("Songs of Freedom", 77, sampulAlbumin[9], 9);
      albumListini.add(album);
      album = new AlbumDul("Bob Marley African Herbsman", 17, sampulAlbumin[10], 10);
      albumListini.add(album);
      album = new AlbumDul("Rebel Music", 11, sampulAlbumin[11], 11);
      albumListini.add(album);
      album = new AlbumDul("'Chant Down Babylon", 12, sampulAlbumin[12], 12);
      albumListini.add(album);
      album = new AlbumDul("'Confrontation", 13, sampulAlbumin[13], 13);
      albumListini.add(album);
      album = new AlbumDul("Uprising", 13, sampulAlbumin[14], 14);
      albumListini.add(album);
      album = new AlbumDul("Survival", 11, sampulAlbumin[15], 15);
      albumListini.add(album);
      album = new AlbumDul("bob marley rasta revolution", 13, sampulAlbumin[16], 16);
      albumListini.add(album);

      // Needed because the adapter was created while the list was still empty.
      adapterini.notifyDataSetChanged();
   }

   /**
    * Maps a 1-based grid position to its album activity; values outside 1..17 fall through to
    * default and do nothing.
    */
   private void getAction(int position) {
   switch (position) {
      case 1:
         startActivity(new Intent(PertamaKali.this, AlbActivity1.class));
         break;
      case 2:
         startActivity(new Intent(PertamaKali.this, AlbActivity2.class));
         break;
      case 3:
         startActivity(new Intent(PertamaKali.this, AlbActivity3.class));
         break;
      case 4:
         startActivity(new Intent(PertamaKali.this, AlbActivity4.class));
         break;
      case 5:
         startActivity(new Intent(PertamaKali.this, AlbActivity5.class));
         break;
      case 6:
         startActivity(new Intent(PertamaKali.this, AlbActivity6.class));
         break;
      case 7:
         startActivity(new Intent(PertamaKali.this, AlbActivity7.class));
         break;
      case 8:
         startActivity(new Intent(PertamaKali.this, AlbActivity8.class));
         break;
      case 9:
         startActivity(new Intent(PertamaKali.this, AlbActivity9.class));
         break;
      case 10:
         startActivity(new Intent(PertamaKali.this, AlbActivity10.class));
         break;
      case 11:
         startActivity(new Intent(PertamaKali.this, AlbActivity11.class));
         break;
      case 12:
         startActivity(new Intent(PertamaKali.this, AlbActivity12.class));
         break;
      case 13:
         startActivity(new Intent(PertamaKali.this, AlbActivity13.class));
         break;
      case 14:
         startActivity(new Intent(PertamaKali.this, AlbActivity14.class));
         break;
      case 15:
         startActivity(new Intent(PertamaKali.this, AlbActivity15.class));
         break;
      case 16:
         startActivity(new Intent(PertamaKali.this, AlbActivity16.class));
         break;
      case 17:
         startActivity(new Intent(PertamaKali.this, AlbActivity17.class));
         break;



      default:
         break;
   }
   }

   /**
    * Adds equal spacing around items in a grid with a fixed column count. The left and right
    * insets are split so every column loses the same total width.
    */
   public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

      private int spanCount;
      private int spacing;
      private boolean includeEdge;

      public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
         this.spanCount = spanCount;
         this.spacing = spacing;
         this.includeEdge = includeEdge;
      }

      @Override
      public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
         int position = parent.getChildAdapterPosition(view); // item position
         // With spanCount 2, position 5 gives column 1, the right-hand column.
         int column = position % spanCount; // item column

         // With spanCount 2 and spacing 20: column 0 gets left 20 and right 10, and column 1 gets
         // left 10 and right 20. The outer edges and the middle gap are then all 20 px, and each
         // item loses 30 px. Integer division truncates when spacing is not a multiple of
         // spanCount.
         if (includeEdge) {
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            // Only the first row gets a top inset; lower rows are separated by the bottom inset of
            // the row above.
            if (position < spanCount) { // top edge
               outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
         } else {
            // Without edges, with spanCount 2 and spacing 20: column 0 gets left 0 and right 10,
            // and column 1 gets left 10 and right 0. The outer edges are 0 and the middle gap is
            // 20.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            // Every row after the first gets a top inset to separate it from the row above; the
            // first row gets none.
            if (position >= spanCount) {
               outRect.top = spacing; // item top
            }
         }
      }
   }

   private int dpToPx(int dp) {
      Resources r = getResources();
      // applyDimension scales dp by the display density, and the result is rounded to the nearest
      // whole pixel.
      return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
   }

   /**
    * "Yes" ends the whole process. "No" has an empty handler, so the button only closes the
    * dialog, as AlertDialog buttons dismiss it by default.
    */
   public void ExitBox(){
      AlertDialog alertNote;
      alertNote = new AlertDialog.Builder(this).create();
      alertNote.setTitle(this.getString(R.string.judul_applikasi));
      alertNote.setMessage("Are you sure to exit ?");
      alertNote.setButton(AlertDialog.BUTTON_POSITIVE, "Yes", new DialogInterface.OnClickListener() {
         @Override
         public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            System.exit(1);
            finish();
         }
      });

      alertNote.setButton(AlertDialog.BUTTON_NEGATIVE, "No", new DialogInterface.OnClickListener() {
         @Override
         public void onClick(DialogInterface dialog, int which) {
            //kosongkan
         }
      });
      alertNote.show();
   }

   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event){
      // Returning true consumes the back press so the default handling does not finish the
      // activity; any other key goes to the superclass.
      if (keyCode == KeyEvent.KEYCODE_BACK){
         ExitBox();
         return true;
      }
      return super.onKeyDown(keyCode, event);
   }
}
