package unnamed

import com.seltevio.access.utils.protobuffers.Server_proto.Server
import com.seltevio.ras.entities.ConnectionSettings
import com.seltevio.ras.entities.toServerMessage

/**
 * One server of the servers list: its settings and its state on the list. The engine listens for
 * state changes (a tap moves it to CONNECTING). The remote desktop screen holds its desktop's server
 * as one too, and marks it deleted when the settings no longer hold it.
 */
class ServerModel(private var connectionSettings: ConnectionSettings) {

    enum class State {
        DISCONNECTED, CONNECTING, CONNECTED, EDITING, DRAGGING
    }

    fun interface Listener {
        fun onServerChanged(server: ServerModel)
    }

    private var listener: Listener? = null

    var state: State = State.DISCONNECTED
        set(value) {
            if (field != value) {
                field = value
                listener?.onServerChanged(this)
            }
        }

    fun connectionSettings(): ConnectionSettings = connectionSettings

    fun server(): Server = connectionSettings.toServerMessage()

    var deleted = false

    fun isDeleted(): Boolean = deleted

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun update(settings: ConnectionSettings) {
        connectionSettings = settings
    }

    fun connect() {
        state = State.CONNECTED
    }

    fun disconnect() {
        state = State.DISCONNECTED
    }
}

/**
 * The servers list builds one ServerModel for each stored connection.
 */
object ServerModelConverter : ConnectionSettingsConverter {
    override fun convert(from: ConnectionSettings): ServerModel = ServerModel(from)
}
