package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * A channel flow whose [block] registers callbacks and must end by suspending in `awaitClose`;
 * collection fails if the block returns while the scope is still open for sending.
 */
class CallbackFlow<T>(
    @JvmField val block: suspend qe6<T>.() -> Unit,
    context: CoroutineContext = rc2.o,
    capacity: Int = -2,
    onBufferOverflow: j30 = j30.SUSPEND,
) : dm0<T>(block, context, capacity, onBufferOverflow) {
    /**
     * Fusing with a new context, capacity or overflow policy keeps the same block and the
     * end-of-block check.
     */
    override fun h(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: j30
    ): cm0<T> = CallbackFlow(block, context, capacity, onBufferOverflow)

    override suspend fun g(scope: qe6<T>) {
        super.g(scope)

        // This check runs only after super.g returns, that is after the block has finished.
        if (!scope.q()) {
            throw IllegalStateException(
                "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                        "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                        "See callbackFlow API documentation for the details."
            )
        }
    }
}
