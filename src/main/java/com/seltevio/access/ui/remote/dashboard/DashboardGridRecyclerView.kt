/*
 * Binds a nested dashboard view to the paged grid by installing a paged scroll strategy. It also
 * rejects adapters and layout managers of the wrong type, on top of the FolderAdapter check
 * inherited from NestedRecyclerView.
 */
package com.seltevio.access.ui.remote.dashboard

import android.content.Context
import android.util.AttributeSet
import com.seltevio.access.ui.common.PagedScrollStrategy

/**
 * A paged grid. It needs a DashboardGridLayoutManager, and its adapter must be both a
 * FolderAdapter and an ApplicationsAdapter.
 */
class DashboardGridRecyclerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : NestedRecyclerView(context, attrs, defStyleAttr) {

    /**
     * Yields null rather than failing when there is no adapter or it is not an
     * ApplicationsAdapter.
     */
    override fun getAdapter(): ApplicationsAdapter? {
        val adapter = super.getAdapter()
        return if (adapter is ApplicationsAdapter) {
            adapter
        } else {
            null
        }
    }

    /**
     * The cast fails if no layout manager is set or if it is of another type.
     */
    override fun getLayoutManager(): DashboardGridLayoutManager {
        return super.getLayoutManager() as DashboardGridLayoutManager
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        super.setAdapter(adapter)
        adapter?.also {
            if (it !is ApplicationsAdapter) throw IllegalStateException("adapter must implement ApplicationsAdapter for using with DashboardRecyclerView")
        }
    }

    /**
     * Null is passed through and clears the layout manager without a type check.
     */
    override fun setLayoutManager(layoutManager: LayoutManager?) {
        super.setLayoutManager(layoutManager)

        layoutManager?.also {
            if (it !is DashboardGridLayoutManager) throw IllegalStateException("layoutManager must extend DashboardGridLayoutManager for using with DashboardRecyclerView")
        }
    }

    init {
        scrollStrategy = PagedScrollStrategy(this)
    }
}
