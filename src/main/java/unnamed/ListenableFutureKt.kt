package unnamed

import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <T : Any> ListenableFuture<T>.await(): T {
    try {
        // A completed future returns without suspending, and its failure is rethrown as the
        // original cause.
        if (isDone) {
            // A Void future completes with null: it is handed on as is.
            return nullableValue(Futures.getDone(this))
        }
    } catch (e: ExecutionException) {
        throw e.unwrap()
    }

    return suspendCancellableCoroutine { cont ->
        addListener(FutureContinuationListener(this, cont), MoreExecutors.directExecutor())
        // Cancelling the coroutine cancels the future without interrupting it.
        cont.invokeOnCancellation { cancel(false) }
    }
}

/**
 * A future of transform applied to this future's value (run on the thread that completes it).
 */
fun <T : Any, R : Any> ListenableFuture<T>.transformFuture(transform: (T) -> R): ListenableFuture<R> =
    Futures.transform(this, { transform(it) }, MoreExecutors.directExecutor())

/**
 * The future's value, or defaultValue when it fails; cancellation still propagates.
 */
suspend fun <T : Any> ListenableFuture<T>.awaitOrDefault(defaultValue: T): T = try {
    await()
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    Logger.w("ListenableFuture", "Using the default value", e)
    defaultValue
}

private fun ExecutionException.unwrap() = this.cause!!

/** A future's value as its type, null included (a Void future completes with null). */
@Suppress("UNCHECKED_CAST")
internal fun <R> nullableValue(value: Any?): R = value as R
