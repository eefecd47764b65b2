package unnamed

import androidx.recyclerview.widget.RecyclerView

/** Re-evaluates an [EmptyRecyclerView]'s empty state whenever its adapter's data changes. */
class EmptyStateObserver(private val view: EmptyRecyclerView) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() = view.updateEmptyState()
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = view.updateEmptyState()
    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = view.updateEmptyState()
}
