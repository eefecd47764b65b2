/*
 * A remote state that fetches the host's application list and then moves on. Entering it runs
 * update only when isReady reports true. When the base handleChange leaves a change unhandled, a
 * coroutine on the main dispatcher awaits the list for the connection's host. It then launches the
 * first auto-start app in name order, or otherwise switches to the dashboard or the no-launcher
 * state, depending on host info. Errors are posted to the coroutine holder, whose error callback
 * logs them and calls fail.
 */
package unnamed

import com.seltevio.access.analytics.SessionEvents.SessionStoppedReason
import com.seltevio.access.analytics.TabEvents.ListType
import com.seltevio.access.analytics.TabEvents.ModelType
import com.seltevio.access.utils.protobuffers.App_proto.App
import java.text.Collator
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReceivingAppsRemoteState : RemoteState(RemoteStateId.RECEIVING_APPS) {

    companion object

    override fun onEnter() {
        if (isReady()) {
            update()
        }
    }

    override fun handleChange(): Boolean {
        val handled = super.handleChange()
        if (!handled) {
            // Throws IllegalStateException before any coroutine starts if there is no engine.
            val engine: RemoteEngine = checkNotNull(getRemoteEngine()) { "No remote desktop engine" }
            val holder = CoroutineHolder()

            holder.setJob(uiScope.launch(Dispatchers.Main.immediate, CoroutineStart.DEFAULT) {
                try {
                    val apps = engine.getAppManager().getApplications(getConnection().getHostId()).await()
                    checkNotNull(apps) { "Received null applications list" }
                    if (!launchAutoStartApp(apps)) {
                        if (!getConnection().getHostInfo().isHideAppLauncher) {
                            switchTo(DashboardScreen())
                        } else {
                            switchTo(NoAppLauncherState())
                        }
                    }
                } catch (e: Exception) {
                    holder.errors().post(e)
                } finally {
                    // Signalled on both success and failure, after any error has been posted.
                    holder.completion().signal()
                }
            })
            holder.onError {
                Logger.error("ReceivingAppsRemoteState", "Failed to receive applications list")
                fail()
            }
        }
        // Returns true whether or not the base handled the change, and before the coroutine
        // finishes.
        return true
    }

    private fun launchAutoStartApp(apps: List<App>): Boolean {
        val sortedApps = apps
            .sortedWith(Comparator { a, b -> Collator.getInstance().compare(a.friendlyName, b.friendlyName) })

        for (app in sortedApps) {
            if (app.startOnLogon) {
                val engine: RemoteEngine = checkNotNull(getRemoteEngine()) { "No remote desktop engine" }
                val remoteDesktopsRepository = engine.getRemoteDesktopsRepository()
                val analyticLogger = engine.getAnalytics().getSessionLogger()
                // Analytics record the session close and the tab selection before the launch, and
                // the early return means at most one app launches.
                analyticLogger.onSessionClosed(SessionStoppedReason.AUTO_START)
                analyticLogger.onTabSelected(ModelType.AUTO_START, ListType.NOT_APPLICABLE)
                engine.launch(remoteDesktopsRepository.resolve(app), null)
                return true
            }
        }
        return false
    }
}
