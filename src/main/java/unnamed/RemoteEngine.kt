package unnamed

import android.net.Uri
import com.google.common.util.concurrent.ListenableFuture
import com.seltevio.access.analytics.AnalyticsActionListeners
import com.seltevio.access.client.RemoteClient
import com.seltevio.ras.entities.Connection

/** What the engine's states use of a remote desktop engine (RemoteDesktopEngine). */
interface RemoteEngine {
    val remoteClient: RemoteClient
    val remoteClientObject: RemoteClient2
    val connectionManager: ConnectionManager
    val telemetryHelper: AnalyticsActionListeners
    var connection: Connection?
    val desktopModel: DesktopSession
    val stateObservers: RemoteDesktopEngine.StateObserverList
    val connectedObservers: RemoteDesktopEngine.FlagObserverList
    /** A restore of the desktop's context is under way. */
    val isConnected: Boolean

    fun start()
    fun stop()
    fun pause()
    fun resume()
    fun getConnectionId(): String
    fun changeState(state: EngineState)
    fun getAppUri(): Uri?
    fun clearPendingOpen()
    fun getEngineStateId(): RemoteChainState
    /** Opens the pending application when the desktop is connected; false leaves it pending. */
    fun tryOpenApplication(): Boolean
    fun isActive(): Boolean
    fun getPendingResult(): ListenableFuture<Unit>?
    fun openApplication(applicationUri: Uri, appArgs: String?)
}
