/*
 * Feeds every touch the RecyclerView sees to one GestureDetector and reports the child under the
 * finger. A tap is caught in onInterceptTouchEvent. A long press is caught in the detector's
 * onLongPress. Both get getChildAdapterPosition, which can be NO_POSITION (-1) for a child not
 * bound to the adapter.
 */
package net.melletra.tulangbesi.artis.bobmarley.bagianadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Item-touch listener of a RecyclerView: a tap on an item calls onClick, a long press calls
 * onLongClick, each with the item's view and adapter position. Touches are never consumed.
 */
public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

   public interface ClickListener {
      void onClick(View view, int position);

      void onLongClick(View view, int position);
   }

   private GestureDetector deteksiGerak;
   private ClickListener clickListener;

   public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final ClickListener clickListener) {
      this.clickListener = clickListener;
      deteksiGerak = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
         @Override
         public boolean onSingleTapUp(MotionEvent e) {
            // Returning true here makes deteksiGerak.onTouchEvent report true for the up event
            // that ends a tap.
            return true;
         }

         @Override
         public void onLongPress(MotionEvent e) {
            View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (child != null) {
               clickListener.onLongClick(child, recyclerView.getChildAdapterPosition(child));
            }
         }
      });
   }

   @Override
   public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
      View child = rv.findChildViewUnder(e.getX(), e.getY());
      // The detector runs before the null check, so it sees every event, even ones off the items,
      // and its down-to-up tracking stays whole.
      if (deteksiGerak.onTouchEvent(e) && child != null) {
         clickListener.onClick(child, rv.getChildAdapterPosition(child));
      }
      // False leaves the event with the RecyclerView, so scrolling still works and onTouchEvent
      // below is never called.
      return false;
   }

   @Override
   public void onTouchEvent(RecyclerView rv, MotionEvent e) {
   }

   @Override
   public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
   }
}
