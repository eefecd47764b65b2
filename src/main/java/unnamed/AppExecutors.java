package unnamed;

import java.util.concurrent.Executor;

public final class AppExecutors {
    private AppExecutors() {
    }

    /** Runs at once when called on the main thread, else posts to the main looper. */
    public static final Executor MAIN_THREAD = MainThreadExecutor.INSTANCE;
}
