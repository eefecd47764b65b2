/*
 * Keeps a local model of one desktop's dashboard: apps keyed by id, an ordered list of dashboard
 * app ids, and a Dashboard tree that supplies names, parents and children. App, Dashboard and
 * DashboardApps records arrive through the @Collect handlers, which drop records of other
 * desktops, store what is left and call refreshDashboard. refreshDashboard applies the tree onto
 * appsById, rebuilds visibleApps in orderedAppIds order and notifies observers of any difference.
 * updateApps rebuilds the tree from appsById and sends it with rcc.setDashboard. Moving, merging,
 * restoring and removing apps all throw.
 */
package com.seltevio.access.ui.remote.dashboard

import com.google.common.collect.Maps
import com.seltevio.access.client.RemoteClient
import com.seltevio.access.utils.protobuffers.App_proto.App
import com.seltevio.access.utils.protobuffers.Constants_proto
import com.seltevio.access.utils.protobuffers.DashboardApps_proto.DashboardApps
import com.seltevio.access.utils.protobuffers.DashboardItem_proto.DashboardItem
import com.seltevio.access.utils.protobuffers.Dashboard_proto.Dashboard
import unnamed.AppItem
import unnamed.Collect
import unnamed.Logger
import unnamed.RemoteClient2
import unnamed.createAppItem
import unnamed.isAppOfDesktop
import unnamed.isDashboardAppsOfDesktop
import unnamed.isDashboardOfDesktop
import unnamed.isValid
import unnamed.withChildIds
import unnamed.withName
import unnamed.withParentId
import java.util.SortedMap
import java.util.UUID

