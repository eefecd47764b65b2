package unnamed

import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import com.seltevio.access.client.RemoteClient
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop

/**
 * One step of a remote desktop engine. The engine attaches and enters a state when it changes to
 * it, and hands its calls to the current state.
 */
abstract class EngineState(val id: RemoteChainState) {
    protected var engine: RemoteEngine? = null
        private set

    fun attach(engine: RemoteEngine?) {
        this.engine?.connectedObservers?.remove(retryOpen)
        this.engine = engine
        engine?.connectedObservers?.add(retryOpen)
    }

    /** An application asked for while the desktop's context was being restored opens once it is. */
    private val retryOpen: (Boolean) -> Unit = { restoring -> if (!restoring) openApplication() }

    open fun enter() {}
    open fun exit() {}
    open fun start() {}
    open fun pause() {}
    open fun resume() {}
    open fun openApplication() {}
    /** The desktop changed (its connection state, its settings). */
    open fun onDesktopChanged() {}

    open fun stop() {
        engine?.changeState(StoppedEngineState())
    }

    protected fun switchTo(state: EngineState) {
        engine?.changeState(state)
    }

    protected val connected: Boolean
        get() = engine?.desktopModel?.desktop()?.connectionInfo?.state == Desktop.ConnectionInfo.State.Connected
}

/** Before start. */
class NewEngineState : EngineState(RemoteChainState.NEW) {
    override fun start() = switchTo(ReceivingAppsEngineState())
}

/**
 * Waits for the desktop to connect and for its applications, then opens the application asked
 * for, the launcher, or the desktop itself when its settings hide the launcher.
 */
class ReceivingAppsEngineState : EngineState(RemoteChainState.RECEIVING_APPS) {
    private var requested = false

    override fun enter() = onDesktopChanged()

    override fun onDesktopChanged() {
        val engine = engine ?: return
        if (requested || !connected) return
        requested = true
        val apps = engine.remoteClient.queryApps(engine.desktopModel.desktop())
        Futures.addCallback(apps, object : FutureCallback<List<*>?> {
            override fun onSuccess(result: List<*>?) = next()

            override fun onFailure(t: Throwable) {
                Logger.error("ReceivingAppsEngineState", "Failed to receive applications list", t)
                next()
            }
        }, MainThreadExecutor)
    }

    private fun next() {
        val engine = engine ?: return
        when {
            engine.tryOpenApplication() -> switchTo(OpeningEngineState())
            engine.desktopModel.settings.isHideAppLauncher -> switchTo(DesktopEngineState())
            else -> switchTo(DashboardEngineState())
        }
    }
}

/** The launcher of the desktop's applications. */
class DashboardEngineState : EngineState(RemoteChainState.DASHBOARD) {
    override fun openApplication() {
        if (engine?.tryOpenApplication() == true) switchTo(OpeningEngineState())
    }
}

/** An application is being opened: the session shows once the core opened it. */
class OpeningEngineState : EngineState(RemoteChainState.OPENING) {
    override fun enter() {
        val result = engine?.getPendingResult() ?: return switchTo(DesktopEngineState())
        Futures.addCallback(result, object : FutureCallback<Unit> {
            override fun onSuccess(result: Unit) {
                if (engine != null) switchTo(DesktopEngineState())
            }

            override fun onFailure(t: Throwable) {
                Logger.error("OpeningEngineState", "Failed to open the application", t)
                engine?.clearPendingOpen()
                if (engine != null) switchTo(DashboardEngineState())
            }
        }, MainThreadExecutor)
    }

    override fun openApplication() {
        engine?.tryOpenApplication()
    }
}

/** The remote session. */
class DesktopEngineState : EngineState(RemoteChainState.DESKTOP) {
    override fun openApplication() {
        if (engine?.tryOpenApplication() == true) switchTo(OpeningEngineState())
    }
}

/** After stop: nothing more happens. */
class StoppedEngineState : EngineState(RemoteChainState.STOPPED) {
    override fun stop() {}
}
