/*
 * Hosts a dashboard in a NestedCollectionView that uses a DashboardLayout, and switches between a
 * paged grid and a continuous list. Setting viewMode swaps the scroll strategy, toggles the
 * layout's continuous flag, reloads sizes and paddings from resources, and then reassigns
 * dataSource. A size change runs the sizing step again because the list item width is derived from
 * the view's width.
 */
package com.seltevio.access.ui.remote.dashboard

import android.content.Context
import android.util.AttributeSet
import com.seltevio.access.R
import com.seltevio.collectionview.ContinuousScrollStrategy
import com.seltevio.collectionview.NestedCollectionView
import com.seltevio.collectionview.PagedScrollStrategy
import kotlin.properties.Delegates
import unnamed.DashboardLayout

class DashboardCollectionView : NestedCollectionView {

    private val dashboardLayout = DashboardLayout(this)

    enum class ViewMode {
        GridMode,
        LinearMode
    }

    /**
     * The observer runs after every assignment, even one that repeats the current value. The
     * initial GridMode value does not trigger it.
     */
    var viewMode: ViewMode by Delegates.observable(ViewMode.GridMode) { _, _, newValue ->
        when (newValue) {
            ViewMode.GridMode -> {
                setScrollStrategy(PagedScrollStrategy())
                dashboardLayout.setContinuous(false)
            }
            ViewMode.LinearMode -> {
                setScrollStrategy(ContinuousScrollStrategy())
                dashboardLayout.setContinuous(true)
            }
        }
        applyViewModeLayout()

        // Assigning dataSource to itself runs its setter again with the unchanged value. This
        // happens after the layout has received its new settings.
        dataSource = dataSource
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    /**
     * Each constructor body calls this after the property initializers have run, so
     * dashboardLayout already exists.
     */
    private fun init() {
        setCollectionLayout(dashboardLayout)
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        // List mode computes the item width from the view width, so the sizes must be recomputed
        // whenever the width changes.
        applyViewModeLayout()
    }

    private fun applyViewModeLayout() {
        when (viewMode) {
            ViewMode.GridMode -> {
                val itemPadding = resources.getDimensionPixelSize(R.dimen.dashboard_item_padding)
                dashboardLayout.setItemPadding(itemPadding, itemPadding)

                val pagePadding = resources.getDimensionPixelSize(R.dimen.dashboard_page_padding)
                dashboardLayout.setPagePadding(pagePadding, pagePadding)

                val itemWidth = resources.getDimensionPixelSize(R.dimen.dashboard_item_width)
                val itemHeight = resources.getDimensionPixelSize(R.dimen.dashboard_item_height)
                dashboardLayout.setItemSize(itemWidth, itemHeight)
            }
            ViewMode.LinearMode -> {
                val itemPadding = resources.getDimensionPixelSize(R.dimen.dashboard_linear_item_padding)
                dashboardLayout.setItemPadding(itemPadding, itemPadding)

                val pagePadding = resources.getDimensionPixelSize(R.dimen.dashboard_linear_page_padding)
                dashboardLayout.setPagePadding(pagePadding, 0)

                // Items span the full width minus the item and page padding on both sides. For
                // example, a width of 1080 with item padding 16 and page padding 24 gives 1080 −
                // 32 − 48 = 1000 px.
                val itemWidth = width - 2 * itemPadding - 2 * pagePadding
                val itemHeight = resources.getDimensionPixelSize(R.dimen.dashboard_linear_item_height)
                dashboardLayout.setItemSize(itemWidth, itemHeight)
            }
        }
    }
}