class DashboardAppsModel(
  rcc: RemoteClient,
  remoteClientObject: RemoteClient2,
) : RemoteApplicationsSource(rcc, remoteClientObject, Constants_proto.Constants.getDefaultInstance().dashboardRootItemId) {

  /**
   * Starts as the default instance; refreshDashboard only applies it once it has a root item.
   */
  private var dashboard: Dashboard = Dashboard.getDefaultInstance()
  /**
   * Sets the order of visibleApps; ids with no entry in appsById are skipped there.
   */
  private val orderedAppIds = mutableListOf<String>()
  /**
   * The sorted map keeps its entries ordered by appId.
   */
  private val appsById: SortedMap<String, AppItem> = Maps.newTreeMap()
  /**
   * Rebuilt from scratch on every refreshDashboard call; getVisibleApps hands out copies.
   */
  private val visibleApps = mutableListOf<AppItem>()

  /**
   * The root entry gives applyDashboardItem a parent to attach top-level children to, and isEmpty
   * counts it, so a size of 1 means only the root is present.
   */
  init {
    val rootFolder = App.newBuilder()
      .setAppId(rootItemId)
      .setIsFolder(true)
      .setHidden(true)
      .build()
    appsById[rootItemId] = createAppItem(this, rootFolder)
  }

  /**
   * A dashboard is ignored if it belongs to another desktop or if its root id differs from this
   * model's root id.
   */
  private fun isForeignDashboard(dashboard: Dashboard): Boolean {
    return !desktop.isDashboardOfDesktop(dashboard) || dashboard.rootItem.appId != rootItemId
  }

  /**
   * Recurses depth first, so each child's own subtree is applied before its parent id is set. Ids
   * with no entry still appear in the parent's childIds but change nothing. Example: root holding
   * A and folder F, with F holding B, gives B parent F, F childIds [B], A and F parent root, and
   * root childIds [A, F].
   */
  private fun applyDashboardItem(dashboardItem: DashboardItem) {

    val appId = dashboardItem.appId
    val childIds = mutableListOf<String>()
    dashboardItem.childItemsList.forEach { child ->
      applyDashboardItem(child)
      val childId = child.appId
      childIds.add(childId)
      appsById[childId]?.also { childApp ->
        appsById[childId] = childApp.withParentId(appId)
      }
    }

    appsById[appId]?.also { parentApp ->
      val name = if (dashboardItem.hasName()) dashboardItem.name else parentApp.name
      appsById[appId] = parentApp.withName(name).withChildIds(childIds)
    }
  }

  private fun addOrUpdateApp(application: App) {
    // createAppItem builds a fresh item without the name, parent and children taken from the tree,
    // and the refresh below applies them again.
    appsById[application.appId] = createAppItem(this, application)
    observers.notifySourceChanged()

    refreshDashboard()
  }

  private fun setDashboard(dashboard: Dashboard) {
    // Skipping an equal dashboard avoids a redundant refresh and its notifications.
    if (this.dashboard == dashboard) return
    this.dashboard = dashboard

    refreshDashboard()
  }

  private fun setDashboardAppIds(dashboardApps: DashboardApps) {
    // List equality compares elements in order, so a reordering alone still triggers a refresh.
    if (this.orderedAppIds == dashboardApps.appIdsList) return

    orderedAppIds.clear()
    orderedAppIds.addAll(dashboardApps.appIdsList)

    refreshDashboard()
  }

  /**
   * The folder gets a random UUID id and is appended to the end of orderedAppIds. createFolder
   * itself does not call rcc.setDashboard.
   */
  override fun createFolder(parentId: String?, name: String, childrenIds: List<String>): AppItem {
    val folder = App.newBuilder()
      .setAppId(UUID.randomUUID().toString())
      .setDesktopId(desktop.desktopId)
      .setServerId(desktop.serverId)
      .setIsFolder(true)
      .setFriendlyName(name)
      .build()
    val item = createAppItem(this, folder, parentId, childrenIds)
    appsById[item.appId] = item
    orderedAppIds.add(item.appId)
    refreshDashboard()
    observers.notifySourceChanged()
    return item
  }

  override fun mergeIntoFolder(srcApp1: AppItem, srcApp2: AppItem, folderName: String) {
    throw IllegalStateException("Operation is not supported")
  }

  override fun moveApp(srcApp: AppItem, dstFolder: AppItem, dstPosition: Int, insertAfter: Boolean): Pair<Int, Int> {
    throw IllegalStateException("Operation is not supported")
  }

  override fun getApps(): List<AppItem> {
    // the root folder itself is not listed
    return visibleApps.filter {
      it.appId != rootItemId
    }
  }

  override fun isEmpty(): Boolean {
    // True when the desktop is invalid or appsById holds only the root entry added in init.
    return !desktop.isValid() || appsById.size == 1
  }

  override fun restoreApp(appId: String) {
    throw IllegalStateException("Unsupported operation")
  }

  /**
   * Stores the given items, rebuilds the whole tree from the root with buildDashboardItem,
   * refreshes locally and then sends the full dashboard to rcc.
   */
  override fun updateApps(vararg appItems: AppItem) {
    appItems.forEach { appItem ->
      appsById[appItem.appId] = appItem
    }

    observers.notifySourceChanged()
    val dashboardItem = buildDashboardItem(rootItemId)
    dashboard = dashboard.toBuilder().setRootItem(dashboardItem).build()
    refreshDashboard()

    rcc.setDashboard(desktop, dashboard)
  }

  /**
   * Recursive copy of appsById into a DashboardItem tree; an id with no entry yields an item
   * carrying only its appId, with no name and no children.
   */
  private fun buildDashboardItem(appId: String): DashboardItem {
    val dashboardItemBuilder = DashboardItem.newBuilder()
      .setAppId(appId)

    val app = appsById[appId] ?: return dashboardItemBuilder.build()

    dashboardItemBuilder.setName(app.name)
    app.childIds.forEach {
      dashboardItemBuilder.addChildItems(buildDashboardItem(it))
    }

    return dashboardItemBuilder.build()
  }

  /**
   * Applies the tree first so visibleApps is built from updated items. notifyDesktopChanged fires
   * when sameAppItems reports a difference; notifyApplicationsChanged fires only when the count
   * changes, so reordering the same three apps never fires it.
   */
  private fun refreshDashboard() {
    if (dashboard.hasRootItem()) applyDashboardItem(dashboard.rootItem)
    val previous = visibleApps.toMutableList()

    visibleApps.clear()
    orderedAppIds.forEach {
      appsById[it]?.also { app -> visibleApps.add(app) }
    }

    if (!sameAppItems(previous, visibleApps)) observers.notifyDesktopChanged()
    if (previous.size != visibleApps.size) observers.notifyApplicationsChanged()
  }

  // Ignores apps of other desktops and hidden apps that are not folders
  private fun isHiddenApp(application: App): Boolean {
    return !desktop.isAppOfDesktop(application) || application.hidden && !application.isFolder
  }

  override fun removeApp(appId: String) {
    throw IllegalStateException("Unsupported operation")
  }

  override fun getVisibleApps(): MutableList<AppItem> = visibleApps.toMutableList()
  override fun getApp(appId: String): AppItem? = appsById[appId]
  override fun getAppIds(): MutableList<String> = orderedAppIds.toMutableList()

  @Collect("DataAdded")
  fun onApplicationAdded(application: App) {
    // Added and changed apps are handled the same way: the entry is replaced and the dashboard is
    // refreshed.
    if (isHiddenApp(application)) return
    Logger.e("RemoteApplications", "[onApplicationAdded]: ${application.appId}")
    addOrUpdateApp(application)
  }

  @Collect("DataChanged")
  fun onApplicationChanged(application: App) {
    if (isHiddenApp(application)) return
    Logger.e("RemoteApplications", "[onApplicationChanged]: ${application.appId}")
    addOrUpdateApp(application)
  }

  @Collect("DataRemoved")
  fun onApplicationRemoved(application: App) {
    // The root entry is never removed, which keeps the parent that applyDashboardItem and isEmpty
    // rely on.
    if (isHiddenApp(application) || rootItemId == application.appId) return
    Logger.e("RemoteApplications", "[onApplicationRemoved]: ${application.appId}")

    // Refreshes and notifies only when an entry was actually removed.
    appsById.remove(application.appId)?.also {
      refreshDashboard()
      observers.notifySourceChanged()
    }
  }

  companion object

  @Collect("DataAdded")
  fun onDashboardAdded(dashboard: Dashboard) {
    if (isForeignDashboard(dashboard)) return
    Logger.e("RemoteApplications", "[onDashboardAdded]: $dashboard")
    setDashboard(dashboard)
  }

  @Collect("DataAdded")
  fun onDashboardApplicationsAdded(dashboardApps: DashboardApps) {
    // Added and changed app lists both replace orderedAppIds through setDashboardAppIds.
    if (!desktop.isDashboardAppsOfDesktop(dashboardApps)) return
    Logger.e("RemoteApplications", "[onDashboardApplicationsAdded]: {\n$dashboardApps\n}")
    setDashboardAppIds(dashboardApps)
  }

  @Collect("DataChanged")
  fun onDashboardApplicationsChanged(dashboardApps: DashboardApps) {
    if (!desktop.isDashboardAppsOfDesktop(dashboardApps)) return
    Logger.e("RemoteApplications", "[onDashboardApplicationsChanged]: {\n$dashboardApps\n}")
    setDashboardAppIds(dashboardApps)
  }

  @Collect("DataChanged")
  fun onDashboardChanged(dashboard: Dashboard) {
    // Both added and changed dashboards go through setDashboard, which ignores one that equals the
    // current one.
    if (isForeignDashboard(dashboard)) return
    Logger.e("RemoteApplications", "[onDashboardChanged]: $dashboard")
    setDashboard(dashboard)
  }

}
