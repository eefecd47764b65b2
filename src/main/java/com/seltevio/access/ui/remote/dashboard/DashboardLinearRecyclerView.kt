/*
 * Nested dashboard list that scrolls continuously, using a vertical LinearLayoutManager set up at
 * construction. Its adapters must be a DashboardAdapter as well as the FolderAdapter the parent
 * requires.
 */
package com.seltevio.access.ui.remote.dashboard

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.seltevio.access.ui.common.ContinuousScrollStrategy

class DashboardLinearRecyclerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : NestedRecyclerView(context, attrs, defStyleAttr) {

    /**
     * Casts without a null check; init installs the manager, so the cast holds unless another type
     * is set later.
     */
    override fun getLayoutManager(): LinearLayoutManager {
        return super.getLayoutManager() as LinearLayoutManager
    }
    override fun setAdapter(adapter: Adapter<*>?) {
        super.setAdapter(adapter)
        adapter?.also {
            if (it !is DashboardAdapter) throw IllegalStateException("adapter must implement DashboardAdapter for using with DashboardRecyclerView")
        }
    }
    init {
        setScrollStrategy(ContinuousScrollStrategy(this))
        setLayoutManager(LinearLayoutManager(context))
    }
}
