package unnamed

import android.content.Context
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

/** A trust manager that also knows the certificates the platform has revoked. */
interface CertificateVerifier : X509TrustManager {
    /** Whether a certificate of the chain is on the platform's blacklists. */
    suspend fun isBlacklisted(context: Context, chain: List<X509Certificate>): Boolean
}
