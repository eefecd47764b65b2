/*
 * Linear layout manager whose smooth scrolls use a per-pixel speed set here from the screen
 * density.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothScrollLayoutManager extends LinearLayoutManager {

  public SmoothScrollLayoutManager(Context context, int orientation, boolean reverseLayout) {
    super(context, orientation, reverseLayout);
  }

  @Override public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
    RecyclerView.SmoothScroller scroller = new androidx.recyclerview.widget.LinearSmoothScroller(recyclerView.getContext()) {
      // Milliseconds per pixel: 100 divided by dots per inch. At 400 dpi this gives 0.25 ms per
      // pixel, so a 1000-pixel scroll takes about 250 ms.
      @Override protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return 100 / (float) displayMetrics.densityDpi;
      }
    };
    // The scroller is given the requested adapter position before being handed to startSmoothScroll.
    scroller.setTargetPosition(position);
    startSmoothScroll(scroller);
  }
}
