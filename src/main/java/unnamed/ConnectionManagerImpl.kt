package unnamed

import com.seltevio.access.client.RasRemoteClient
import com.seltevio.ras.entities.Connection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first

internal class ConnectionManagerImpl(
    rcc: RasRemoteClient,
    remoteClientObject: RemoteClientObject
) : ConnectionManager, CoroutineScope by createDefaultScope() {
    private val rasClient = rcc
    private val connectionsById: MutableMap<String, Connection> = LinkedHashMap()
    /**
     * No replay, and the oldest events are dropped past 100. tryEmit never fails, and late
     * collectors miss earlier events.
     */
    private val connectionAddedEvents = MutableSharedFlow<Connection>(replay = 0, extraBufferCapacity = 100, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    private val connectionRemovedEvents = MutableSharedFlow<Connection>(replay = 0, extraBufferCapacity = 100, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * Connections are requested only on first access to connectionsState.
     */
    private val connectionsLazy = lazy { rasClient.requestConnections() }
    /**
     * Replays the latest set, so new collectors get the current snapshot at once.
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
        // Until the request completes, its result (empty by default) seeds the snapshot. After
        // that the replayed snapshot is used, which events may have updated since.
        if (!connectionsState.isDone) {
            val connections = connectionsState.awaitOrDefault(emptyList())
            val connectionSet: Set<Connection> = connections.toSet()
            connectionSetState.tryEmit(connectionSet)
            return connectionSet
        } else {
            return connectionSetFlow.first()
        }
    }

    override suspend fun getConnectionFlow(connectionId: String): Flow<Connection> {
        // Seeds the snapshot first, so the flow below has a value to replay.
        getConnections()
        return ConnectionFlow(connectionSetFlow, connectionId).j()
    }

    private val connectionsState: RasFuture<List<Connection>> get() = connectionsLazy.value

    private class ConnectionFlow(
        private val setFlow: Flow<Set<Connection>>,
        private val connectionId: String,
    ) : Flow<Connection> {

        /**
         * Emits each time a snapshot contains the id. A snapshot without it emits nothing, so
         * removal is not signalled here.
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
    fun onConnectionAdded(connection: Connection) {
        // A disconnected connection with no message is kept only if persistent. Change and remove
        // events do not check persistence.
        if (connection.state != Connection.State.Disconnected || connection.message.isNotEmpty() || connection.isPersistent) {
            // Keyed by settings.uniqueId, so a repeat replaces the entry and keeps its original
            // position.
            connectionsById[connection.settings.uniqueId] = connection
            connectionAddedEvents.tryEmit(connection)
            connectionSetState.tryEmit(connectionsById.values.toSet())
        }
    }

    @EventHandler("DataChanged")
    fun onConnectionChanged(connection: Connection) {
        if (connection.state != Connection.State.Disconnected || connection.message.isNotEmpty()) {
            connectionsById[connection.settings.uniqueId] = connection
            // Changes are published on the added stream as well.
            connectionAddedEvents.tryEmit(connection)
            connectionSetState.tryEmit(connectionsById.values.toSet())
        }
    }

    @EventHandler("DataRemoved")
    fun onConnectionRemoved(connection: Connection) {
        if (connection.state != Connection.State.Disconnected || connection.message.isNotEmpty()) {
            connectionsById.remove(connection.settings.uniqueId)
            connectionRemovedEvents.tryEmit(connection)
            connectionSetState.tryEmit(connectionsById.values.toSet())
        }
    }

    /**
     * Stays last so every field is initialized before events can arrive.
     */
    init {
        remoteClientObject.subscribe(this)
    }
}
