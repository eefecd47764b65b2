/*
 * Decides whether a certificate chain is trusted for a connection by consulting a per-connection
 * store, a user store and a system verifier, in that order. Per-connection stores are created on
 * demand from trustManagerProvider and kept in a map keyed by connection id. Coroutines launched
 * in init on a MainScope load the user store, drop a connection's store when the connection is
 * removed and clear it when its state becomes Disconnected. User-store changes run as launched
 * coroutines, while the per-connection map is changed at once on the caller's thread.
 */
package unnamed

import com.seltevio.ras.entities.Connection
import java.security.cert.X509Certificate
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class TrustManagersModelImpl(
        systemTrustManager: CertificateVerifier,
        userTrustManager: UserTrustManager,
        private val connectionManager: ConnectionManager,
        private val trustManagerProvider: ConnectionTrustManagerProvider<ConnectionTrustManager>
) : TrustManagersModel, CoroutineScope {

    override val systemTrustManager = systemTrustManager
    override val userTrustManager = userTrustManager

    private val coroutineScope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    private val connectionTrustManagers: MutableMap<String, ConnectionTrustManager> = mutableMapOf()

    private inner class ConnectionRemover : FlowCollector<Connection> {
        override suspend fun emit(value: Connection) {
            removeConnection(value)
        }

        private suspend fun removeConnection(connection: Connection) {
            connectionTrustManagers.remove(connection.id)
        }
    }

    private inner class DisconnectedCertsCleaner : FlowCollector<Connection> {
        override suspend fun emit(value: Connection) {
            clearOnDisconnect(value)
        }

        private suspend fun clearOnDisconnect(connection: Connection) {
            if (connection.state == Connection.State.Disconnected) {
                getOrCreateTrustManager(connection.id).clear()
            }
        }
    }

    init {
        launch {
            userTrustManager.load()
        }
        launch {
            connectionManager.removedConnections().collect(ConnectionRemover())
        }
        launch {
            connectionManager.connectionStateChanges().collect(DisconnectedCertsCleaner())
        }
    }

    override fun clearAllSecurityCertificates() {
        launch {
            userTrustManager.clear()
        }
        // Only the per-connection stores currently in the map are cleared; their entries stay in
        // the map.
        connectionTrustManagers.forEach { it.value.clear() }
    }

    override fun addTrustedCerts(connectionId: String, certs: Collection<X509Certificate>, persist: Boolean) {
        if (persist) {
            launch {
                userTrustManager.add(certs)
            }
        }
        // The per-connection add runs synchronously, whereas the user-store add is only queued,
        // and only when persist is true.
        getOrCreateTrustManager(connectionId).add(certs)
    }

    override fun isChainTrusted(connectionId: String, chain: List<X509Certificate>): Boolean {
        // Short-circuits: the user store and the system verifier are consulted only when the
        // per-connection store rejects the chain.
        return getOrCreateTrustManager(connectionId).isChainTrusted(chain) ||
                userTrustManager.isChainTrusted(chain) ||
                systemTrustManager.isChainTrusted(chain)
    }

    private fun getOrCreateTrustManager(connectionId: String): ConnectionTrustManager {
        return connectionTrustManagers[connectionId] ?:
                trustManagerProvider.get().also { connectionTrustManagers[connectionId] = it }
    }
}
