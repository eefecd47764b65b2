package unnamed

import com.seltevio.ras.entities.Connection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** Connects to and disconnects from the servers the core holds (ConnectionManagerImpl). */
interface ConnectionManager {
    /** Connections added or changed, as they happen. */
    val addedConnections: Flow<Connection>
    val removedConnections: Flow<Connection>

    suspend fun connect(connection: Connection)
    suspend fun disconnect(connection: Connection)
    suspend fun getConnectionInfo(infoUrl: InfoUrl): ResultPair<Connection, String>
    suspend fun getConnections(): Set<Connection>
    /** The connection with the id each time it changes. */
    suspend fun getConnectionFlow(connectionId: String): Flow<Connection>
    suspend fun observeConnection(connectionId: String): Flow<Connection> = getConnectionFlow(connectionId)
    /** Stores the connection's runtime fields (e.g. its password reminder) in the core's server. */
    suspend fun updateConnection(connection: Connection)

    /** Closes the connection with the id, if it is there (its password is being changed elsewhere). */
    suspend fun removeConnection(connectionId: String) {
        getConnections().firstOrNull { it.id == connectionId }?.let { disconnect(it) }
    }
}

/** Connects the connection again (after its password changed): it is closed, then opened anew. */
suspend fun reconnect(connectionManager: ConnectionManager, connectionId: String) {
    val connection = connectionManager.observeConnection(connectionId).first()
    connectionManager.disconnect(connection)
    connectionManager.connect(connection)
}
