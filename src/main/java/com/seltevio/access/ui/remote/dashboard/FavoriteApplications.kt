/*
 * Presents one desktop's favorite apps as a hidden root folder whose child ids are the favorite
 * ids, resolving each child through the shared dashboard model. rootApp keeps every favorite id,
 * while rootChildrenIds caches only those the model knows and shows, and replaceRoot keeps the two
 * in step. Moves, restore and remove calls, server events and model changes all end in updateApps,
 * which swaps the root and notifies observers according to how the visible list changed. Local
 * edits are sent with saveFavorites on the main scope, and a failure is logged and triggers a
 * refresh notification.
 */
package com.seltevio.access.ui.remote.dashboard

import com.seltevio.access.client.RemoteClient
import com.seltevio.access.utils.protobuffers.App_proto
import com.seltevio.access.utils.protobuffers.DashboardApps_proto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import unnamed.AppItem
import unnamed.AppItems
import unnamed.AppLog
import unnamed.CoroutineHolder
import unnamed.EventSubscriber
import unnamed.RemoteClient2
import unnamed.await
import unnamed.isDashboardAppsOfDesktop

class FavoriteApplications(
    rcc: RemoteClient, remoteClientObject: RemoteClient2,
    private val remoteApplications: DashboardAppsModel
) : RemoteApplicationsSource(rcc, remoteClientObject, ROOT_ITEM_ID), CoroutineScope {

    private var suppressUpdates: Boolean = false
    /**
     * The getter reads scope on each access, so declaring scope later in the class is harmless.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
    private val scope: CoroutineScope = MainScope()
    /**
     * This includes hidden or unknown ids, unlike rootChildrenIds, so saves and merges keep
     * favorites that are not currently shown.
     */
    private val favoriteIds: List<String>
        get() = rootApp.childrenIds

    private var rootApp: AppItem
    /**
     * This is the ordered visible subset that backs isEmpty, getAppIds, getApps and the membership
     * check in getApp.
     */
    private val rootChildrenIds: MutableList<String>

    private val appsObserver: DashboardRepository.Observer

    init {
        // The root is built from a default App with only its id, folder and hidden flags set.
        val app = App_proto.App.getDefaultInstance().toBuilder()
                .setAppId(rootId())
                .setIsFolder(true)
                .setHidden(true)
                .build()
        rootApp = AppItems.create(this, app)
        rootChildrenIds = rootApp.visibleChildrenIds().toMutableList()
        // Any model change re-runs updateApps on the same root, re-filtering visibility without
        // altering the favorite list.
        appsObserver = object : DashboardRepository.Observer {
            override fun onItemsChanged(source: DashboardRepository) {
                updateApps(rootApp)
            }
        }
        remoteApplications.addObserver(appsObserver)
    }

    private fun onSaveFailed(e: Exception) {
        AppLog.e(TAG, "Failed to save favorites", e)
        observers.notifyRefreshed()
    }

    /**
     * This is the complement of visibleChildrenIds in original order. moveApp appends it back so
     * hidden favorites survive a reorder.
     */
    private fun AppItem.invisibleChildrenIds(): List<String> {
        val visible = visibleChildrenIds()
        return childrenIds.filterNot { it in visible }
    }

    // Children that the underlying dashboard knows about and that are not hidden
    private fun AppItem.visibleChildrenIds() = childrenIds.filter { id -> remoteApplications.getApp(id).let { it != null && !it.isHidden } }

    /**
     * The full favorite list is sent, including ids that are not visible.
     */
    private fun saveFavorites() {
        val d = DashboardApps_proto.DashboardApps.newBuilder()
                .setServerId(desktop.serverId)
                .setDesktopId(desktop.desktopId)
                .addAllFavAppIds(favoriteIds)
                .build()

        val holder = CoroutineHolder()
        holder.setJob(launch(Dispatchers.Main, CoroutineStart.DEFAULT) {
            try {
                rcc.saveFavorites(desktop, d).await()
            } catch (e: Exception) {
                holder.errors().dispatch(e)
            } finally {
                holder.completion().dispatch()
            }
        })
        holder.onError { e -> onSaveFailed(e) }
    }

    /**
     * Order of the current list is kept, removed ids are dropped and new ids are appended. For
     * example, current [a,b,c] and incoming [c,d,a] give removed {b} and added [d], so the result
     * is [a,c,d]. A reorder in the incoming list alone is therefore ignored, and an id already
     * present is never added twice.
     */
    private fun updateFavorites(dashboardApplicationIds: List<String>) {
        val added = dashboardApplicationIds.minus(favoriteIds.toSet())
        val removed = favoriteIds.toSet().minus(dashboardApplicationIds.toSet())
        // getApp(rootId()) always returns rootApp, so the non-null assertion holds.
        getApp(rootId())!!.let { updateApps(AppItems.withChildren(it, it.childrenIds.minus(removed).plus(added))) }
    }

    override fun getApp(appId: String): AppItem? {
        if (appId == rootId()) {
            return rootApp
        }
        if (appId !in rootChildrenIds) {
            return null
        }
        // A known favorite is re-wrapped with the root as its parent. An id that is not a visible
        // favorite yields null.
        return remoteApplications.getApp(appId)?.let { AppItems.create(this, it.app, rootId(), it.childrenIds) }
    }

    private fun replaceRoot(value: AppItem) {
        rootChildrenIds.clear()
        rootApp = value
        rootChildrenIds.addAll(value.visibleChildrenIds())
    }

    override fun isEmpty(): Boolean = rootChildrenIds.isEmpty()
    override fun getAppIds(): List<String> = rootChildrenIds.toList()
    override fun getApps(): List<AppItem> = rootChildrenIds.mapNotNull { getApp(it) }
    override fun getVisibleApps(): List<AppItem> = remoteApplications.getVisibleApps()

    override fun createFolder(parentId: String?, name: String, childrenIds: List<String>): AppItem =
        throw IllegalStateException("Never happens: we don't support folders on the Favorites tab")

    override fun mergeIntoFolder(srcApp1: AppItem, srcApp2: AppItem, folderName: String) {
        val parentId1 = srcApp1.parentId ?: return
        val f1 = getApp(parentId1) ?: return
        val parentId2 = srcApp2.parentId ?: return
        val f2 = getApp(parentId2) ?: return
        if (srcApp1.isHidden) {
            return
        }
        val children2 = f2.childrenIds.toMutableList()
        // When both apps share a parent, both names refer to one list, so the replace and the
        // remove below edit the same children.
        val children1 = if (f1 == f2) children2 else f1.childrenIds.toMutableList()
        val folderId = srcApp1.id
        val index = f1.childrenIds.indexOf(folderId)
        if (index < 0) {
            return
        }
        val folder = createFolder(parentId2, folderName, listOf(folderId, srcApp2.id))
        children1[index] = folder.id
        children2.remove(srcApp2.id)
        updateApps(AppItems.withChildren(f2, children2), AppItems.withChildren(f1, children1))
    }

    override fun moveApp(srcApp: AppItem, dstFolder: AppItem, dstPosition: Int, insertAfter: Boolean): Pair<Int, Int>? {
        val srcParentId = srcApp.parentId!!
        val fromFolder = getApp(srcParentId) ?: return null
        val fromChildren = fromFolder.visibleChildrenIds().toMutableList()
        val fromChildrenInvisibles = fromFolder.invisibleChildrenIds()
        val appIndex = fromChildren.indexOf(srcApp.id)
        if (appIndex < 0) {
            return null
        }
        if (srcParentId == dstFolder.id) {
            // A position beyond the end is clamped to the last index. For example, moving a in
            // [a,b,c] to position 5 resolves to 2, giving [b,c,a] and returning (0,2).
            val resolvedIndex = Math.min(dstPosition, fromChildren.size - 1)
            if (resolvedIndex == appIndex) {
                return null
            }
            fromChildren.removeAt(appIndex)
            fromChildren.add(resolvedIndex, srcApp.id)
            fromChildren.addAll(fromChildrenInvisibles)
            updateApps(AppItems.withChildren(fromFolder, fromChildren))
            saveFavorites()
            return Pair(appIndex, resolvedIndex)
        } else {
            fromChildren.removeAt(appIndex)
            val toFolder = getApp(dstFolder.id)!!
            val toChildren = toFolder.visibleChildrenIds().toMutableList()
            val toChildrenInvisibles = toFolder.invisibleChildrenIds()
            val isSiblings = (srcParentId == toFolder.parentId)
            val fromChildrenContainsFolderId = dstFolder.id in fromChildren
            // If the destination is a sibling folder that is absent from the source list and has
            // exactly one visible child still listed in the source, that child's slot is taken
            // over by the folder id.
            if (isSiblings && !fromChildrenContainsFolderId && toChildren.size == 1) {
                val firstFolderChild = toChildren.first()
                val firstFolderChildIndex = fromChildren.indexOf(firstFolderChild)
                if (firstFolderChildIndex >= 0) {
                    fromChildren[firstFolderChildIndex] = dstFolder.id
                }
            }
            fromChildren.addAll(fromChildrenInvisibles)
            val updatedFromFolder = AppItems.withChildren(fromFolder, fromChildren)
            // With insertAfter the index shifts by one and is clamped to the list size. For
            // example, dstPosition 1 with two children gives 2, which appends.
            val resolvedIndex = dstPosition + if (insertAfter) 1 else 0
            val insertIndex = Math.min(resolvedIndex, toChildren.size)
            toChildren.add(insertIndex, srcApp.id)
            toChildren.addAll(toChildrenInvisibles)
            // Only the item whose id is the root has any effect in updateApps. Unlike the
            // same-folder branch, nothing is saved here.
            updateApps(AppItems.withChildren(toFolder, toChildren), updatedFromFolder)
            return Pair(appIndex, insertIndex)
        }
    }

    override fun restoreApp(appId: String) {
        val favorites = favoriteIds.toMutableList()
        favorites.add(appId)

        updateFavorites(favorites)
        saveFavorites()
    }

    override fun removeApp(appId: String) {
        val favorites = favoriteIds.toMutableList()
        // remove drops only the first occurrence, but updateFavorites then drops every copy
        // through its set difference.
        favorites.remove(appId)

        updateFavorites(favorites)
        saveFavorites()
    }

    @EventSubscriber("DataAdded")
    fun onDashboardApplicationsAdded(dashboardApps: DashboardApps_proto.DashboardApps) {
        // Events for other desktops are ignored. Otherwise the server list is merged with the same
        // rule as local edits.
        if (desktop.isDashboardAppsOfDesktop(dashboardApps) && !suppressUpdates) {
            updateFavorites(dashboardApps.favAppIdsList)
        }
    }

    @EventSubscriber("DataChanged")
    fun onDashboardApplicationsChanged(dashboardApps: DashboardApps_proto.DashboardApps) {
        if (desktop.isDashboardAppsOfDesktop(dashboardApps) && !suppressUpdates) {
            updateFavorites(dashboardApps.favAppIdsList)
        }
    }

    override fun updateApps(vararg itemsToUpdate: AppItem) {
        // Calls that do not include the root item change nothing and send no notifications.
        val newFolderItem = itemsToUpdate.find { it.id == rootId() } ?: return
        val oldChildrenIds = rootChildrenIds.toList()
        replaceRoot(newFolderItem)

        observers.notifySourceChanged()
        // This check compares counts only, so a pure reorder such as [a,b] to [b,a] skips it,
        // while the next check, which also compares order, still fires.
        if (oldChildrenIds.size != rootChildrenIds.size) {
            observers.notifyApplicationsChanged()
        }
        if (oldChildrenIds != rootChildrenIds) {
            observers.notifyDesktopChanged()
        }
    }

    companion object {
        private const val TAG = "FavoriteApplications"
        private const val ROOT_ITEM_ID = "FavoritesRootItemId"
    }
}
