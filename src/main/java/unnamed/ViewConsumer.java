package unnamed;

import android.view.View;

/** A callback that receives a view. */
public interface ViewConsumer {
  /**
   * Handles the given view.
   *
   * @param view view to handle
   */
  void accept(View view);
}
