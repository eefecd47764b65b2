/*
 * Acts as an X509TrustManager whose checks and accepted issuers all come from the system default
 * trust manager. As a CertificateVerifier it also answers isBlacklisted: it reads comma-separated
 * public key and serial blacklists from platform settings through a ContentResolver, keeps them in
 * fields after the first read, and tests each certificate against them. The blacklist is consulted
 * only through isBlacklisted, not from the trust checks.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import kotlinx.coroutines.withContext
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

@SuppressLint("CustomX509TrustManager", "TrustAllX509TrustManager")
class SystemTrustManagerImpl(
    private val platformUtils: PlatformUtils
) : X509TrustManager, CertificateVerifier {
    /**
     * Null until first read; an absent setting caches an empty list, so it is not read again.
     */
    private var blackKeys: List<String>? = null
    private var blackSerials: List<String>? = null
    private val delegate = TrustManagers.systemDefault()

    // True when the SHA-1 of any certificate's public key or its serial number is blacklisted
    override suspend fun isBlacklisted(
        context: Context,
        chain: List<X509Certificate>
    ): Boolean {
        return withContext(DispatcherHolder.primaryDispatcher) {
            val resolver = context.getContentResolver()
            val keys = blackKeys ?: fetchBlackKeys(resolver).also {
                blackKeys = it
            }
            val serials = blackSerials ?: fetchBlackSerials(resolver).also {
                blackSerials = it
            }
            // Stops at the first match; an empty chain gives false.
            chain.any { cert ->
                val publicKeyHash = DigestHelper.sha1(cert.getPublicKey().getEncoded())
                val encodedPublicKey = publicKeyHash.toHex()
                // The serial is not hashed: its two's-complement bytes are hex-encoded, so serial
                // 255 becomes the bytes 00 FF, including the leading zero byte.
                val serialHash = cert.getSerialNumber().toByteArray()
                val encodedSerial = serialHash.toHex()
                encodedPublicKey in keys || encodedSerial in serials
            }
        }
    }

    override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
        delegate.checkClientTrusted(chain, authType)
    }

    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
        delegate.checkServerTrusted(chain, authType)
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> {
        return delegate.getAcceptedIssuers()
    }

    private suspend fun fetchBlackKeys(resolver: ContentResolver): List<String> {
        return withContext(DispatcherHolder.secondaryDispatcher) {
            parseCommaList(platformUtils.getString(resolver, "pubkey_blacklist"))
        }
    }

    private suspend fun fetchBlackSerials(resolver: ContentResolver): List<String> {
        return withContext(DispatcherHolder.secondaryDispatcher) {
            parseCommaList(platformUtils.getString(resolver, "serial_blacklist"))
        }
    }

    private fun parseCommaList(value: String?): List<String> {
        // An empty setting yields a single empty entry, because splitting "" gives one empty
        // string.
        return value?.split(',')?.map { it.trim() } ?: emptyList()
    }
}
