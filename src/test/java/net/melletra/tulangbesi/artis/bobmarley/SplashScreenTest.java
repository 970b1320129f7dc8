/*
 * Runs SplashScreen under Robolectric from the app's launch intent and checks both ways out of it.
 * With a connection, the splash moves on by itself after a delay. The test polls until the
 * PertamaKali intent has been started, then drains the main looper before it reads the progress,
 * the toast and the finishing state. Without a connection, it checks the alert, checks that no
 * step of the wait fires, and checks that the alert's positive button starts the splash again.
 */
package net.melletra.tulangbesi.artis.bobmarley;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import net.melletra.tulangbesi.artis.bobmarley.bagianaktifity.PertamaKali;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

   /**
    * Gives the splash the same intent the launcher would send.
    */
   private static Intent launchIntent() {
      Context app = RuntimeEnvironment.getApplication();
      return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
   }

   @Test
   public void waitsThenOpensTheMenuAndShowsTheInterstitial() throws Exception {
      SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launchIntent()).setup().get();
      // A one-element array lets the lambda hand back the intent it found, because locals captured
      // by a lambda must be effectively final.
      Intent[] next = new Intent[1];
      TestSupport.waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
      // Runs whatever is still queued on the main looper, so the checks below see the screen's
      // final state.
      shadowOf(Looper.getMainLooper()).idle();

      assertEquals(PertamaKali.class.getName(), next[0].getComponent().getClassName());
      assertEquals(90, ((ProgressBar) splash.findViewById(R.id.proseeess)).getProgress());
      assertEquals("An interstitial ad shows here", ShadowToast.getTextOfLatestToast());
      assertTrue(splash.isFinishing());
   }

   @Test
   public void withoutConnectionPromptsAndRestartRelaunches() throws Exception {
      Context app = RuntimeEnvironment.getApplication();
      // A null active network is how the splash is made to see no connection.
      shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
      SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launchIntent()).setup().get();

      AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
      assertTrue(prompt.isShowing());
      View window = prompt.getWindow().getDecorView();
      assertEquals("Oopss...!", TestSupport.text(window, android.support.v7.appcompat.R.id.alertTitle));
      assertTrue(TestSupport.text(window, android.R.id.message).startsWith("Connection Error"));
      // The wait would have set its first step after 600 ms, its second after 1200 ms.
      Thread.sleep(1500);
      // Running the queue after the sleep would deliver anything the wait had posted. The null
      // intent and the zero progress therefore show that the wait never started.
      shadowOf(Looper.getMainLooper()).idle();
      assertNull(shadowOf(splash).getNextStartedActivity());
      assertEquals(0, ((ProgressBar) splash.findViewById(R.id.proseeess)).getProgress());

      prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      Intent relaunch = shadowOf(splash).getNextStartedActivity();
      assertEquals(SplashScreen.class.getName(), relaunch.getComponent().getClassName());
      assertTrue(splash.isFinishing());
   }
}
