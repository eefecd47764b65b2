/*
 * Runs Runnables on the main thread through a Handler on the main Looper; delays are milliseconds,
 * and cancel drops every pending post of that Runnable.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MainThreadScheduler implements Scheduler {
	public final Handler mainHandler;

	public MainThreadScheduler() {
		mainHandler = HandlerFactory.create(Looper.getMainLooper());
	}

	@Override
	public void cancel(Runnable runnable) {
		mainHandler.removeCallbacks(runnable);
	}

	@Override
	public void postDelayed(long delay, Runnable runnable) {
		mainHandler.postDelayed(runnable, delay);
	}
}
