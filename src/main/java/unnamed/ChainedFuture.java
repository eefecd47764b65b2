/*
 * Wraps a TaskFuture and passes get, cancel, the status queries and addListener through to it
 * unchanged. The no-arg constructor builds its own delegate through CompletableFutures.create and
 * keeps the Completer handed to the resolver, and setResult and setException complete the future
 * through that Completer. A future wrapped around an existing delegate has no Completer, so both
 * setters return false for it. transform and transformAsync pass this future to FutureTransforms.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future wrapper whose result can be set once and which can be chained
 * with transformations.
 */
public class ChainedFuture<V> implements TaskFuture<V> {
    /**
     * Stays null for wrapped delegates; for self-created futures it is assigned once, inside the
     * resolver.
     */
    public CompletableFutures.Completer<V> completer;
    public final TaskFuture<V> delegate;

    public ChainedFuture(TaskFuture<V> delegate) {
        this.delegate = Preconditions.checkNotNull(delegate);
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException,
            TimeoutException {
        return delegate.get(timeout, unit);
    }


    public ChainedFuture() {
        delegate = CompletableFutures.create(new CompletableFutures.Resolver<V>() {
            @Override
            public Object resolve(CompletableFutures.Completer<V> completer) {
                // Throws if the resolver runs a second time, so the captured Completer is never
                // replaced.
                Preconditions.checkState(ChainedFuture.this.completer == null,
                        "The result can only set once!");
                ChainedFuture.this.completer = completer;
                // This label, built from this wrapper's toString, is the resolver's return value.
                return "FutureChain[" + ChainedFuture.this + "]";
            }
        });
    }

    public static <V> ChainedFuture<V> wrap(TaskFuture<V> delegate) {
        // An existing ChainedFuture is returned as-is instead of being wrapped a second time.
        if (delegate instanceof ChainedFuture)
            return (ChainedFuture<V>) delegate;
        return new ChainedFuture<V>(delegate);
    }

    public boolean setResult(V value) {
        // Reads the field once into a local, so the null check and the call use the same
        // Completer.
        CompletableFutures.Completer<V> completer = this.completer;
        if (completer != null) {
            return completer.set(value);
        }
        // False when there is no Completer, which is the case for every wrapped delegate.
        return false;
    }

    public boolean setException(Throwable t) {
        CompletableFutures.Completer<V> completer = this.completer;
        if (completer != null) {
            return completer.setException(t);
        }
        return false;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    public final <T> ChainedFuture<T> transform(final Transformer<? super V, T> transformer, Executor executor) {
        // The result is cast without a check, so FutureTransforms must return a ChainedFuture
        // here.
        return (ChainedFuture<T>) FutureTransforms.transform(this, transformer, executor);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    public final <T> ChainedFuture<T> transformAsync(final AsyncTransformer<? super V, T> transformer, Executor executor) {
        return (ChainedFuture<T>) FutureTransforms.transformAsync(this, transformer, executor);
    }
}
