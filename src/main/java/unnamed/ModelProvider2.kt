package unnamed

import com.seltevio.access.ui.remote.dashboard.DashboardAppsModel
import com.seltevio.access.ui.remote.dashboard.FavoriteApplications
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop

/**
 * The model of one remote desktop (DesktopModel): the desktop, its dashboard of published apps and
 * the favourites, and the listeners told when the desktop changes.
 */
interface ModelProvider2 {
    val desktop: Desktop
    /** All the desktop's apps and folders, in the dashboard's order. */
    val dashboardModel: DashboardAppsModel
    /** The favourite apps. */
    val dashboardController: FavoriteApplications

    /** The root item of the dashboard or of the favourites, by its id. */
    fun getDashboardItem(id: String): AppItem?

    /** The session's tasks: one a window group, topmost first. */
    fun getDesktops(): DesktopList
    /** The session's input and connection state. */
    fun getEvents(): RemoteTools
    /** The desktop's quickpad: the keybar's Actions. */
    fun getClient(): KeypadActions

    fun addListener(listener: Listener)
    fun removeListener(listener: Listener)

    interface Listener {
        fun onModelAttached(desktopModel: ModelProvider2)
        fun onDesktopAdded(desktop: Desktop)
        fun onDesktopUpdated(desktop: Desktop)
        fun onModelDetached(desktopModel: ModelProvider2)
        /** The model's settings, active window or deletion changed. */
        fun onDesktopModelUpdated(desktopModel: ModelProvider2) {}
    }
}
