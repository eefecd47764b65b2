package unnamed

import android.net.Uri
import com.seltevio.access.ui.remote.dashboard.DashboardRepository
import com.seltevio.access.utils.protobuffers.App_proto.App

/**
 * One dashboard item: a published app (or desktop, local app) or a folder, as the repository that
 * holds it sees it. The name and the tree (parent, children ids) are the dashboard's; the rest is
 * the core's App.
 */
class AppItem(
    val applications: DashboardRepository,
    val app: App,
    val parentId: String?,
    val childrenIds: List<String>,
    val name: String = app.friendlyName
) {
    enum class Kind { APPLICATION, DESKTOP, LOCAL_APP, FOLDER }

    val id: String get() = app.appId
    val appId: String get() = app.appId
    val proto: App get() = app
    val description: String get() = app.appDescription
    val badgeLabel: String get() = app.badgeLabel
    val isFolder: Boolean get() = app.isFolder
    val isHidden: Boolean get() = app.hidden
    val isInMaintenance: Boolean get() = app.inMaintenance
    val childIds: List<String> get() = childrenIds
    val children: List<String> get() = childrenIds
    val folderId: String? get() = parentId
    /** The index among the parent's children, -1 at the top. */
    val position: Int get() = parentId?.let { applications.getApp(it) }?.childrenIds?.indexOf(id) ?: -1

    val kind: Kind
        get() = when {
            app.isFolder || app.type == App.Type.Folder -> Kind.FOLDER
            app.type == App.Type.Desktop -> Kind.DESKTOP
            app.type == App.Type.LocalApp -> Kind.LOCAL_APP
            else -> Kind.APPLICATION
        }

    /** The app's object URL in the core, the one openApplication and the shortcuts take. */
    val uri: Uri get() = applications.dashboardState.getUriForMessage(app)

    fun childItems(): List<AppItem> = AppItemUtils.children(this)

    /** Ends an icon key: a folder's icon differs with its background. */
    val suffix: String get() = if (isFolder && !AppItemUtils.isDarkBackground(this)) "@light" else ""

    override fun toString(): String = "AppItem($id, $name, children=$childrenIds)"
}

fun createAppItem(source: DashboardRepository, app: App, parentId: String? = null, childrenIds: List<String> = emptyList()) =
    AppItem(source, app, parentId, childrenIds)

fun AppItem.withParentId(parentId: String?) = AppItem(applications, app, parentId, childrenIds, name)

fun AppItem.withName(name: String) = AppItem(applications, app, parentId, childrenIds, name)

fun AppItem.withChildIds(childIds: List<String>) = AppItem(applications, app, parentId, childIds, name)

object AppItems {
    fun create(source: DashboardRepository, app: App, parentId: String? = null, childrenIds: List<String> = emptyList()) =
        createAppItem(source, app, parentId, childrenIds)

    fun withChildren(item: AppItem, childrenIds: List<String>) = item.withChildIds(childrenIds)
}

object AppItemUtils {
    /** An item with a new App; a folder keeps its children. */
    fun createItem(source: DashboardRepository, proto: App, folderId: String?, position: Int): AppItem =
        AppItem(source, proto, folderId, source.getApp(proto.appId)?.childrenIds ?: emptyList())

    /** The child items the item's repository knows. */
    fun children(item: AppItem): List<AppItem> = item.childrenIds.mapNotNull { item.applications.getApp(it) }

    /** A folder on the dashboard's top level lies on the dark background; one inside a folder on the light folder view. */
    fun isDarkBackground(item: AppItem): Boolean = item.parentId == item.applications.dashboardId
}
