package unnamed

import java.util.concurrent.Executor
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Returns the result of the Future once it completes. If the Future terminates
 * exceptionally the call will throw that exception, unless [noData] is given and
 * the error is recoverable, in which case [noData] is returned. This function is
 * performed in a cancellable way (it will cancel the Future when cancelled).
 */
suspend fun <T> ObservableFuture<T>.await(noData: T? = null): T? {
    return try {
        // Shortcut
        if (isDone()) {
            get()
        } else {
            awaitFuture(this, noData)
        }
    } catch (t: Throwable) {
        // The fallback only applies when noData is non-null and the error is recoverable. Every
        // other failure is rethrown after ErrorUtils.unwrap.
        if (noData != null &&
                ErrorUtils.isRecoverable(t)) {
            noData
        } else {
            throw ErrorUtils.unwrap(t)
        }
    }
}

/**
 * Suspends until the [future] is done and cancels the [future] when the coroutine is cancelled.
 */
suspend fun <T> awaitFuture(future: ObservableFuture<T>, noData: T?): T? =
    suspendCancellableCoroutine { cont ->
        val callback = ContinuationCallback(cont, noData)

        s23.a(future, callback, qu4.o)

        cont.invokeOnCancellation {
            // Cancels with false passed to cancel, then drops the callback's reference to the
            // continuation.
            future.cancel(false)
            callback.continuation = null
        }
    }

/**
 * Converts a block to a callback that passes the result to the block
 * as a [Promise].
 */
fun <T> futureFromBlock(body: Promise<T>.() -> Unit): Enableable<T> {
    val promise = PromiseCallback<T>()
    body(promise)
    return promise
}

/**
 * Adds an exception handler to a [FailableTask].
 */
fun FailableTask.onException(handler: (e: Exception) -> Unit): FailableTask =
    addExceptionHandler(
        { handleException(handler, it) }
    )

/**
 * Passes the exception to the block unless it is ignorable.
 */
fun handleException(block: (e: Exception) -> Unit, e: Exception) {
    if (!ErrorUtils.isIgnorable(e)) {
        block(e)
    }
}

/**
 * Invokes the block on promise result completion on the specified executor.
 */
fun <T> ObservableFuture<T>.executeFuture(executor: Executor = qu4.o, body: Promise<T>.() -> Unit) {
    s23.a(this, futureFromBlock(body), executor)
}

/**
 * Transforms an ObservableFuture to either change its request type or
 * its data
 */
fun <T, R> ObservableFuture<T>.transformFuture(transform: (T) -> R): ObservableFuture<R> {
    // A finished future is transformed at once into a new s28 result. An exception from get or
    // transform is passed to L instead of being thrown.
    if (isDone()) {
        return s28.O<R>()
            .apply {
                try {
                    K(transform(this@transformFuture.get()))
                } catch (e: Exception) {
                    L(e)
                }
            }
    }

    return s23.e(
        this,
        {
            transform(it)
        },
        ExecutorProvider.defaultExecutor()
    )
}
