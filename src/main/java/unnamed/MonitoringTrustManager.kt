package unnamed

import javax.net.ssl.X509TrustManager

/** A trust manager that reports the certificates it is asked about to the request it serves. */
interface MonitoringTrustManager : X509TrustManager {
    var connectionCallback: ConnectionCallback?

    interface ConnectionCallback
}
