package unnamed;

import com.google.common.util.concurrent.ForwardingListeningExecutorService;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.ExecutorService;

public final class ExecutorUtils {
    private ExecutorUtils() {
    }

    public static ListenableExecutor listeningDecorator(ExecutorService executor) {
        return new Decorator(MoreExecutors.listeningDecorator(executor));
    }

    /** Runs each task on the calling thread. */
    public static ListenableExecutor directExecutor() {
        return new Decorator(MoreExecutors.newDirectExecutorService());
    }

    private static final class Decorator extends ForwardingListeningExecutorService implements ListenableExecutor {
        private final ListeningExecutorService delegate;

        Decorator(ListeningExecutorService delegate) {
            this.delegate = delegate;
        }

        @Override
        protected ListeningExecutorService delegate() {
            return delegate;
        }
    }
}
