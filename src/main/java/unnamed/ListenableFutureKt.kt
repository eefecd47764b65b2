package unnamed

import unnamed.ListenableFuture
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <T> ListenableFuture<T>.await(): T {
    try {
        // A completed future returns without suspending, and its failure is rethrown as the
        // original cause.
        if (isDone) {
            return BaseFuture.getDoneValue(this)
        }
    } catch (e: ExecutionException) {
        throw e.unwrap()
    }

    return suspendCancellableCoroutine { cont ->
        addListener(FutureContinuationListener(this, cont), DirectExecutor.INSTANCE)
        // Cancelling the coroutine cancels the future without interrupting it.
        cont.invokeOnCancellation { cancel(false) }
    }
}

private fun ExecutionException.unwrap() = this.cause!!
