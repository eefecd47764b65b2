package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/** Hands the outcome of a future to a callback on an executor. A cancelled future calls nothing. */
public final class Callbacks {
    private Callbacks() {
    }

    public static <T> void addCallback(ListenableFuture<T> future, ResponseCallback<? super T> callback, Executor executor) {
        future.addListener(() -> {
            if (future.isCancelled()) {
                return;
            }
            T value;
            try {
                value = future.get();
            } catch (ExecutionException e) {
                callback.onError(e.getCause());
                return;
            } catch (InterruptedException | CancellationException e) {
                callback.onError(e);
                return;
            }
            callback.onSuccess(value);
        }, executor);
    }

    /** A ResultCallback gets null when the request fails. */
    public static <T> void addCallback(ListenableFuture<T> future, ResultCallback<T> callback, Executor executor) {
        addCallback(future, new ResponseCallback<T>() {
            @Override
            public void onSuccess(T value) {
                callback.onResult(value);
            }

            @Override
            public void onError(Throwable error) {
                callback.onResult(null);
            }
        }, executor);
    }
}
