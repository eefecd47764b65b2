/*
 * Runs a suspend block as a StandaloneCoroutine that is begun, cancellably, only from onStart.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlinx.coroutines.CoroutineScope

// Created inactive; the block only runs once the coroutine is started.
class UiCoroutine(
    parentContext: CoroutineContext,
    block: suspend CoroutineScope.() -> Unit
) : StandaloneCoroutine(parentContext, false) {
    /**
     * This coroutine serves as both scope and completion, so the block's result completes it.
     */
    private val continuation: Continuation<Unit> = block.createCoroutineUnintercepted(this, this)

    override fun onStart() {
        continuation.startCoroutineCancellable(this)
    }
}
