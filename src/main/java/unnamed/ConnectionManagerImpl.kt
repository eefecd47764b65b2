/*
 * Keeps a local, id-keyed cache of remote connections and publishes it as flows. The first
 * getConnections call sends one remote request, and its result seeds the cache. After that,
 * DataAdded, DataChanged and DataRemoved events from the subscribed client update the cache. Each
 * event pushes a fresh snapshot into a replaying set flow and announces the single connection on
 * the added or removed stream. Per-connection flows are built from the snapshot flow, while
 * connect, disconnect, info and update calls go straight to the remote client and suspend on its
 * future.
 */
package unnamed

import com.seltevio.access.client.RasRemoteClient
import com.seltevio.access.utils.protobuffers.Server_proto.Server
import com.seltevio.ras.entities.Connection
import com.seltevio.ras.entities.applyConnectionToServer
import com.seltevio.ras.entities.toConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

internal class ConnectionManagerImpl(
    rcc: RasRemoteClient,
    remoteClientObject: RemoteClient2
) : ConnectionManager, CoroutineScope by createDefaultScope() {
    private val rasClient = rcc
    private val connectionsById: MutableMap<String, Connection> = LinkedHashMap()
    /**
     * Replay 0 with a 100-slot buffer that drops the oldest entry means tryEmit never suspends. An
     * event emitted while nobody collects is lost, and a slow collector misses the oldest events
     * beyond 100.
     */
    private val connectionAddedEvents = MutableSharedFlow<Connection>(replay = 0, extraBufferCapacity = 100, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    private val connectionRemovedEvents = MutableSharedFlow<Connection>(replay = 0, extraBufferCapacity = 100, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * Deferred, so the remote request is sent only on the first read of connectionsState, and only
     * once.
     */
    private val connectionsLazy = lazy { rasClient.requestConnections() }
    /**
     * Holds the latest snapshot. Replay 1 lets a late collector or first() get it at once, and
     * each newer snapshot replaces it.
     */
    private val connectionSetState = MutableSharedFlow<Set<Connection>>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    override val removedConnections: Flow<Connection> = connectionRemovedEvents.asSharedFlow()

    private val connectionSetFlow = connectionSetState.asSharedFlow()

    override val addedConnections: Flow<Connection> = connectionAddedEvents.asSharedFlow()

    override suspend fun connect(connection: Connection) {
        val future = rasClient.requestConnect(connection.id, connection)
        future.await()
    }

    override suspend fun disconnect(connection: Connection) {
        val future = rasClient.requestDisconnect(connection)
        future.await()
    }

    override suspend fun getConnectionInfo(infoUrl: InfoUrl): ResultPair<Connection, String> {
        val future = rasClient.requestConnectionInfo(infoUrl)
        return future.await()
    }

    override suspend fun getConnections(): Set<Connection> {
        // Until the initial request completes, each caller awaits it (an empty list by default)
        // and re-emits the snapshot. putIfAbsent keeps any entry an event has already stored for
        // the same id, and the returned set is the request result alone.
        if (!connectionsState.isDone) {
            val connections = connectionsState.awaitOrDefault(emptyList())
            connections.forEach { connectionsById.putIfAbsent(it.id, it) }
            val connectionSet: Set<Connection> = connections.toSet()
            connectionSetState.tryEmit(connectionSet)
            return connectionSet
        } else {
            // Returns the latest snapshot from the replay cache, suspending until one has been
            // emitted.
            return connectionSetFlow.first()
        }
    }

    override suspend fun updateConnection(connection: Connection) {
        rasClient.updateServerLegacy(connection.id, connection.applyConnectionToServer()).await()
    }

    override suspend fun getConnectionFlow(connectionId: String): Flow<Connection> {
        // Called first so the initial load has run and the snapshot flow has a value to start
        // from.
        getConnections()
        // distinctUntilChanged drops a snapshot whose matching connection equals the last one
        // emitted, for example when only another connection changed.
        return ConnectionFlow(connectionSetFlow, connectionId).distinctUntilChanged()
    }

    private val connectionsState: RasFuture<List<Connection>> get() = connectionsLazy.value

    private class ConnectionFlow(
        private val setFlow: Flow<Set<Connection>>,
        private val connectionId: String,
    ) : Flow<Connection> {

        /**
         * Each snapshot is searched for the id. Snapshots without it emit nothing, so after a
         * removal the flow goes quiet rather than completing.
         */
        override suspend fun collect(collector: FlowCollector<Connection>) {
            setFlow.collect {
                val connection = it.firstOrNull {
                    it.id == connectionId
                }
                if (connection != null) {
                    collector.emit(connection)
                }
            }
        }
    }

    @EventHandler("DataAdded")
    fun onConnectionAdded(server: Server) {
        val connection = server.toConnection()
        // A disconnected connection is kept only if persistent (the core's Server carries no
        // message to keep it by). Change and remove
        // events do not check persistence.
        if (connection.connectionState != Connection.State.Disconnected || !connection.deleteOnDisconnect) {
            // Keyed by the connection's id, so a repeat replaces the entry and keeps its original
            // position.
            connectionsById[connection.id] = connection
            // tryEmit is used because the handlers do not suspend. toSet copies the values, so
            // later map edits do not alter an emitted snapshot.
            connectionAddedEvents.tryEmit(connection)
            connectionSetState.tryEmit(connectionsById.values.toSet())
        }
    }

    @EventHandler("DataChanged")
    fun onConnectionChanged(server: Server) {
        val connection = server.toConnection()
        // A disconnected connection is applied only if its id is already cached. A change for an
        // unknown, non-disconnected id inserts it.
        if (connection.connectionState != Connection.State.Disconnected || connectionsById.containsKey(connection.id)) {
            connectionsById[connection.id] = connection
            // Changes are announced on the added stream, so its collectors see both new and
            // updated connections.
            connectionAddedEvents.tryEmit(connection)
            connectionSetState.tryEmit(connectionsById.values.toSet())
        }
    }

    @EventHandler("DataRemoved")
    fun onConnectionRemoved(server: Server) {
        val connection = server.toConnection()
        if (connection.connectionState != Connection.State.Disconnected || connectionsById.containsKey(connection.id)) {
            connectionsById.remove(connection.id)
            // The event carries the connection built from the server message, not the cached entry
            // that was removed.
            connectionRemovedEvents.tryEmit(connection)
            connectionSetState.tryEmit(connectionsById.values.toSet())
        }
    }

    init {
        // This comes last in the class body, so the map and every flow exist before the client can
        // deliver events to the handlers.
        remoteClientObject.subscribe(this)
    }
}
