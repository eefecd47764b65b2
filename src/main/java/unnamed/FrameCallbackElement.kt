/*
 * Coroutine-context element stored under the companion KEY; withFrame suspends and returns
 * onFrame's result.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface FrameCallbackElement : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*>
        get() = KEY

    companion object KEY : CoroutineContext.Key<FrameCallbackElement>

    suspend fun <R> withFrame(onFrame: (Long) -> R): R
}
