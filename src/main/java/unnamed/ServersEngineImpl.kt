/*
 * Keeps the list of server models in step with the connection settings, and drives one server
 * connection at a time through a navigation engine. Settings updates flow into updateServers,
 * which reuses or creates models and attaches one shared listener to each. A model turning
 * CONNECTING makes connectServer open a context, and the navigation results then connect or
 * disconnect that server. The engine state sets the engine's own lifecycle (STARTING and STOPPED
 * at CREATED, CONNECTING at STARTED, STARTED at RESUMED), and that lifecycle gates the settings
 * and navigation collectors. Nothing runs until resume() moves INIT to STARTING; suspend() and
 * resume() park the state and restore it.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.State.CREATED
import androidx.lifecycle.Lifecycle.State.RESUMED
import androidx.lifecycle.Lifecycle.State.STARTED
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import com.seltevio.access.utils.protobuffers.Desktop_proto
import com.seltevio.ras.entities.ConnectionSettings
import kotlin.properties.Delegates
import kotlin.reflect.KProperty
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class ServersEngineImpl(
    private val remoteClientObject: RemoteClient2,
    private val navigationEngine: ContextController,
    private val clientSettingsModel: ClientSettingsModel,
    private val networkConnectionMonitor: NetworkConnectionMonitor2,
    private val serverModelFactory: ConnectionSettingsConverter
) : ServersEngine, LifecycleOwner {
    /**
     * The registry starts below CREATED, so the collectors launched in init wait until a state
     * change raises it.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle = lifecycleRegistry

    private val observers = ServersObservers()
    private val networkListener = NetworkConnectionListener()
    /**
     * One listener is shared by every model and routes each model change to onServerModelChanged.
     */
    private val serverModelListener = ServerModel.Listener(this::onServerModelChanged)

    /**
     * The list is kept in settings order, and only updateServers replaces its contents.
     */
    override val servers = mutableListOf<ServerModel>()
    /**
     * Makes the first settings emission count as a change.
     */
    private var serversLoaded = false

    override val serverCount: Int
        get() = servers.size

    // State restored by resume() after suspend()
    private var stateBeforeStop: ServersEngine.State = ServersEngine.State.STARTING

    /**
     * Delegates.observable calls onStateChanged after every assignment, even one that repeats the
     * current value, so each entry to STARTED clears currentServer again.
     */
    override var state: ServersEngine.State by Delegates.observable(ServersEngine.State.INIT,
        this::onStateChanged)
        private set

    /**
     * connectServer sets this just before CONNECTING, and each entry to STARTED clears it; the !!
     * uses below rely on it being set while CONNECTING, or while STOPPED after CONNECTING.
     */
    override var currentServer: ServerModel? = null

    init {
        // Settings are applied only under RESUMED, and only STARTED sets RESUMED, so the list is
        // not updated while STARTING, CONNECTING or STOPPED.
        launchAndRepeatOnLifecycle(RESUMED) {
            clientSettingsModel.getSettingsState().collect { updateServers(it.connectionSettings) }
        }

        // Collected from CREATED, so navigation results still arrive during STARTING and while
        // suspended. Each state waits a turn, so the screens' collectors (the activity's failure
        // dialog) take it before a failed open closes the navigation engine and replaces it.
        launchAndRepeatOnLifecycle(CREATED) {
            navigationEngine.state.collect { yield(); handleNavigationState(it) }
        }
    }

    /**
     * A model turning CONNECTING requests a connection, and a model turning DISCONNECTED may end
     * the current one. Every change, these included, is then passed on to observers.
     */
    private fun onServerModelChanged(serverModel: ServerModel) {
        when (serverModel.state) {
            ServerModel.State.CONNECTING -> connectServer(serverModel)
            ServerModel.State.DISCONNECTED -> onServerDisconnected(serverModel)
            else -> {
            }
        }

        observers.notifyServerChanged(serverModel)
    }

    private fun onStateChanged(
        property: KProperty<*>,
        oldValue: ServersEngine.State,
        newState: ServersEngine.State
    ) {
        Logger.e("ServersEngine", "setState: $oldValue -> $newState")

        // Observers hear the new state before the lifecycle and the network listener are adjusted
        // below.
        observers.notifyStateChanged(newState)

        when (newState) {
            ServersEngine.State.STARTING -> lifecycleRegistry.currentState = CREATED
            ServersEngine.State.STARTED -> {
                currentServer = null

                // The listener is registered only when coming from STARTING or STOPPED, where it
                // is not registered; entering STARTED from CONNECTING or EDITING keeps the
                // existing registration.
                if (oldValue == ServersEngine.State.STARTING || oldValue == ServersEngine.State.STOPPED)
                    networkConnectionMonitor.addListener(networkListener)

                lifecycleRegistry.currentState = RESUMED
            }

            ServersEngine.State.CONNECTING -> {
                // Lowering to STARTED pauses the RESUMED settings collector while a connection is
                // in progress.
                lifecycleRegistry.currentState = STARTED

                // Resuming into CONNECTING registers again what STOPPED removed.
                if (oldValue == ServersEngine.State.STOPPED)
                    networkConnectionMonitor.addListener(networkListener)
            }

            // The lifecycle is left where it was, which is RESUMED when EDITING is entered from
            // STARTED.
            ServersEngine.State.EDITING -> {
                // Resuming into EDITING registers again what STOPPED removed.
                if (oldValue == ServersEngine.State.STOPPED)
                    networkConnectionMonitor.addListener(networkListener)
            }

            ServersEngine.State.STOPPED -> {
                lifecycleRegistry.currentState = CREATED

                // STARTING never registered the listener, and a repeated STOPPED has already
                // removed it, so only the other states remove it here.
                if (oldValue != ServersEngine.State.STARTING && oldValue != ServersEngine.State.STOPPED)
                    networkConnectionMonitor.removeListener(networkListener)
            }

            else -> {}
        }
    }

    /**
     * Only the current server ending while CONNECTING matters here: navigation is closed and the
     * engine returns to STARTED, which clears currentServer. In any other case navigation is left
     * alone.
     */
    private fun onServerDisconnected(serverModel: ServerModel) {
        if (serverModel == currentServer) {
            when (state) {
                ServersEngine.State.CONNECTING -> {
                    navigationEngine.close()
                    state = ServersEngine.State.STARTED
                }

                else -> {}
            }
        }
    }

    override fun addObserver(observer: ServersEngine.Observer) {
        observers.addObserver(observer)
        // A new observer gets the current state at once, without waiting for the next change.
        observer.onStateChanged(this, state)
    }

    override fun removeObserver(observer: ServersEngine.Observer) {
        observers.removeObserver(observer)
    }

    /**
     * Returns -1 when no model has the id, because indexOf(null) matches nothing in a list of
     * models.
     */
    override fun indexOfServer(serverId: String): Int {
        val server = findServer(serverId)
        return servers.indexOf(server)
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 until serverCount.
     */
    override fun getServer(index: Int) = servers[index]

    override fun suspend() {
        when (state) {
            // A second suspend, or one before the first resume(), keeps stateBeforeStop. Its
            // initial value is STARTING, so the first resume() moves INIT to STARTING.
            ServersEngine.State.STOPPED, ServersEngine.State.INIT -> {}

            else -> {
                stateBeforeStop = state
                state = ServersEngine.State.STOPPED
            }
        }
    }

    override fun resume() {
        when (state) {
            ServersEngine.State.STOPPED, ServersEngine.State.INIT -> state = stateBeforeStop
            else -> {}
        }
    }

    private fun updateServers(serverSettings: List<ConnectionSettings>) {
        // The new list is built in settings order, so the settings list alone decides the order of
        // the servers.
        val newServers = ArrayList<ServerModel>(serverSettings.size)
        var settingsChanged = false

        for (settings in serverSettings) {
            // Lookup uses the current list, so an existing model keeps its identity, listener and
            // state and is only updated.
            val existingServer = findServer(settings.serverId)

            if (existingServer == null) {
                val newServer = serverModelFactory.convert(settings)
                newServer.setListener(serverModelListener)
                settingsChanged = true
                newServers += newServer
            } else {
                // Settings are compared before update(), so a change on an existing model still
                // forces the replace below.
                if (existingServer.connectionSettings() != settings) settingsChanged = true
                existingServer.update(settings)
                newServers += existingServer
            }
        }

        val newServerIds = newServers.map { it.serverId }
        val existingServerIds = servers.map { it.serverId }
        // For example, ids A,B,C becoming B,A set both orderChanged and serverRemoved, while the
        // same ids with equal settings notify unchanged.
        val orderChanged = !newServerIds.contentEquals(existingServerIds)
        val serverRemoved = newServers.size < servers.size

        // The first load always reports a change, even with no servers, as do settings changed
        // on existing models.
        if (!serversLoaded || settingsChanged || serverRemoved || orderChanged) {
            servers.clear()
            servers.addAll(newServers)
            serversLoaded = true

            observers.notifyServersChanged()
        } else
            observers.notifyServersUnchanged()
    }

    private fun handleNavigationState(navigationState: ContextController.State) {
        if (navigationState.isIdleAfterOpeningContext()) {
            // The cast relies on isIdleAfterOpeningContext() being true only for Idle states.
            val idleState = navigationState as ContextController.State.Idle
            // A successful open connects the current server, and a failed one disconnects it.
            if (idleState.lastError == null)
                connectWithContext(idleState.lastOperation.context.contextUri)
            else
                handleServerConnecting()
        } else if (navigationState.isIdleAfterRestoringContext())
            // A restored context only finishes startup; in any other state it is ignored.
            if (state == ServersEngine.State.STARTING)
                state = ServersEngine.State.STARTED
    }

    private fun handleServerConnecting() {
        when (state) {
            ServersEngine.State.CONNECTING -> currentServer!!.disconnect()
            ServersEngine.State.STOPPED -> {
                // A failure that arrives while suspended from CONNECTING disconnects the server
                // and rewrites stateBeforeStop, so resume() returns to STARTED instead of
                // CONNECTING.
                if (stateBeforeStop == ServersEngine.State.CONNECTING) {
                    currentServer!!.disconnect()
                    stateBeforeStop = ServersEngine.State.STARTED
                }
            }

            else -> {}
        }
    }

    private fun connectWithContext(contextUri: Uri) {
        // The result of an open that finishes after the engine has left CONNECTING is dropped.
        if (state == ServersEngine.State.CONNECTING) {
            currentServer!!.connect()
            observers.notifyContextSelected(contextUri)
        }
    }

    private fun connectServer(serverModel: ServerModel) {
        // Only STARTED starts a connection, and a second request while CONNECTING is ignored. In
        // every other state (INIT, STARTING, EDITING, STOPPED) the model is disconnected right
        // away.
        when (state) {
            ServersEngine.State.STARTED -> {
                currentServer = serverModel

                val server = currentServer!!

                // The server id fills both ids of the desktop from which the remote client builds
                // the context URI.
                val desktop = Desktop_proto.Desktop.newBuilder()
                    .setServerId(server.serverId)
                    .setDesktopId(server.serverId)
                    .build()

                val contextUri = remoteClientObject.connectionUri(desktop)

                // Navigation is opened before the state changes, and its outcome comes back
                // through handleNavigationState.
                navigationEngine.open(contextUri)
                state = ServersEngine.State.CONNECTING
            }

            ServersEngine.State.CONNECTING -> {
            }

            else -> serverModel.disconnect()
        }
    }

    override fun startEditing() {
        if (state != ServersEngine.State.STARTED)
            return

        // Every model is switched to EDITING before observers hear the engine's own change of
        // state.
        servers.forEach { it.state = ServerModel.State.EDITING }
        state = ServersEngine.State.EDITING
    }

    override fun cancelEditing() {
        if (state != ServersEngine.State.EDITING)
            return

        // Every model is reset to DISCONNECTED before the engine returns to STARTED.
        servers.forEach { it.state = ServerModel.State.DISCONNECTED }
        state = ServersEngine.State.STARTED
    }

    override fun updateServersOrder(items: List<ServerModel>) {
        // Only the ids are stored. servers is not reordered here; it changes only when
        // updateServers receives settings in the new order.
        val serverIds = items.mapTo(ArrayList(items.size)) { it.serverId }

        // The write is launched on the engine's own lifecycleScope rather than run on the caller's
        // thread.
        lifecycleScope.launch { clientSettingsModel.setServersOrder2(serverIds) }
    }

    override fun findServer(serverId: String): ServerModel? =
        servers.find { it.serverId == serverId }

    inner class NetworkConnectionListener : NetworkConnectionMonitor2.Listener {
        override fun onConnectionChanged(
            networkConnectionMonitor: NetworkConnectionMonitor2,
            connectionInfo: NetworkConnection.ConnectionInfo
        ) {
            // Losing the network during CONNECTING drops the connection; other connection changes,
            // and losses in other states, are ignored.
            if (connectionInfo.connectionType == NetworkConnection.ConnectionType.NO_CONNECTION &&
                state == ServersEngine.State.CONNECTING
            ) {
                currentServer!!.disconnect()
                // Assigning STARTED again is harmless if the disconnect already led there, because
                // STARTED adds the network listener only when coming from STARTING or STOPPED.
                state = ServersEngine.State.STARTED
            }
        }
    }

    /**
     * Fans each event out to each registered observer.
     */
    inner class ServersObservers : ObserverBase<ServersEngine.Observer>() {
        fun notifyServerChanged(serverModel: ServerModel) {
            for (observer in observers)
                // this@ServersEngineImpl passes the engine, not this observer list, as the source.
                observer.onServerChanged(this@ServersEngineImpl, serverModel)
        }

        fun notifyContextSelected(contextUri: Uri) {
            for (observer in observers)
                observer.onContextSelected(this@ServersEngineImpl, contextUri)
        }

        fun notifyServersUnchanged() {
            for (observer in observers)
                observer.onServersUnchanged(this@ServersEngineImpl)
        }

        fun notifyServersChanged() {
            for (observer in observers)
                observer.onServersChanged(this@ServersEngineImpl)
        }

        fun notifyStateChanged(state: ServersEngine.State) {
            for (observer in observers)
                observer.onStateChanged(this@ServersEngineImpl, state)
        }
    }

    companion object
}
