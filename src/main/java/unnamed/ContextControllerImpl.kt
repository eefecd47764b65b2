package unnamed

import android.net.Uri
import com.seltevio.access.client.RemoteClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The navigation engine: asks the core to open, restore or collapse a context and reports each
 * step as a [ContextController.State]. Opening or restoring cancels the open request still pending;
 * an answer to a request that was replaced or closed is dropped.
 */
class ContextControllerImpl(private val remoteClient: RemoteClient) : ContextController {

    private val mutableState = MutableStateFlow<ContextController.State>(ContextController.State.Closed)
    override val state: StateFlow<ContextController.State> = mutableState

    private var pending: Cancelable? = null
    private var current: Operation? = null

    override fun open(contextUri: Uri) =
        openContext(Operation.Type.OPEN, contextUri, ContextController.State.OpeningContext(contextUri))

    /** Restoring opens the context again; an empty URI lets the core pick its current one. */
    override fun restore(contextUri: Uri) =
        openContext(Operation.Type.RESTORE, contextUri, ContextController.State.RestoringContext(contextUri))

    override fun collapse(contextUri: Uri) {
        val operation = start(Operation.Type.COLLAPSE, contextUri, ContextController.State.CollapsingContext(contextUri))
        remoteClient.collapseContext(urlOf(contextUri), callbackFor(operation))
    }

    @Synchronized
    override fun close() {
        cancelPending()
        current = null
        mutableState.value = ContextController.State.Closed
    }

    private fun openContext(type: Operation.Type, contextUri: Uri, state: ContextController.State) {
        val operation = start(type, contextUri, state)
        val request = remoteClient.openContext(urlOf(contextUri), callbackFor(operation))
        synchronized(this) { if (current === operation) pending = request }
    }

    @Synchronized
    private fun start(type: Operation.Type, contextUri: Uri, state: ContextController.State): Operation {
        cancelPending()
        val operation = Operation(type, Operation.Context(contextUri))
        current = operation
        mutableState.value = state
        return operation
    }

    private fun cancelPending() {
        pending?.cancel()
        pending = null
    }

    private fun callbackFor(operation: Operation) = object : ResponseCallback<Void> {
        override fun onSuccess(value: Void?) = finish(operation, null)

        override fun onError(error: Throwable) = finish(operation, error)
    }

    @Synchronized
    private fun finish(operation: Operation, error: Throwable?) {
        if (current !== operation) return
        current = null
        pending = null
        mutableState.value = ContextController.State.Idle(operation, error)
    }

    private fun urlOf(contextUri: Uri): String? = contextUri.toString().ifEmpty { null }
}
