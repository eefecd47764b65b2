/*
 * Builds an HttpGetClient from a supplied X509TrustManager.
 */
package unnamed

import javax.net.ssl.X509TrustManager

interface TrustManagerProvider {
    fun createTrustManager(trustManager: X509TrustManager): HttpGetClient
}
