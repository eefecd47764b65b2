/*
 * Binds the items of one folder for a FolderContainer popup and turns clicks, long presses and
 * drops into repository changes. Clicks go to FolderItemListener by item kind, long presses start
 * a platform drag carrying a DragState, and the drop methods move or merge items through
 * applicationsSource. Opening a subfolder builds a new adapter for it that shares the container
 * and the temporaryFolders list and installs it as the container's adapter, so each nested level
 * replaces the previous one in the same popup. Folders made on the fly for a single item are
 * recorded in that shared list and removed from it once expandFolders returns their ids.
 */
package com.seltevio.access.ui.remote.dashboard

import android.content.ClipData
import android.content.Context
import android.graphics.Color
import android.view.ContextMenu
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.common.collect.MapMaker
import unnamed.ApplicationViewInflater
import unnamed.AppItem
import unnamed.ApplicationIconManager
import com.seltevio.access.ui.remote.dashboard.DragState
import unnamed.IconShadowBuilder
import unnamed.ModelProvider2
import unnamed.R

class FolderAdapter(
    context: Context,
    layoutInflater: ApplicationViewInflater,
    desktopModel: ModelProvider2,
    applicationsSource: DashboardRepository,
    applicationIconManager: ApplicationIconManager,
    folder: AppItem,
    private val container: FolderContainer,
    private val temporaryFolders: MutableList<String> = mutableListOf()
) : FolderApplicationsAdapter(
        context,
        layoutInflater,
        desktopModel,
        applicationsSource,
        applicationIconManager,
        folder
), NestedRecyclerView.DraggableFolderAdapter {

    interface FolderItemListener : View.OnCreateContextMenuListener {
        fun onAppClicked(view: View, application: AppItem)

        fun onFolderClicked(view: View, position: Int)
    }

    var listener: FolderItemListener? = null
    /**
     * Lazy, so the type check runs once; it is true when the source is FavoriteApplications, and
     * then no favourites star is shown.
     */
    private val isFavoritesOnly = lazy { applicationsSource is FavoriteApplications }
    private val dashboard: DashboardRepository = desktopModel.dashboardController
    var allowNestedDrop = true
    var hideOnDragOutside = true
    var renameEnabled = true
    var dragEnabled = true

    override fun getFolderPopup(): DashboardOverlay = container

    val folderAdapter: ApplicationsAdapter?
        get() = container.adapter as? ApplicationsAdapter

    /**
     * Weak values, so this map does not keep holders alive; findDropTarget gets null for a holder
     * that was collected or never bound.
     */
    private val holdersByItemId: MutableMap<String, ApplicationViewHolder> = MapMaker().weakValues().makeMap()

    override fun renameFolder(newName: String) {
        applicationsSource.renameApp(folder, newName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): ApplicationViewHolder {
        return super.onCreateViewHolder(parent, position).apply {
            // Only the listener set when the holder is created is attached; later changes to
            // listener do not reach existing holders.
            itemView.setOnCreateContextMenuListener(listener)
        }
    }

    override fun moveItem(dragState: Any, position: Int, insertAfter: Boolean) {
        val dragId = (dragState as DragState).itemId
        applicationsSource.getApp(dragId)?.let {
            // Returns without pruning temporary folders if the item is unknown or moveApp returns
            // null.
            applicationsSource.moveApp(it, folder, position, insertAfter) ?: return
            removeStaleTemporaryFolders()
        }
    }

    override fun dropOn(dragState: Any, target: RecyclerView.ViewHolder) {
        val dragId = (dragState as DragState).itemId
        val dragApplication = applicationsSource.getApp(dragId) ?: return
        val dropApplication = ((target as ApplicationViewHolder).application)
        if (dropApplication.isFolder) {
            // For a folder target, the index is its last child with insertAfter true, so a folder
            // with 3 children gets the item after index 2, at the end.
            applicationsSource.moveApp(dragApplication, dropApplication, dropApplication.children.size - 1, true)
        } else {
            val folderName = context.getString(R.string.dashboard_new_folder)
            // Two plain items become a new folder named with the new-folder string.
            applicationsSource.mergeIntoFolder(dropApplication, dragApplication, folderName)
        }
        removeStaleTemporaryFolders()
    }

    override fun canDropOn(dragState: Any, target: RecyclerView.ViewHolder): Boolean {
        if (dragState !is DragState) return false
        // Drops are allowed only when this adapter's folder id equals the repository's
        // dashboardId. Dragged folders are refused, and so is dropping an item onto itself.
        if (applicationsSource.dashboardId != folder.id) {
            return false
        }
        val dragId = dragState.itemId
        val dragApplication = applicationsSource.getApp(dragId) ?: return false
        if (dragApplication.isFolder) return false
        val droppingIntoSelf = dragId == ((target as ApplicationViewHolder).application.id)
        return allowNestedDrop && !droppingIntoSelf
    }

    override fun findDropTarget(dragState: Any): ApplicationViewHolder? {
        val dragId = (dragState as DragState).itemId
        return holdersByItemId[dragId]
    }

    override fun canStartDrag(dragState: Any): Boolean {
        if (dragState !is DragState) return false
        val itemId: String = dragState.itemId
        // Only items currently listed in this adapter can start a drag.
        return currentApplications.any { it.id == itemId }
    }

    override fun isDragAllowed(dragState: Any): Boolean {
        if (dragState !is DragState) return false
        val item = applicationsSource.getApp(dragState.itemId) ?: return false
        val sameParent = folder.id == item.parentId
        // && binds first: with hideOnDragOutside false and allowNestedDrop true, only items whose
        // parent is this folder may be dragged.
        return hideOnDragOutside || sameParent && allowNestedDrop
    }


    override fun refreshFolder() {
        val applications = applicationsSource
        // Both !! throw if the folder has no parent id or that parent is not in the repository;
        // otherwise the parent is reopened in the container.
        val topFolderId = folder.parentId!!
        val ownerTopFolder = applications.getApp(topFolderId)!!
        openFolder(ownerTopFolder)
    }

    override fun cancelDrag(dragState: Any) {
        // The list is emptied before the emptiness check, so folders created during the cancelled
        // drag are no longer tracked.
        temporaryFolders.clear()
        removeEmptyFolderIfNeeded()
    }

    val favoritesOnly : Boolean
        get() = isFavoritesOnly.value

    fun dispatchAppClick(view: View, application: AppItem) {
        listener?.onAppClicked(view, application)
    }

    fun dispatchFolderClick(view: View, position: Int) {
        listener?.onFolderClicked(view, position)
    }

    fun removeEmptyFolderIfNeeded() {
        if (folder.children.isEmpty()) {
            // Removes this adapter's own folder from the repository once it has no children.
            applicationsSource.removeApp(folder.id)
        }
    }

    fun removeStaleTemporaryFolders() {
        // Ids that expandFolders returns are dropped from the shared list.
        val expandedTemporaryFolders = applicationsSource.expandFolders(temporaryFolders)
        temporaryFolders.removeAll(expandedTemporaryFolders)
    }

    fun openFolder(item: AppItem) {
        var subfolder = item

        // If we're opening a zygote folder we must create the actual subfolder first
        if (!subfolder.isFolder) {
            // The new folder is created under this adapter's folder and holds only the item.
            subfolder = createTemporaryFolder(listOf(item.id))
        }

        val layoutInflater = ApplicationViewInflater(context)
        // When the item sits directly in the repository's dashboard, no back icon is shown.
        val showParentSubfolder = applicationsSource.dashboardId == item.parentId

        // The nested adapter gets the same container and temporaryFolders list and copies this
        // adapter's flags.
        val subfolderAdapter = FolderAdapter(context, layoutInflater, desktopModel, applicationsSource, applicationIconManager, subfolder, container, temporaryFolders)
        subfolderAdapter.dragEnabled = dragEnabled
        subfolderAdapter.allowNestedDrop = allowNestedDrop
        subfolderAdapter.hideOnDragOutside = hideOnDragOutside
        subfolderAdapter.renameEnabled = renameEnabled
        subfolderAdapter.labelColor = Color.BLACK
        // Wraps the current listener. App clicks also hide the container first, and folder clicks
        // open the deeper folder through this adapter's openFolder instead of reaching the
        // delegate.
        subfolderAdapter.listener = object : DelegatingListener(listener) {
            override fun onAppClicked(view: View, application: AppItem) {
                container.hide(true)
                super.onAppClicked(view, application)
            }

            override fun onFolderClicked(view: View, position: Int) {
                val deeperFolder = subfolderAdapter.getApplicationAt(position)
                openFolder(deeperFolder)
            }
        }

        val showBackIcon = !showParentSubfolder
        // Setting the adapter replaces whatever level the container showed.
        container.adapter = subfolderAdapter
        container.name = subfolder.name
        container.hideOnDragOutside = hideOnDragOutside
        container.setRenameFolderEnabled(renameEnabled)
        container.setBackIconVisible(showBackIcon)
    }

    override fun onBindViewHolder(holder: ApplicationViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        val view = holder.itemView as ApplicationView
        val subfolder = holder.application
        // Recorded at each bind so findDropTarget can look a holder up by item id.
        holdersByItemId[subfolder.id] = holder
        // The star shows only outside favourites mode and only for items whose id is among the
        // dashboard's app ids.
        view.setIsFavsStarVisible(!favoritesOnly && dashboard.getAppIds().contains(subfolder.id))
        view.setOnClickListener { itemView ->
            onItemActivated(itemView, holder.bindingAdapterPosition)
        }

        view.setOnLongClickListener {
            if (dragEnabled) {
                // The drag carries the item's URI as clip data, an icon shadow, and a DragState
                // with its id as local state, which the drop methods cast back. Returning false
                // when dragging is off leaves the long press unhandled.
                view.startDragAndDrop(ClipData.newRawUri(subfolder.name, subfolder.uri),
                        IconShadowBuilder(view.iconView),
                        DragState(subfolder.id),
                        0)
                return@setOnLongClickListener true
            }
            false
        }
    }

    fun createTemporaryFolder(childrenIds: List<String>): AppItem {
        val parentId = folder.id
        val newFolderName = context.getString(R.string.dashboard_new_folder)
        // The id is added to the shared list so that removeStaleTemporaryFolders and cancelDrag
        // see it.
        return applicationsSource.createFolder(parentId, newFolderName, childrenIds).also {
            temporaryFolders += it.id
        }
    }

    fun onItemActivated(view: View, position : Int) {
        // -1 is RecyclerView.NO_POSITION, meaning the holder is no longer bound to a position.
        if (position == -1) return

        val itemClicked = getApplicationAt(position)
        // Three kinds count as apps and go to onAppClicked; folders go to onFolderClicked with
        // their position.
        when (itemClicked.kind) {
            AppItem.Kind.DESKTOP,
            AppItem.Kind.LOCAL_APP,
            AppItem.Kind.APPLICATION -> dispatchAppClick(view, itemClicked)
            AppItem.Kind.FOLDER -> dispatchFolderClick(view, position)
        }
    }

    override fun setOpenPosition(position: Int) {
        // Opens the item at the position, and openFolder makes a temporary folder first if the
        // item is not a folder.
        val itemClicked = getApplicationAt(position)
        openFolder(itemClicked)
    }

    /**
     * Forwards app clicks and context-menu creation to delegate when it is not null, and leaves
     * onFolderClicked to subclasses.
     */
    abstract class DelegatingListener(val delegate: FolderItemListener?) : FolderItemListener {

        override fun onAppClicked(view: View, application: AppItem) {
            delegate?.onAppClicked(view, application)
        }

        override fun onCreateContextMenu(menu: ContextMenu?, v: View?, menuInfo: ContextMenu.ContextMenuInfo?) {
            delegate?.onCreateContextMenu(menu, v, menuInfo)
        }
    }
}
