package unnamed

import android.content.Context
import java.io.File
import java.security.cert.X509Certificate

/**
 * The server certificates the user chose to trust for good: one DER file each, named by its SHA-1,
 * in CertificateStorage's folder (which clearing the certificates empties).
 */
class UserTrustManager(private val context: Context) {
    private fun file(certificate: X509Certificate) =
        File(CertificateStorage.folder(context), CertificateUtils.sha1Digest(certificate).toHex())

    fun add(certs: Collection<X509Certificate>) {
        CertificateStorage.folder(context).mkdirs()
        certs.forEach { file(it).writeBytes(it.encoded) }
    }

    /** Whether the user trusts the chain's server certificate. */
    fun isChainTrusted(chain: List<X509Certificate>): Boolean = chain.isNotEmpty() && file(chain.first()).exists()
}
