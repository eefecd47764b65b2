/*
 * Base for a remote operation on one uri that reports its result to a weakly held callback. Before
 * start, cancel uses a built-in cancelable that reports a single CancellationException failure.
 * start, allowed only once, swaps in the subclass's cancelable. Success arrives through onComplete
 * and failure through fail, and both mark the operation finished.
 */
package unnamed

import android.net.Uri
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException

internal abstract class UriOperation(builder: OperationRequest.Builder, remoteClientObject: RemoteClient2) : RemoteOperation, CompletionListener<Void?> {

    override val uri: Uri = builder.uri
    private var started = false
    private var completed = false

    /**
     * The root uri gets no scope, while any other uri is looked up on the remote client. A
     * desktops scope turns resolvedUri into the wildcard form.
     */
    private val scope: String? = if (OperationRequest.Root.uri() == uri) null else remoteClientObject.scopeOf(uri)

    // the object uri, or its wildcard form when the object belongs to the desktops scope
    val resolvedUri: Uri = if (RemoteScopes.DESKTOPS == scope) toWildcardUri(uri) else uri

    private var cancelable: Cancelable = object : Cancelable {
        var cancelled = false

        override fun cancel() {
            if (!cancelled) {
                cancelled = true
                fail(CancellationException())
            }
        }
    }

    /**
     * Held weakly, so a callback that has been collected simply misses the result.
     */
    private val callbackRef = WeakReference(builder.callback)

    fun toWildcardUri(objectUri: Uri): Uri =
        objectUri.buildUpon().appendEncodedPath("*").build()

    abstract fun createCancelable(): Cancelable

    override fun start() {
        x66.y(!started, "The operation has already been started")
        started = true
        cancelable = createCancelable()
    }

    override fun cancel() {
        cancelable.cancel()
    }

    override fun isFinished() = completed

    override fun fail(throwable: Throwable) {
        completed = true
        callbackRef.get()?.onFailure(this, throwable)
    }

    override fun onComplete(result: Void?) {
        completed = true
        callbackRef.get()?.onSuccess(this)
    }

}
