package unnamed

import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

/**
 * The app's trust in servers: the platform's trusted certificate authorities, the certificates the
 * user trusts for good, and those trusted for one connection while the app runs.
 */
class SystemTrustManagersModel(
    override val systemTrustManager: CertificateVerifier,
    override val userTrustManager: UserTrustManager,
) : TrustManagersModel {
    private val connectionCerts = mutableMapOf<String, MutableSet<X509Certificate>>()

    override fun getTrustManagers(): X509TrustManager = systemTrustManager

    override fun addTrustedCerts(connectionId: String, certs: Collection<X509Certificate>, persist: Boolean) {
        if (persist) {
            userTrustManager.add(certs)
        }
        connectionCerts.getOrPut(connectionId) { mutableSetOf() }.addAll(certs)
    }

    override fun isChainTrusted(connectionId: String, chain: List<X509Certificate>): Boolean =
        connectionCerts[connectionId]?.containsAll(chain) == true ||
            userTrustManager.isChainTrusted(chain) ||
            CertificateUtils.isChainTrusted(systemTrustManager, chain)
}
