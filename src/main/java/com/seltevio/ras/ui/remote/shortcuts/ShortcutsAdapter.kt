/*
 * Shows the shortcuts in a folder popup, where the root holds either desktops or the shortcuts of
 * all desktops, and tapping a desktop opens its contents in the same popup. bindDesktop records
 * the desktop, sets up the FolderContainer and asks ShortcutsInteractor to load; the interactor
 * answers through onShortcutsLoaded, which replaces the list and redraws it. onAttachedToWindow
 * must run first, because it registers this adapter as the interactor's callback and shows the
 * start desktop. onDetachedFromWindow removes that callback again. Clicks on image shortcuts go to
 * Listener, and clicks on desktops open them here.
 */
package com.seltevio.ras.ui.remote.shortcuts

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.seltevio.access.ui.remote.dashboard.FolderContainer
import com.seltevio.access.ui.remote.dashboard.NestedRecyclerView
import kotlin.properties.Delegates
import unnamed.ApplicationViewIds
import unnamed.ApplicationViewInflater
import unnamed.DrawableIds2
import unnamed.StringResourceIds

class ShortcutsAdapter(
        context: Context,
        virtualShortcutsManager: VirtualShortcutsManager,
        needGroupShortcutsByDesktop:Boolean,
        private val folderController: FolderContainer,
        desktop: VirtualShortcutsManager.Shortcut.Desktop?
) : RecyclerView.Adapter<ShortcutsAdapter.ViewHolder>(),
        NestedRecyclerView.FolderAdapter,
        View.OnClickListener,
        ShortcutsInteractor.Callback {

    var listener: Listener? = null

    private val interactor: ShortcutsInteractor = ShortcutsInteractor(
            context, virtualShortcutsManager, needGroupShortcutsByDesktop)
    private var shortcuts: List<VirtualShortcutsManager.Shortcut> = listOf()
    private val folderName: String = context.getString(StringResourceIds.shortcuts_folder_name)

    private val viewHolderFactory = ApplicationViewInflater(context)
    /**
     * Every assignment calls listener.onDesktopChanged, even when the value does not change. The
     * value passed to the constructor does not fire it, so the first notice comes from the first
     * bindDesktop.
     */
    var currentDesktop: VirtualShortcutsManager.Shortcut.Desktop? by Delegates.observable(desktop
    ) { _, _, newDesktop ->
        listener?.onDesktopChanged(newDesktop)
    }

    override fun getItemCount(): Int = shortcuts.size
    override fun renameFolder(newName: String) {
    }

    private fun getPositionOf(v:View): Int {
        // The tag is the holder set in onCreateViewHolder. The position can be
        // RecyclerView.NO_POSITION while a row is being removed, and onClick checks for that.
        return (v.tag as ViewHolder).bindingAdapterPosition
    }

    override fun getFolderPopup(): FolderContainer {
        return folderController
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val shortcut = shortcuts[position]
        // Shortcut has only two subclasses, so the else branch is always a Desktop and gets the
        // folder drawable.
        if (shortcut is VirtualShortcutsManager.Shortcut.ImageShortcut) {
            holder.icon.setImageBitmap(shortcut.icon)
        } else {
            holder.icon.setImageResource(DrawableIds2.ic_folder_background_white)
        }
        holder.label.text = shortcut.name
        // One listener serves every row. It finds the position from the view's tag when the click
        // happens, so a row that is bound again never keeps an old position.
        holder.itemView.setOnClickListener(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val item = viewHolderFactory.inflate(parent)
        val viewHolder = ViewHolder(item)
        viewHolder.label.setTextColor(Color.BLACK)
        // getPositionOf depends on this tag to get from the clicked view back to its holder.
        item.tag = viewHolder
        return viewHolder
    }

    /**
     * A null desktop means the root. The root takes folderName as its title and hides the back
     * icon. The old list stays on screen until the load started on the last line finishes.
     */
    private fun bindDesktop(desktop: VirtualShortcutsManager.Shortcut.Desktop?) {
        currentDesktop = desktop
        folderController.adapter = this
        folderController.name = desktop?.name ?: folderName
        folderController.setRenameFolderEnabled(false)
        folderController.setBackIconVisible(desktop != null)
        interactor.loadShortcuts(desktop?.id)
    }

    override fun onShortcutsLoaded(shortcuts: List<VirtualShortcutsManager.Shortcut>) {
        this.shortcuts = shortcuts
        // The whole list is replaced, so no finer change notification is possible.
        notifyDataSetChanged()
    }

    private fun showDesktop(desktop: VirtualShortcutsManager.Shortcut.Desktop?) {
        bindDesktop(desktop)
        folderController.show(null)
    }

    /**
     * This always returns to the root. It does not reload the desktop that is open.
     */
    override fun refreshFolder() {
        showRoot()
    }

    fun showRoot() {
        showDesktop(null)
    }

    override fun onAttachedToWindow() {
        // The interactor reads its listener only when a load finishes, so it must be set here
        // before showDesktop starts one.
        interactor.listener = this
        showDesktop(currentDesktop)
    }

    override fun onClick(v: View) {
        val position = getPositionOf(v)
        if (position == RecyclerView.NO_POSITION) return
        when (val shortcut = shortcuts[position]) {
            is VirtualShortcutsManager.Shortcut.ImageShortcut -> {
                listener?.onShortcutClicked(shortcut)
            }
            is VirtualShortcutsManager.Shortcut.Desktop -> {
                // The popup stays open and shows the desktop's own shortcuts.
                showDesktop(shortcut)
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Loads that are still running after this deliver to nobody, and their results are
        // dropped.
        interactor.listener = null
    }

    override fun setOpenPosition(position: Int) {
        val shortcut = shortcuts[position]
        // Only desktops can be opened through this path. An image shortcut at that position is
        // ignored.
        if (shortcut is VirtualShortcutsManager.Shortcut.Desktop) {
            bindDesktop(shortcut)
            folderController.show(null)
        }
    }

    class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        /**
         * requireViewById throws if the inflated item lacks either view.
         */
        val icon: ImageView = itemView.requireViewById(ApplicationViewIds.view_icon)
        val label: TextView = itemView.requireViewById(ApplicationViewIds.view_label)
    }

    interface Listener {
        /**
         * Receives null when the popup returns to the root.
         */
        fun onDesktopChanged(desktop: VirtualShortcutsManager.Shortcut.Desktop?)
        fun onShortcutClicked(shortcut: VirtualShortcutsManager.Shortcut.ImageShortcut)
    }


}
