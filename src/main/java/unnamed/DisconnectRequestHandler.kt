package unnamed

import com.seltevio.access.utils.protobuffers.DisconnectRequest_proto.DisconnectRequest
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop

/**
 * The disconnect requests the core sends for one desktop. A request no listener takes stays pending
 * and goes to the next listener added, until reset.
 */
class DisconnectRequestHandler(private val remoteClientObject: RemoteClient2) {
    fun interface Listener {
        fun onDisconnectRequested(request: DisconnectRequest): Boolean
    }

    var desktop: Desktop = Desktop.getDefaultInstance()
    private val listeners = ObserverList<Listener>()
    private var pending: DisconnectRequest? = null

    fun start() = remoteClientObject.registerListener(this)

    fun stop() = remoteClientObject.unregisterListener(this)

    fun addListener(listener: Listener) {
        listeners.add(listener)
        pending?.let { if (listener.onDisconnectRequested(it)) pending = null }
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    fun isDisconnectPending(): Boolean = pending != null

    fun reset() {
        pending = null
    }

    @DataEvent("DataAdded")
    fun onDisconnectRequest(request: DisconnectRequest) {
        if (!desktop.isDisconnectRequestOfDesktop(request)) return
        pending = request
        if (listeners.snapshot().any { it.onDisconnectRequested(request) }) pending = null
    }
}
