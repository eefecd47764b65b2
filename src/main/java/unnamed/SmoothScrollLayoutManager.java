package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothScrollLayoutManager extends LinearLayoutManager {

  public SmoothScrollLayoutManager(Context context, int orientation, boolean reverseLayout) {
    super(context, orientation, reverseLayout);
  }

  @Override public void Q1(RecyclerView recyclerView, RecyclerView.b0 state, final int position) {
    RecyclerView.a0 scroller = new androidx.recyclerview.widget.m(recyclerView.getContext()) {
      @Override public float v(DisplayMetrics displayMetrics) {
        // The result is inversely proportional to screen density, e.g. 100 / 400 = 0.25 at 400 dpi
        // and 100 / 160 = 0.625 at 160 dpi.
        return 100 / (float) displayMetrics.densityDpi;
      }
    };
    // The scroller is given the requested adapter position before being handed to R1.
    scroller.p(position);
    R1(scroller);
  }
}
