package unnamed

/** The device's network connection as its listeners see it (NetworkConnectionMonitor watches it). */
interface NetworkConnectionMonitor2 {
    fun addListener(listener: Listener)
    fun removeListener(listener: Listener)

    /** The last connection reported to the listeners; null before the first. */
    fun getConnectionInfo(): NetworkConnection.ConnectionInfo?

    interface Listener {
        fun onConnectionChanged(
            networkConnectionMonitor: NetworkConnectionMonitor2,
            connectionInfo: NetworkConnection.ConnectionInfo
        )
    }

    companion object {
        val NO_CONNECTION = NetworkConnection.ConnectionInfo(0, NetworkConnection.ConnectionType.NO_CONNECTION)
    }
}
