/*
 * A base repository for one remote dashboard, fixed to a root folder id. It holds the observer
 * list and the current desktop. Renames are turned into new items and handed to the subclass's
 * updateApps. registerObserver and unregisterObserver pair this source with its remote client
 * state, and subclasses tell observers about changes through ObserverNotifier.
 */
package com.seltevio.access.ui.remote.dashboard

import com.seltevio.access.client.RemoteClient
import unnamed.AppItem
import com.seltevio.access.utils.protobuffers.Desktop_proto
import unnamed.AppItemUtils
import unnamed.ObserverBase
import unnamed.RemoteClient2
import unnamed.withChildIds

abstract class RemoteApplicationsSource(
    protected val rcc: RemoteClient,
    private val remoteClientObject: RemoteClient2,
    private val rootFolderId: String
) : DashboardRepository {
    protected val observers = ObserverNotifier()
    /**
     * Holds the protobuf default instance until a subclass or caller sets a desktop.
     */
    open var desktop: Desktop_proto.Desktop = Desktop_proto.Desktop.getDefaultInstance()

    /**
     * Each method calls one callback on every observer: notifyDesktopChanged calls onReordered,
     * notifySourceChanged calls onItemsChanged, notifyApplicationsChanged calls onRefreshed, and
     * notifyRefreshed calls onFolderChanged.
     */
    inner class ObserverNotifier: ObserverBase<DashboardRepository.Observer>() {
        fun notifyDesktopChanged() {
            for (item in observers)
                item.onReordered(this@RemoteApplicationsSource)
        }

        fun notifySourceChanged() {
            for (item in observers)
                item.onItemsChanged(this@RemoteApplicationsSource)
        }

        fun notifyApplicationsChanged() {
            for (item in observers)
                item.onRefreshed(this@RemoteApplicationsSource)
        }

        fun notifyRefreshed() {
            for (item in observers)
                item.onFolderChanged(this@RemoteApplicationsSource)
        }
    }

    override val dashboardState: RemoteClient2
        get() = remoteClientObject

    override val dashboardId: String
        get() = rootFolderId

    protected val rootItemId: String get() = rootFolderId

    protected fun rootId(): String = rootFolderId

    /**
     * Always throws IllegalStateException, for any input.
     */
    override fun expandFolders(folderIds: List<String>): List<String> {
        throw IllegalStateException("Operation is not supported")
    }

    /**
     * An unchanged name does nothing. Otherwise the proto is copied with only the friendly name
     * replaced, and the item keeps its folder and position; renaming "Mail" to "Work Mail" passes
     * one rebuilt item to updateApps.
     */
    override fun renameApp(appItem: AppItem, newName: String) {
        if (appItem.name == newName) return
        val newaProto = appItem.proto.toBuilder()
            .setFriendlyName(newName)
            .build()
        updateApps(
            AppItemUtils.createItem(
                source = this,
                proto = newaProto,
                folderId = appItem.folderId,
                position = appItem.position
            )
        )
    }

    override fun addObserver(observer: DashboardRepository.Observer) {
        observers.addObserver(observer)
    }

    override fun removeObserver(observer: DashboardRepository.Observer) {
        observers.removeObserver(observer)
    }

    // Items must be the same instances, recursively down into folder children
    protected fun sameAppItems(
        appItems1: Collection<AppItem>,
        appItems2: Collection<AppItem>
    ): Boolean {
        // Compares by identity in iteration order, so lists holding equal but distinct items, or
        // the same items in another order, compare false. Folder children are compared recursively
        // in the same way.
        if (appItems1 === appItems2) return true
        if (appItems1.size != appItems2.size) return false
        val iterator1 = appItems1.iterator()
        val iterator2 = appItems2.iterator()
        while (iterator1.hasNext()) {
            val item1 = iterator1.next()
            val item2 = iterator2.next()

            if (item1 !== item2) return false

            if (!sameAppItems(AppItemUtils.children(item1), AppItemUtils.children(item2))) {
                return false
            }
        }
        return true
    }

    protected abstract fun updateApps(vararg apps: AppItem)

    /**
     * Must be matched by unregisterObserver, or dashboardState keeps a reference to this source.
     */
    fun registerObserver() {
        dashboardState.register(this)
    }

    fun unregisterObserver() {
        dashboardState.unregister(this)
    }
}
