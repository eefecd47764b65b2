package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * {@code Lock} implementation which acquires the wrapped {@code Lock} by polling, running a
 * cancellation check between attempts. An {@code InterruptedException} raised while waiting is
 * passed to a handler instead of being thrown.
 */
public final class CancellableLock extends DelegatingLock {

    /**
     * Runs between lock attempts. It can end the wait only by throwing.
     */
    public final Runnable checkCancelled;
    public final Function1<InterruptedException, Unit> interruptedExceptionHandler;

    /**
     * Create a new instance wrapping specified Lock object.
     *
     * @param lock                        {@code Lock} to wrap.
     * @param checkCancelled              callback run after every failed attempt to acquire the lock.
     * @param interruptedExceptionHandler handler for an {@code InterruptedException} thrown while waiting for the lock.
     */
    public CancellableLock(Lock lock, Runnable checkCancelled, Function1<? super InterruptedException, Unit> interruptedExceptionHandler) {
        super(lock);
        Intrinsics.checkNotNullParameter(lock, "lock");
        Intrinsics.checkNotNullParameter(checkCancelled, "checkCancelled");
        Intrinsics.checkNotNullParameter(interruptedExceptionHandler, "interruptedExceptionHandler");
        this.checkCancelled = checkCancelled;
        this.interruptedExceptionHandler = (Function1<InterruptedException, Unit>) interruptedExceptionHandler;
    }

    /**
     * Create a new instance wrapping new {@link java.util.concurrent.locks.ReentrantLock}.
     *
     * @param checkCancelled              callback run after every failed attempt to acquire the lock.
     * @param interruptedExceptionHandler handler for an {@code InterruptedException} thrown while waiting for the lock.
     */
    public CancellableLock(Runnable checkCancelled, Function1<? super InterruptedException, Unit> interruptedExceptionHandler) {
        this(new ReentrantLock(), checkCancelled, interruptedExceptionHandler);
    }

    /**
     * Retries tryLock and runs checkCancelled after each timeout, so a throwing check aborts the
     * wait. If interrupted, the handler receives the exception, and lock() then returns without
     * holding the lock unless the handler throws.
     */
    @Override
    public void lock() {
        try {
            // The 50 ms timeout bounds how long a cancellation goes unnoticed. A check that takes
            // no time runs about 20 times a second.
            while (!getLock().tryLock(50L, TimeUnit.MILLISECONDS)) {
                checkCancelled.run();
            }
        } catch (InterruptedException e) {
            interruptedExceptionHandler.invoke(e);
        }
    }
}
