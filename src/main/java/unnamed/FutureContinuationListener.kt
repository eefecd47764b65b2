package unnamed

import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes the continuation with the future's outcome once the future completes.
 */
class FutureContinuationListener<T : Any>(
    private val future: ListenableFuture<T>,
    private val continuation: CancellableContinuation<T>
) : Runnable {
    override fun run() {
        if (future.isCancelled) {
            continuation.cancel()
            return
        }
        try {
            // A Void future completes with null: it is handed on as is.
            continuation.resume(nullableValue(Futures.getDone(future)))
        } catch (e: ExecutionException) {
            continuation.resumeWithException(e.cause!!)
        }
    }
}
