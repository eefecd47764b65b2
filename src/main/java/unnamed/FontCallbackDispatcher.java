/*
 * Routes a font load result to a font callback, always by posting the call to the supplied
 * executor, so the callback runs wherever that executor runs its tasks rather than on the caller's
 * thread.
 */
package unnamed;

import android.graphics.Typeface;

import java.util.concurrent.Executor;

public class FontCallbackDispatcher {

  public final FontProvider.FontCallback callback;
  public final Executor executor;

  public FontCallbackDispatcher(FontProvider.FontCallback callback, Executor executor) {
    this.callback = callback;
    this.executor = executor;
  }

  /**
   * A successful result delivers its typeface; any other result reports its resultCode through
   * onFailed.
   */
  public void dispatchResult(FontLoader.FontResultEntry result) {
    if (result.isSuccessful()) {
      dispatchTypeface(result.typeface);
    } else {
      dispatchFailure(result.resultCode);
    }
  }

  public final void dispatchFailure(int error) {
    executor.execute(new Runnable() {
      @Override public void run() {
        callback.onFailed(error);
      }
    });
  }

  public final void dispatchTypeface(Typeface typeface) {
    executor.execute(new Runnable() {
      @Override public void run() {
        callback.onRetrieved(typeface);
      }
    });
  }
}
