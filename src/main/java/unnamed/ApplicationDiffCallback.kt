package unnamed

import androidx.recyclerview.widget.DiffUtil

/**
 * The change between two item lists of a folder: an item is the same by id; its content is the
 * same when its label, description, badge, maintenance state, icon key and membership in the
 * selection (the favourites' star) are.
 */
class ApplicationDiffCallback(
    private val oldItems: List<AppItem>,
    private val oldSelection: Set<String>,
    private val oldIconKeys: List<String>,
    private val newItems: List<AppItem>,
    private val newSelection: Set<String>,
    private val newIconKeys: List<String>
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldItems.size

    override fun getNewListSize() = newItems.size

    override fun areItemsTheSame(oldPosition: Int, newPosition: Int) = oldItems[oldPosition].id == newItems[newPosition].id

    override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        val old = oldItems[oldPosition]
        val new = newItems[newPosition]
        return old.name == new.name && old.description == new.description && old.badgeLabel == new.badgeLabel &&
            old.isInMaintenance == new.isInMaintenance && oldIconKeys[oldPosition] == newIconKeys[newPosition] &&
            (old.id in oldSelection) == (new.id in newSelection)
    }
}
