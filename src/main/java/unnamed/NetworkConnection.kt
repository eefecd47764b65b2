package unnamed

/** The kinds of network connection and the connection a NetworkConnectionMonitor2 reports. */
object NetworkConnection {
    enum class ConnectionType {
        NO_CONNECTION, CONNECTION_ETHERNET, CONNECTION_WIFI, CONNECTION_MOBILE, CONNECTION_OTHER
    }

    data class ConnectionInfo(val networkHandle: Long, val connectionType: ConnectionType)
}
