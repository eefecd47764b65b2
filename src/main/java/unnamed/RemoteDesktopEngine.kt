/*
 * Drives one remote desktop session as a state machine: the current EngineState receives start,
 * stop, pause, resume and open requests, and changeState swaps it, running exit, detach, attach
 * and enter before notifying state observers. Opening an app takes two steps: openApplication
 * records a pending URI and arguments, then tryOpenApplication launches the open coroutine once
 * the desktop reports Connected and exposes its outcome as a future. start subscribes to the
 * navigation controller's state flow and to desktop model updates, which go to whichever state is
 * current; stop undoes both.
 */
package unnamed

import android.net.Uri
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import com.seltevio.access.analytics.AnalyticsActionListeners
import com.seltevio.access.client.RemoteClient
import com.seltevio.access.utils.protobuffers.App_proto
import com.seltevio.access.utils.protobuffers.Desktop_proto
import com.seltevio.ras.entities.Connection
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class RemoteDesktopEngine(
    private val desktopUri: Uri,
    override val remoteClient: RemoteClient,
    override val remoteClientObject: RemoteClient2,
    override val connectionManager: ConnectionManager,
    private val navigationEngine: ContextController,
    override val telemetryHelper: AnalyticsActionListeners,
    private val remoteClientModel: RemoteClientModel,
) : RemoteEngine, CoroutineScope {
    /**
     * Main dispatcher plus SupervisorJob, so one failed child does not cancel its siblings;
     * coroutineContext exposes this scope, so the bare launch calls run here.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    private val connectionId = desktopUri.toConnectionId()
    /**
     * The model is fetched on first access to desktopModel, not during construction.
     */
    private val desktopLazy = lazy { remoteClientModel.get(desktopUri) }
    private val stateHandler = StateObserverList()
    private val flagHandler = FlagObserverList()

    override var connection: Connection? = null

    override val desktopModel: DesktopSession
        get() = desktopLazy.value

    override fun pause() {
        engine.pause()
    }

    override fun getConnectionId(): String {
        return connectionId
    }

    override fun resume() {
        engine.resume()
    }

    override val stateObservers: StateObserverList
        get() = stateHandler

    override val connectedObservers: FlagObserverList
        get() = flagHandler

    /**
     * A state whose id equals the current one is discarded without being entered. Otherwise the
     * old state is exited and detached before the new one is attached and entered, and observers
     * hear of the change only after that.
     */
    override fun changeState(state: EngineState) {
        if (engine.id != state.id) {
            Logger.e("RemoteEngine", "stateChanged: ${this.engine.id} -> ${state.id}")
            engine.exit()
            engine.attach(null)
            engine = state
            state.attach(this)
            state.enter()
            stateHandler.notifyStateChanged(state.id)
        }
    }

    override fun getAppUri(): Uri? {
        return currentUri
    }

    override fun clearPendingOpen() {
        pendingAppUri = null
        pendingAppArgs = null
    }

    override fun getEngineStateId(): RemoteChainState {
        return engine.id
    }

    /**
     * Returns false when nothing is pending, when the desktop is not Connected, or when
     * isConnected already holds; otherwise it starts the open and returns true at once, before the
     * open finishes.
     */
    override fun tryOpenApplication(): Boolean {
        val uri = pendingAppUri ?: return false

        if (desktopConnectionState == Desktop_proto.Desktop.ConnectionInfo.State.Connected && !isConnected) {
            val promise = SettableFuture.create<Unit>()
            val args = pendingAppArgs
            var holder: CoroutineHolder

            if (desktopModel.settings.isHideAppLauncher) {
                val linkSegments = uri.toString().split('/')
                val serverId = linkSegments[4]
                val appId = linkSegments[8]
                holder = CoroutineHolder()

                holder.job = launch(
                    context = Dispatchers.Main,
                    start = CoroutineStart.DEFAULT,
                    block = {
                        try {
                            // serverId fills both of the first two arguments.
                            val openFuture = remoteClient.openApplication(serverId, serverId, appId, args)
                            openFuture.await()
                            // Telemetry and promise success happen only after the open future's
                            // await returns without throwing.
                            telemetryHelper.connectionSettingsActions.trackOpen(
                                desktopModel.session().sessionInfo.telemetrySessionId,
                                null
                            )
                            promise.set(Unit)
                        } catch (exception: Exception) {
                            holder.errorHandler.invoke(exception)
                        } finally {
                            // Runs whether the open succeeded or failed.
                            holder.completion.complete()
                        }
                    }
                )

                // The promise fails only through this callback; success is set directly inside the
                // coroutine.
                holder.onError { t -> promise.setException(t) }
            } else {
                holder = CoroutineHolder()

                holder.job = launch(
                    context = Dispatchers.Main,
                    start = CoroutineStart.DEFAULT,
                    block = {
                        try {
                            // This branch gets serverId, appId and type from the fetched App; the
                            // hidden-launcher branch passes null as the telemetry type.
                            val app = remoteClientObject.fetchObject(uri, App_proto.App::class.java)
                            Logger.e("RemoteEngine", "openApplication: $app")
                            val serverId = app.serverId
                            val openFuture = remoteClient.openApplication(serverId, serverId, app.appId, args)

                            openFuture.await()
                            telemetryHelper.connectionSettingsActions.trackOpen(
                                desktopModel.session().sessionInfo.telemetrySessionId,
                                app.type
                            )
                            promise.set(Unit)
                        } catch (exception: Exception) {
                            holder.errorHandler.invoke(exception)
                        } finally {
                            holder.completion.complete()
                        }
                    }
                )

                holder.onError { t -> promise.setException(t) }
            }

            // Clearing the URI makes later calls return false until openApplication runs again;
            // pendingAppArgs stay until clearPendingOpen.
            pendingAppUri = null
            pendingOpenResult = promise
            return true
        } else {
            return false
        }
    }

    /**
     * NEW and STOPPED count as inactive; every other state id counts as active.
     */
    override fun isActive(): Boolean {
        return engine.id != RemoteChainState.STOPPED && engine.id != RemoteChainState.NEW
    }

    override fun getPendingResult(): ListenableFuture<Unit>? {
        return this.pendingOpenResult
    }

    /**
     * Derived from the navigation controller's state, not from the desktop's connection info.
     */
    override val isConnected: Boolean
        get() = isRestoring(navigationEngine.state.value)

    private val desktopListener = object : DesktopModelListener() {
        override fun onModelAttached(desktopModel: ModelProvider2) {
            // currentUri becomes null when the active app has no record or its record has no
            // proto.
            val appId = this@RemoteDesktopEngine.desktopModel.activeApp().realAppId
            val appRec = this@RemoteDesktopEngine.desktopModel.apps().getApp(appId)
            currentUri = appRec?.proto?.let { remoteClientObject.toUri(it) }
        }

        // Both update callbacks go to the state that is current when they fire.
        override fun onDesktopUpdated(desktop: Desktop_proto.Desktop) = engine.onDesktopChanged()

        override fun onDesktopModelUpdated(desktopModel: ModelProvider2) = engine.onDesktopChanged()
    }

    private var pendingAppUri: Uri? = null

    private var currentUri: Uri? = null

    private var pendingAppArgs: String? = null
    private var pendingOpenResult: ListenableFuture<Unit>? = null

    /**
     * The initial state is attached and entered during construction, and no state observers are
     * notified.
     */
    private var engine: EngineState = NewEngineState().also {
        it.attach(this)
        it.enter()
    }

    /**
     * Read on each access, which forces the lazy desktop model to load.
     */
    private val desktopConnectionState: Desktop_proto.Desktop.ConnectionInfo.State
        get() = desktopModel.desktop().connectionInfo.state

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private var startJob: Job? = null

    /**
     * The collector is launched on Main before the state starts; listener registration comes last.
     */
    override fun start() {
        startJob = launch {
            navigationEngine.state.collect(ConnectionStateCollector(this@RemoteDesktopEngine))
        }
        engine.start()
        desktopModel.addListener(desktopListener)
    }

    override fun stop() {
        startJob?.cancel()
        engine.stop()
        desktopModel.removeListener(desktopListener)
    }

    /**
     * currentUri is set at once, before any open succeeds; the current state decides what happens
     * next.
     */
    override fun openApplication(applicationUri: Uri, appArgs: String?) {
        pendingAppUri = applicationUri
        pendingAppArgs = appArgs
        currentUri = applicationUri
        engine.openApplication()
    }

    fun openDashboard() = changeState(DashboardEngineState())

    fun showDesktop() = changeState(DesktopEngineState())

    /** Drops the application still to be opened; the launcher shows. */
    fun closeApplications() {
        // Clears the pending URI and arguments; the pending result future is kept.
        clearPendingOpen()
        currentUri = null
        openDashboard()
    }

    /**
     * subscribe calls the observer once with the current isConnected value.
     */
    inner class FlagObserverList : ObserverList<(Boolean) -> Unit>() {
        override fun subscribe(observer: (Boolean) -> Unit) {
            observer.invoke(isConnected)
        }

        /**
         * ConnectionStateCollector passes the isRestoring result here, not isConnected.
         */
        fun notifyFlagChanged(flag: Boolean) {
            this.observers.forEach { it.invoke(flag) }
        }
    }

    inner class StateObserverList : ObserverList<(RemoteChainState) -> Unit>() {
        /**
         * The observer receives the current state id immediately.
         */
        override fun subscribe(observer: (RemoteChainState) -> Unit) {
            observer.invoke(engine.id)
        }

        fun notifyStateChanged(state: RemoteChainState) {
            this.observers.forEach { it.invoke(state) }
        }
    }

    companion object
}
