/*
 * Records a continuation's final result with optional cancellation hooks; a non-null cancelCause
 * marks it as cancelled.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

data class CompletedContinuation<R>(
    @JvmField val result: R,
    @JvmField val cancelHandler: CancelHandler? = null,
    @JvmField val onCancellation: ((cause: Throwable, result: R, context: CoroutineContext) -> Unit)? = null,
    @JvmField val idempotentResume: Any? = null,
    @JvmField val cancelCause: Throwable? = null
) {
    public val isCancelled: Boolean get() = cancelCause != null

    /**
     * Runs the cancel handler first, then onCancellation with the stored result, skipping
     * whichever is null.
     */
    public fun callOnCancellation(cont: ResumableContinuation<*>, cause: Throwable) {
        cancelHandler?.let { cont.invokeCancelHandler(it, cause) }
        onCancellation?.let {
            cont.invokeOnCancellation(it, cause, result)
        }
    }
}
