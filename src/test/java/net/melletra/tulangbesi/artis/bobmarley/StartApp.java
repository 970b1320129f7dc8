/*
 * Drives the real start-up path and saves how each screen looks. The menu is built from the exact
 * intent the splash started, after polling until that intent appears. screenshot draws each
 * window's decor view into a bitmap, and NATIVE graphics mode makes that drawing produce real
 * pixels.
 */
package net.melletra.tulangbesi.artis.bobmarley;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import net.melletra.tulangbesi.artis.bobmarley.bagianaktifity.PertamaKali;

/**
 * Starts the app as Android does: the launcher activity, then the main menu it asks for, with a
 * screenshot of each under target/. Named outside surefire's patterns: `mvn test` leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

   @Test
   public void start() throws Exception {
      Context app = RuntimeEnvironment.getApplication();
      Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
      SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
      Intent[] next = new Intent[1];
      TestSupport.waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
      screenshot(splash, "splash");

      Activity menu = Robolectric.buildActivity(PertamaKali.class, next[0]).setup().get();
      // Waits for the first cover to be set, so the menu's picture is not taken before Glide has
      // loaded it.
      TestSupport.waitFor(() -> ((ImageView) menu.findViewById(R.id.thumbnail)).getDrawable() != null);
      screenshot(menu, "menu");
   }

   private static void screenshot(Activity activity, String name) throws Exception {
      View screen = activity.getWindow().getDecorView();
      // The bitmap takes the decor view's laid-out size; a zero width or height would make
      // createBitmap throw.
      Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
      screen.draw(new Canvas(picture));
      // The path is relative to the working directory, so target must already exist, or
      // FileOutputStream throws.
      File file = new File("target", name + ".png");
      try (OutputStream out = new FileOutputStream(file)) {
         // PNG is lossless, so the quality argument of 100 has no effect.
         picture.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println("Screenshot of " + activity.getClass().getSimpleName() + ": " + file.getAbsolutePath());
   }
}
