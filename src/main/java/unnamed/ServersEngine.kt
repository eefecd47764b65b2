package unnamed

import android.net.Uri

/**
 * The servers list's engine: the servers of the client settings as models, and the state of the
 * list (editing, connecting to one server, stopped while the screen is away).
 */
interface ServersEngine {
    val servers: List<ServerModel>
    val serverCount: Int
    val state: State
    var currentServer: ServerModel?

    fun addObserver(observer: Observer)
    fun removeObserver(observer: Observer)
    fun indexOfServer(serverId: String): Int
    fun getServer(index: Int): ServerModel
    fun findServer(serverId: String): ServerModel?

    /** STOPPED until resume(), which returns to the state before. */
    fun suspend()
    fun resume()

    fun startEditing()
    fun cancelEditing()
    fun updateServersOrder(items: List<ServerModel>)

    enum class State { INIT, STARTING, RETRIEVING, STARTED, CONNECTING, EDITING, STOPPED }

    interface Observer {
        fun onStateChanged(serversEngine: ServersEngine, state: State)
        fun onServersChanged(serversEngine: ServersEngine)
        fun onServersUnchanged(serversEngine: ServersEngine)
        fun onServerChanged(serversEngine: ServersEngine, serverModel: ServerModel)

        /** A server's connection was opened: its context is to be shown. */
        fun onContextSelected(serversEngine: ServersEngine, contextUri: Uri)
    }
}

/** An observer of the engine that overrides only the events it handles. */
abstract class ServersEngineListener : ServersEngine.Observer {
    override fun onStateChanged(serversEngine: ServersEngine, state: ServersEngine.State) {}
    override fun onServersChanged(serversEngine: ServersEngine) {}
    override fun onServersUnchanged(serversEngine: ServersEngine) {}
    override fun onServerChanged(serversEngine: ServersEngine, serverModel: ServerModel) {}
    override fun onContextSelected(serversEngine: ServersEngine, contextUri: Uri) {}
}
