/*
 * Watches the device's default network and reports its kind to listeners as a ConnectionInfo.
 * Monitoring starts when the first listener is added, by registering a default-network callback
 * and a lifecycle callback, and stops when the last listener is removed. Each network event is
 * posted to the main looper before refreshConnection runs, and resuming the UI refreshes as well.
 * refreshConnection classifies the active network, stores the result in currentInfo and notifies a
 * copy of the listener list; a newly added listener also gets the stored value at once.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import unnamed.NetworkConnection.ConnectionInfo
import unnamed.NetworkConnection.ConnectionType
import unnamed.NetworkConnectionMonitor2.Listener

class NetworkConnectionMonitor(
    context: Context,
    private val lifecycleWatcher: UiLifecycleWatcher,
) : NetworkConnectionMonitor2 {

    private val networkCallback = ConnectionChangeCallback()
    private val connectivityManager: ConnectivityManager
    private val listeners: MutableList<Listener> = ArrayList()
    /**
     * Network callbacks are handed over to the main looper through this handler before any refresh
     * runs.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Last reported state; it stays null until a refresh notifies listeners, so getConnectionInfo
     * can return null.
     */
    private var currentInfo: ConnectionInfo? = null

    companion object

    /**
     * Registered only while monitoring; a return to the foreground reads the network again,
     * covering the case where a refresh was skipped in the background.
     */
    private val lifecycleCallback: UiLifecycleWatcher.LifecycleCallback =
        object : UiLifecycleWatcher.LifecycleCallback {
            override fun onLifecycleResumed() {
                refreshConnection()
            }
        }

    /**
     * Posts a refresh to the main thread on every network change.
     */
    private inner class ConnectionChangeCallback : ConnectivityManager.NetworkCallback() {

        private fun scheduleRefresh() {
            mainHandler.post {
                refreshConnection()
            }
        }

        override fun onUnavailable() {
            scheduleRefresh()
        }

        override fun onAvailable(network: Network) {
            scheduleRefresh()
        }

        override fun onLost(network: Network) {
            scheduleRefresh()
        }

        override fun onCapabilitiesChanged(network: Network, nc: NetworkCapabilities) {
            scheduleRefresh()
        }
    }

    init {
        connectivityManager = getConnectivityManager(context)
    }

    override fun addListener(listener: Listener) {
        with (listeners) {
            // Monitoring starts only on the change from zero to one listener. Its first refresh
            // already notifies this listener, so a first listener can then get the stored info a
            // second time below.
            val wasEmptyBeforeAdd = isEmpty()
            add(listener)
            if (wasEmptyBeforeAdd) {
                startMonitoring()
            }
        }

        currentInfo?.let { listener.onConnectionChanged(this, it) }
    }

    override fun removeListener(listener: Listener) {
        // Monitoring stops only if the listener was in the list and the list is now empty;
        // removing an unknown listener does nothing.
        if (listeners.remove(listener) && listeners.isEmpty()) {
            stopMonitoring()
        }
    }

    override fun getConnectionInfo(): ConnectionInfo? = currentInfo

    private fun getConnectivityManager(context: Context) =
        context.getSystemService(
            Context.CONNECTIVITY_SERVICE,
        ) as ConnectivityManager

    /**
     * Picks one type by priority: Ethernet, then Wi-Fi, then cellular, then any network with the
     * internet capability. For example, a network with both Wi-Fi and cellular transports is
     * reported as CONNECTION_WIFI, and null capabilities give NO_CONNECTION.
     */
    private fun getConnectionInfo(network: Network): ConnectionInfo {
        val capabilities = connectivityManager.getNetworkCapabilities(network)
        val hasEthernet = capabilities != null && hasEthernet(capabilities)
        val hasWiFi = capabilities != null && hasWiFi(capabilities)
        val hasMobile = capabilities != null && hasCellular(capabilities)
        val hasInternet = capabilities != null && hasInternet(capabilities)

        val connectionType = if (hasEthernet) {
            ConnectionType.CONNECTION_ETHERNET
        } else if (hasWiFi) {
            ConnectionType.CONNECTION_WIFI
        } else if (hasMobile) {
            ConnectionType.CONNECTION_MOBILE
        } else if (hasInternet) {
            ConnectionType.CONNECTION_OTHER
        } else {
            ConnectionType.NO_CONNECTION
        }

        return ConnectionInfo(network.networkHandle, connectionType)
    }

    private fun hasCellular(hasCellular: NetworkCapabilities) =
        hasCellular.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)

    private fun hasEthernet(hasEthernet: NetworkCapabilities) =
        hasEthernet.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)

    private fun hasInternet(hasInternet: NetworkCapabilities) =
        hasInternet.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)

    private fun hasWiFi(hasWiFi: NetworkCapabilities) =
        hasWiFi.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)

    private fun notifyListeners(connectionInfo: ConnectionInfo) {
        // Cached before notifying, so later listeners receive the same state. A copy is walked: a listener may
        // remove itself when told (the automatic shortcut's does).
        currentInfo = connectionInfo

        for (listener in listeners.toList()) {
            listener.onConnectionChanged(this, connectionInfo)
        }
    }

    private fun refreshConnection() {
        val activeNetwork = connectivityManager.activeNetwork

        // With no active network, the shared NO_CONNECTION value is used.
        val connectionInfo = activeNetwork?.let(::getConnectionInfo)
            ?: NetworkConnectionMonitor2.NO_CONNECTION

        // A missing active network while in background is not reported to the listeners.
        if (activeNetwork == null && lifecycleWatcher.isInBackground()) {
            Logger.log("NetworkRequestCompat", "Can't receive active network because the app is in background")
            return
        }

        notifyListeners(connectionInfo)
    }

    private fun startMonitoring() {
        // The callback is registered before the first read, so a change that happens between the
        // two still triggers a refresh.
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
        lifecycleWatcher.addCallback(lifecycleCallback)

        // Report the current state right away.
        refreshConnection()
    }

    private fun stopMonitoring() {
        // Undoes both registrations made in startMonitoring; currentInfo is not cleared.
        connectivityManager.unregisterNetworkCallback(networkCallback)
        lifecycleWatcher.removeCallback(lifecycleCallback)
    }
}
