/*
 * Shows the dashboard in one of two modes, both backed by a single DashboardLayoutManager: a grid
 * of fixed-size items paged sideways, or a vertical list whose items span the view width. Changing
 * viewMode swaps the scroll strategy, flips the layout manager's orientation and reapplies padding
 * and item sizes from dimension resources. Those sizes are also reapplied on each size change,
 * because the list item width is derived from the view width.
 */
package com.seltevio.access.ui.remote.dashboard

import android.content.Context
import android.util.AttributeSet
import com.seltevio.access.ui.common.ContinuousScrollStrategy
import com.seltevio.access.ui.common.PagedScrollStrategy
import kotlin.properties.Delegates
import unnamed.R
import unnamed.observing

class DashboardRecyclerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : NestedRecyclerView(context, attrs, defStyleAttr) {

    enum class ViewMode {
        GridMode,
        LinearMode
    }

    /**
     * The observer runs only on assignment, so init sets up the default GridMode state separately.
     */
    var viewMode by Delegates.observing(ViewMode.GridMode) { _, _, value ->
        when(value) {
            ViewMode.GridMode -> {
                scrollStrategy = PagedScrollStrategy(this)
                dashboardLayoutManager.isVertical = false
            }
            ViewMode.LinearMode -> {
                scrollStrategy = ContinuousScrollStrategy(this)
                dashboardLayoutManager.isVertical = true
            }
        }

        applyViewModeLayout()
    }

    private val dashboardLayoutManager = DashboardLayoutManager()

    /**
     * This block must come after the dashboardLayoutManager declaration, because Kotlin runs
     * property initialisers and init blocks in source order.
     */
    init {
        scrollStrategy = PagedScrollStrategy(this)
        layoutManager = dashboardLayoutManager
    }

    fun applyViewModeLayout() {
        when (viewMode) {
            ViewMode.GridMode -> {
                val pagePadding = resources.getDimensionPixelSize(R.dimen.dashboard_page_padding)
                setPadding(pagePadding, pagePadding, pagePadding, 0)

                val padding = resources.getDimensionPixelSize(R.dimen.dashboard_item_padding)
                dashboardLayoutManager.setItemPadding(padding, padding)
                val itemWidth = resources.getDimensionPixelSize(R.dimen.dashboard_item_width)

                val itemHeight = resources.getDimensionPixelSize(R.dimen.dashboard_item_height)
                dashboardLayoutManager.setItemSize(itemWidth, itemHeight)
            }
            ViewMode.LinearMode -> {
                val pagePadding = resources.getDimensionPixelSize(R.dimen.dashboard_linear_page_padding)
                setPadding(pagePadding, 0, pagePadding, 0)

                val itemPadding = resources.getDimensionPixelSize(R.dimen.dashboard_linear_item_padding)
                dashboardLayoutManager.setItemPadding(itemPadding, itemPadding)

                // This width leaves exactly one column. With width 1080, page padding 40 and item
                // padding 10, the item is 980 px and its bounds are 1000 px, equal to the 1000 px
                // of available width.
                val itemWidth = width - itemPadding * 2 - pagePadding * 2
                val itemHeight = resources.getDimensionPixelSize(R.dimen.dashboard_linear_item_height)
                dashboardLayoutManager.setItemSize(itemWidth, itemHeight)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // The list item width depends on the current width, so sizes are recomputed after each
        // resize; the layout manager's setters then request a new layout.
        super.onSizeChanged(w, h, oldw, oldh)
        applyViewModeLayout()
    }
}
