/*
 * Declares the dashboard's data access: reading app items and folders, editing and moving them,
 * and registering observers.
 */
package com.seltevio.access.ui.remote.dashboard

import unnamed.AppItem
import unnamed.RemoteClient2

interface DashboardRepository {
    fun getAppIds(): List<String>
    fun getApps(): List<AppItem>
    fun getVisibleApps(): List<AppItem>
    fun expandFolders(folderIds: List<String>): List<String>
    fun getApp(appId: String): AppItem?
    fun removeApp(appId: String)
    fun restoreApp(appId: String)
    fun mergeIntoFolder(srcApp1: AppItem, srcApp2: AppItem, folderName: String)
    fun renameApp(appItem: AppItem, newName: String)
    fun moveApp(srcApp: AppItem, dstFolder: AppItem, dstPosition: Int, insertAfter: Boolean): Pair<Int, Int>?

    fun addObserver(observer: Observer)
    fun removeObserver(observer: Observer)

    val dashboardState: RemoteClient2
    fun isEmpty(): Boolean

    val dashboardId: String?

    interface Observer {
        fun onItemsChanged(source: DashboardRepository) {}
        fun onFolderChanged(source: DashboardRepository) {}
        fun onReordered(source: DashboardRepository) {}
        fun onRefreshed(source: DashboardRepository) {}
    }

    fun createFolder(parentId: String?, name: String, childrenIds: List<String>): AppItem
}
