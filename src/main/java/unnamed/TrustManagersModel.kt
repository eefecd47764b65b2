package unnamed

import javax.net.ssl.X509TrustManager

/** The app's certificate trust: the trust manager its own HTTPS requests check servers with. */
interface TrustManagersModel {
    fun getTrustManagers(): X509TrustManager
}
