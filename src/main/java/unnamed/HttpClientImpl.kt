/*
 * Performs HTTPS GET requests and returns the response body as text. doGetRequest runs on a
 * secondary dispatcher. When the trust manager is a MonitoringTrustManager, it installs a
 * RequestMonitorBinding as the trust manager's callback while holding a shared mutex, then calls
 * getContent. getContent configures the connection with a socket factory built from the same trust
 * manager.
 */
package unnamed

import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.security.SecureRandom
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class HttpClientImpl(private val userMessagesMonitor: UserMessagesMonitor,
                     private val platformUtils: PlatformUtils,
                     private val trustManager: X509TrustManager) : HttpGetClient {

    // The blocking request runs off the caller's thread; a monitoring trust manager
    // gets a callback bound to this request while it runs.
    override suspend fun doGetRequest(
        url: String,
        timeout: Int,
        isCachingAllowed: Boolean,
        requestProperties: List<Pair<String, String>>
    ): String = withContext(DispatcherHolder.Instance.secondaryDispatcher) {
        val monitoringTrustManager = trustManager as? MonitoringTrustManager
            ?: return@withContext getContent(url, timeout, isCachingAllowed, requestProperties)
        // The mutex is in the companion object, so monitored requests from every instance are
        // serialized, not just those on this one.
        monitorMutex.withLock {
            monitoringTrustManager.apply {
                connectionCallback = RequestMonitorBinding(userMessagesMonitor, timeout)
            }
            try {
                getContent(url, timeout, isCachingAllowed, requestProperties)
            } finally {
                // This is cleared in finally so that a failed request does not leave its binding
                // on the shared trust manager.
                monitoringTrustManager.connectionCallback = null
            }
        }
    }

    // Host names are checked by the platform's default verifier; certificate checks are left to the trust manager.
    private val hostnameVerifier: HostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier()

    /**
     * Builds a fresh TLS context on each call. If setup throws, the platform default factory is
     * returned instead, which does not use the given trust manager.
     */
    fun createSslSocketFactory(): SSLSocketFactory = try {
        val context = SSLContext.getInstance("TLS")
        context.init(null, arrayOf<TrustManager>(trustManager), SecureRandom())
        context.socketFactory
    } catch (e: Exception) {
        Logger.error("HttpClient", "Can't set default SSL socket factory", e)
        HttpsURLConnection.getDefaultSSLSocketFactory()
    }

    private fun getContent(
        url: String, timeout: Int,
        isCachingAllowed: Boolean,
        requestProperties: List<Pair<String, String>>
    ): String {
        val connection = platformUtils.openHttpsConnection(url)

        try {

            connection.sslSocketFactory = createSslSocketFactory()
            connection.hostnameVerifier = hostnameVerifier

            connection.requestMethod = "GET"

            connection.setRequestProperty("Content-length", "0")

            // Caller properties are applied after Content-length, so a matching key replaces that
            // value.
            for (property in requestProperties)
                connection.setRequestProperty(property.first, property.second);


            connection.allowUserInteraction = false

            connection.useCaches = isCachingAllowed

            // The same timeout bounds both connecting and each read, in milliseconds; zero means
            // no limit.
            connection.connectTimeout = timeout
            connection.readTimeout = timeout

            connection.connect()

            val status = connection.responseCode

            // Any status other than 200, including other 2xx codes, throws with that code.
            if (status != HttpURLConnection.HTTP_OK)
                throw HttpGetClient.HttpException(status)

            InputStreamReader(connection.inputStream).use {
                // Lines are joined with "\n", so "a\r\nb\n" comes back as "a\nb". Line endings are
                // normalized and the trailing newline is dropped.
                return it.readLines().joinToString("\n")
            }
        } finally {
            connection.disconnect()
        }
    }


    class RequestMonitorBinding(private val userMessagesMonitor: UserMessagesMonitor,
                                private val timeout: Int) : MonitoringTrustManager.ConnectionCallback {

    }

    companion object {
        private val monitorMutex = Mutex()
    }
}
