/*
 * Runs the platform text input for one View and keeps its InputSession in a shared atomic
 * reference. startInputMethod hands withSession a factory for a new session and a block that
 * restarts input and then suspends without end, so only cancellation ends it, disposing the
 * session and stopping input. createInputConnection and isActive read that same reference, giving
 * null or false when it holds no session.
 */
package unnamed

import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.atomic.AtomicReference

/**
 * Holds the current [InputSession], restarts and stops input for it and creates
 * [InputConnection]s through it.
 */
class PlatformTextInputSession(
    override val view: View,
    private val textInputService: TextInputSessionManager,
    private val coroutineScope: CoroutineScope,
) : ScopedContext, CoroutineScope by coroutineScope {
    private val sessionRef: AtomicReference<InputSession?> = createSessionRef()

    override suspend fun startInputMethod(
        request: StartInputRequest,
    ): Nothing = sessionRef.withSession({
        InputSession(request) {
            // The session's callback cancels the whole coroutine scope this object delegates to.
            coroutineScope.cancel()
        }
    }) { session ->
        suspendCancellableCoroutine<Nothing> {
            textInputService.restartInput()

            it.invokeOnCancellation {
                session.dispose()
                textInputService.stopInputSession()
            }
        }
    }

    fun createInputConnection(outAttrs: EditorInfo): InputConnection? =
        sessionRef.currentSession()?.createInputConnection(outAttrs)

    fun isActive(): Boolean = sessionRef.currentSession()?.isActive() ?: false
}
