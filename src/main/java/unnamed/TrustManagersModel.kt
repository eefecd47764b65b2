package unnamed

import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

/** The app's certificate trust: the trust manager its own HTTPS requests check servers with. */
interface TrustManagersModel {
    fun getTrustManagers(): X509TrustManager

    /** The platform's trust and its revocation lists. */
    val systemTrustManager: CertificateVerifier

    /** The certificates the user trusts for good. */
    val userTrustManager: UserTrustManager

    /** Trusts the certificates for the connection, and for good when persist is set. */
    fun addTrustedCerts(connectionId: String, certs: Collection<X509Certificate>, persist: Boolean)

    /** Whether the connection, the user or the platform trusts the chain. */
    fun isChainTrusted(connectionId: String, chain: List<X509Certificate>): Boolean
}
