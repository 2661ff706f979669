/*
 * A LinearLayoutManager whose smooth scrolls to a position move at a fixed physical speed. The
 * scroller built in smoothScrollToPosition works out the time per pixel from the screen density,
 * so scrolling one inch takes the same time on any screen.
 */
package com.google.android.material.datepicker;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

class SmoothCalendarLayoutManager extends LinearLayoutManager {

  // The time (in ms) it should take to scroll an inch.
  private static final float MILLISECONDS_PER_INCH = 100f;

  public SmoothCalendarLayoutManager(Context context, int orientation, boolean reverseLayout) {
    super(context, orientation, reverseLayout);
  }

  @Override
  public void smoothScrollToPosition(
      RecyclerView recyclerView, RecyclerView.State state, int position) {
    LinearSmoothScroller smoothScroller =
        new LinearSmoothScroller(recyclerView.getContext()) {
          @Override
          public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // At 100 ms per inch and 480 dpi, each pixel takes about 0.21 ms, so a 480-pixel
            // scroll lasts about 100 ms.
            return MILLISECONDS_PER_INCH / (float) displayMetrics.densityDpi;
          }
        };
    smoothScroller.setTargetPosition(position);
    startSmoothScroll(smoothScroller);
  }
}
