package unnamed

import javax.net.ssl.X509TrustManager

/** Makes the HTTPS GET clients, each checking the server with the given trust manager. */
class HttpClientFactory(
    private val userMessagesMonitor: UserMessagesMonitor,
    private val platformUtils: PlatformUtils,
) : TrustManagerProvider {
    override fun createTrustManager(trustManager: X509TrustManager): HttpGetClient =
        HttpClientImpl(userMessagesMonitor, platformUtils, trustManager)
}
