package unnamed

import java.security.KeyStore
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/** The app's trust in servers: the platform's trusted certificate authorities. */
class SystemTrustManagersModel : TrustManagersModel {
    private val trustManager: X509TrustManager by lazy {
        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(null as KeyStore?) }
            .trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    override fun getTrustManagers(): X509TrustManager = trustManager
}
