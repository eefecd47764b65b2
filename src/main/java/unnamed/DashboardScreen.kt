/*
 * Shows DashboardContent for the DASHBOARD remote state and refreshes on updates only while
 * active.
 */
package unnamed

class DashboardScreen : RemoteStateScreen(RemoteStateId.DASHBOARD) {

    override fun onStateUpdated() {
        if (isActive()) {
            refresh()
        }
    }

    override fun onCreate() {
        setContent(DashboardContent())
    }

}
