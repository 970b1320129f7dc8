package net.melletra.tulangbesi.artis.bobmarley;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Method;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.ApiStandIn;

/** What the tests share: the API stand-in, waiting for other threads, tapping list items. */
public final class TestSupport {
   private static HttpServer standIn;
   private static int port;

   /** Starts the stand-in (on its first port again after standInDown) and points CloudDal at it. */
   public static String standInUp() throws Exception {
      if (standIn == null) {
         standIn = ApiStandIn.start(port, Paths.get("stubs/standin-data.json"));
         port = standIn.getAddress().getPort();
         System.setProperty("clouddal.api_url", "http://127.0.0.1:" + port);
         System.setProperty("clouddal.yt_host", "http://127.0.0.1:" + port);
      }
      return "http://127.0.0.1:" + port;
   }

   public static void standInDown() {
      standIn.stop(0);
      standIn = null;
   }

   /** Glide keeps a singleton: a load left from one test would hang the next. */
   public static void resetGlide() throws Exception {
      Method tearDown = Glide.class.getDeclaredMethod("tearDown");
      tearDown.setAccessible(true);
      tearDown.invoke(null);
   }

   /** Polls, running the main looper between polls, for at most 10 s. */
   public static void waitFor(BooleanSupplier done) throws InterruptedException {
      long end = System.currentTimeMillis() + 10000;
      while (!done.getAsBoolean()) {
         assertTrue("timed out", System.currentTimeMillis() < end);
         Thread.sleep(50);
         shadowOf(Looper.getMainLooper()).idle();
      }
   }

   public static void idle(long millis) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
   }

   public static String text(View root, int id) {
      return ((TextView) root.findViewById(id)).getText().toString();
   }

   public static void tap(RecyclerView list, int position) {
      View item = list.findViewHolderForAdapterPosition(position).itemView;
      float x = item.getLeft() + item.getWidth() / 2f;
      float y = item.getTop() + item.getHeight() / 2f;
      long now = SystemClock.uptimeMillis();
      list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
      list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
   }
}
