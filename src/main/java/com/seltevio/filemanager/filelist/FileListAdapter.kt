/*
 * Binds FileItem rows into a RecyclerView and wires them to the androidx selection library. Items
 * arrive through ListAdapter, diffed by id and equality. Each bind reads selectionTracker to
 * choose between checkbox and menu, shows a placeholder icon and starts a coroutine in
 * coroutineScope to load the real one. Clicks are routed to clickListeners by the holder's
 * position at click time. The nested key provider, predicate and lookup translate between
 * positions, ids and touches, and keep the navigation-up row out of any selection.
 */
package com.seltevio.filemanager.filelist

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.BackgroundSetter
import unnamed.FileItemBinding
import unnamed.FileUtils
import unnamed.R
import unnamed.getDrawableCompat
import unnamed.toVisibilityOrGone

class FileListAdapter(
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val imageManager: FilesImageManager,
    private val fileUtils: FileUtils,
    private val backgroundUtils: BackgroundSetter,
    private val clickListeners: ClickListeners<FileItem, FileItem.FsEntryFileItem>
) : ListAdapter<FileItem, FileListAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Stays null until assigned; while null, no row counts as selected or in selection mode.
     */
    var selectionTracker: SelectionTracker<String>? = null

    /** Binds every row again, so checkboxes and menus follow the selection mode. */
    fun clearSelection() = notifyDataSetChanged()

    fun findItemById(id: String) = currentList.firstOrNull { id == it.id }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val item = getItem(position)
        val isSelecting = selectionTracker?.hasSelection() ?: false
        val isSelected = selectionTracker?.isSelected(item.id) ?: false

        viewHolder.run {
            itemId = item.id
            binding.fileName.text = item.caption
            binding.fileSize.text = item.size?.let {
                fileUtils.sizeAsBytes(context, it)
            }

            binding.root.isActivated = isSelected

            binding.checkbox.apply {
                // Checkboxes appear only in selection mode and only for entry rows, and the menu
                // below only outside it, so the two never show together.
                visibility = (isSelecting && item is FileItem.FsEntryFileItem).toVisibilityOrGone()
                isChecked = isSelected
            }

            // The placeholder goes on first because a recycled holder still shows its previous
            // icon.
            binding.fileIcon.setImageResource(R.drawable.files_file)
            // Cancelling the old load stops a late result for an earlier item from landing on this
            // reused holder.
            imageJob?.cancel()
            // UNDISPATCHED runs the block at once on the binding thread up to its first
            // suspension, so an image that image returns without suspending is set before the bind
            // ends.
            imageJob = coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
                imageManager.image(item)?.let {
                    binding.fileIcon.setImageDrawable(it)
                }
            }

            binding.menu.visibility = (!isSelecting && item is FileItem.FsEntryFileItem).toVisibilityOrGone()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = FileItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val background = parent.context.getDrawableCompat(R.drawable.files_list_item_background)
        backgroundUtils.setBackground(binding.root, background)
        val viewHolder = ViewHolder(binding)
        // Listeners are attached once per holder and look up the position on each click; a click
        // on a row with NO_POSITION, such as one already removed, is ignored.
        viewHolder.binding.menu.setOnClickListener {
            val position = viewHolder.bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            // The cast holds because the menu is visible only on entry rows.
            val item = getItem(position) as FileItem.FsEntryFileItem
            clickListeners.menuClickListener(position, item, viewHolder.binding.menu)
        }
        binding.root.run {
            isLongClickable = true
            setOnClickListener {
                val position = viewHolder.bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                clickListeners.itemClickListener(getItem(position))
            }
        }
        return viewHolder
    }

    data class ViewHolder(val binding: FileItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Kept so RecyclerSelectionLookup can report the key of the row under a touch.
         */
        var itemId: String = ""

        /** The image load started by the latest bind. */
        var imageJob: Job? = null
    }

    interface ClickListeners<T1, T2> {
        val itemClickListener: ItemClickListener<T1>
        val menuClickListener: MenuClickListener<T2>
    }

    /**
     * Value classes wrapping a lambda, called like functions through invoke.
     */
    @JvmInline
    value class ItemClickListener<T>(private val clickListener: (T) -> Unit) {
        operator fun invoke(item: T) = clickListener(item)
    }

    @JvmInline
    value class MenuClickListener<T>(private val clickListener: (Int, T, View) -> Unit) {
        operator fun invoke(position: Int, item: T, view: View) = clickListener(position, item, view)
    }

    /**
     * Maps positions to ids and back over currentList; getKey gives null past the end, and
     * getPosition gives -1, equal to RecyclerView.NO_POSITION, for an unknown id.
     */
    class SelectionKeyProvider(private val adapter: FileListAdapter) : ItemKeyProvider<String>(SCOPE_CACHED) {
        override fun getKey(position: Int): String? {
            return adapter.currentList.getOrNull(position)?.id
        }

        override fun getPosition(key: String): Int {
            return adapter.currentList.indexOfFirst { it.id == key }
        }
    }

    class SelectionPredicate(private val adapter: FileListAdapter) : SelectionTracker.SelectionPredicate<String>() {

        override fun canSetStateAtPosition(position: Int, nextState: Boolean): Boolean {
            return if (position == RecyclerView.NO_POSITION) {
                false
            } else {
                adapter.currentList[position] !is FileItem.NavigationUpItem
            }
        }

        override fun canSetStateForKey(key: String, nextState: Boolean): Boolean {
            // An id missing from the list can only be deselected, so a key left over from a
            // removed row can be cleared but not set.
            return adapter.currentList.firstOrNull { it.id == key }?.let { it !is FileItem.NavigationUpItem }
                ?: !nextState
        }

        override fun canSelectMultiple(): Boolean = true

        /**
         * Counts rows that could be selected, for example 2 for a list of the up row plus two
         * entries.
         */
        fun countSelectableItems(): Int {
            return (0 until adapter.itemCount).run {
                count { canSetStateAtPosition(it, true) }
            }
        }
    }

    class RecyclerSelectionLookup(private val recyclerView: RecyclerView) : ItemDetailsLookup<String>() {

        override fun getItemDetails(event: MotionEvent): ItemDetailsLookup.ItemDetails<String>? {
            // No details for move events, for a touch over no row, or for a holder of another
            // type; the reported position may still be NO_POSITION.
            return recyclerView.findChildViewUnder(event.x, event.y)?.let { view ->
                if (event.action != MotionEvent.ACTION_MOVE) {
                    val viewHolder = recyclerView.getChildViewHolder(view) as? ViewHolder ?: return null
                    return SelectionItemDetails(viewHolder.bindingAdapterPosition, viewHolder.itemId)
                }
                null
            }
        }
    }

    class SelectionItemDetails(
        private val position: Int,
        private val itemId: String
    ) : ItemDetailsLookup.ItemDetails<String>() {

        override fun getSelectionKey(): String = itemId
        override fun getPosition(): Int = position
    }

    companion object {
        /**
         * Rows match by id, and a matching row is rebound only when equals reports a change.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FileItem>() {

            override fun areContentsTheSame(oldItem: FileItem, newItem: FileItem): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: FileItem, newItem: FileItem): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }
}
