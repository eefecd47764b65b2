/*
 * A Runnable that passes the outcome of a ListenableFuture on to a suspended coroutine. A
 * cancelled future cancels the continuation, a value resumes it, and an ExecutionException resumes
 * it with that exception's cause as the failure.
 */
package unnamed

import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CancellableContinuation
import java.util.concurrent.ExecutionException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class FutureContinuationObserver<T>(private val futureToObserve: ListenableFuture<T>, private val continuation: CancellableContinuation<T>) : Runnable {
    override fun run() {
        // Checked before the get, so a cancelled future cancels the continuation and never reaches
        // the value path.
        if (futureToObserve.isCancelled) {
            continuation.cancel()
            return
        }
        try {
            continuation.resume(futureToObserve.getUninterruptibly())
        } catch (e: ExecutionException) {
            continuation.resumeWithException(nonNullCause(e))
        }
    }
}
