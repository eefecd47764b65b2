/*
 * Arranges dashboard items in horizontally paged grids and tracks the scroll position across the
 * pages. Rows and columns per page come from how many icons fit in the padded view.
 * onLayoutChildren places every item of every page, shifted left by scrollOffset.
 * scrollHorizontallyBy moves that offset between the first page and the last. Each getPageCount
 * call republishes the page count through getPageCountFlow.
 */
package com.seltevio.access.ui.remote.dashboard

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.seltevio.access.ui.common.ScrollableRecyclerView
import unnamed.ApplicationViewInflater
import unnamed.ObservableValue
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.sqrt
import kotlin.properties.Delegates

class DashboardGridLayoutManager(context: Context) : RecyclerView.LayoutManager(), ScrollableRecyclerView.ScrollPositionSource {

    private val sizeProvider = ApplicationViewInflater(context)
    private val itemWidth = sizeProvider.getIconWidth()
    private val itemHeight = sizeProvider.getIconHeight()
    private var scrollOffset = 0
    /**
     * Assigned by getPageCount on every call, and the observer runs each time. When pages
     * disappear it pulls the offset back: going from 3 to 2 pages at width 1000 caps it at 1000.
     * It then posts the count.
     */
    private var _pageCount: Int by Delegates.observable(0) { _, _, new ->
        // Keep the scroll offset inside the last remaining page
        if (scrollOffset > max(0, (new - 1) * width)) {
            scrollOffset = max(0, (new - 1) * width)
        }
        pageFlow.post(new)
    }
    private var rowCount = 0
    private var columnCount = 0
    private val pageFlow: ObservableValue<Int> = ObservableValue(0)

    fun horizontalCenterOffset(): Int {
        // Centres an icon in its column: a column of 250 and an icon of 240 give 5.
        return (columnWidth() - itemWidth) / 2
    }

    fun getPageCountFlow(): ObservableValue<Int> = pageFlow

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Returns the full shift if the new offset stays between 0 and the start of the last page, and
     * 0 otherwise, so an overshooting shift is dropped whole rather than trimmed.
     */
    fun clampScrollShift(shift: Int): Int {
        if (childCount == 0 || getPageCount() == 0) return 0
        val newOffset = scrollOffset + shift
        val maxOffset = viewWidth() * (getPageCount() - 1)
        if (newOffset < 0 || newOffset > maxOffset) return 0

        return shift
    }

    override fun getScrollOffset() = scrollOffset

    /**
     * Counts the icons that fit side by side, at least one: 1000 px of width and 240 px icons give
     * 4. A non-positive icon width yields 0 and therefore no pages.
     */
    fun columnsPerRow(): Int {
        if (itemWidth <= 0) return 0
        return max(availableWidth() / itemWidth, 1)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State?) {
        detachAndScrapAttachedViews(recycler)
        for (p in 0 until getPageCount()) {
            for (row in 0 until rowsPerPage()) {
                for (col in 0 until columnsPerRow()) {
                    // Items fill a page row by row: with 3 rows of 4, page 1, row 2, column 1 is
                    // 12 + 8 + 1 = 21.
                    val position = p * itemsPerPage() + row * columnsPerRow() + col
                    // Leaves all three loops once the items run out on the last page.
                    if (position >= itemCount) return
                    val view = recycler.getViewForPosition(position)
                    // Page p starts p widths to the right: page 1 at width 1000, column 2 of 250,
                    // centring 5 and offset 1000 give paddingLeft + 505.
                    val left = p * viewWidth() + paddingLeft + (col * columnWidth() + horizontalCenterOffset() - scrollOffset)
                    val top = paddingTop + row * rowHeight() + verticalCenterOffset()

                    val right = left + itemWidth
                    val bottom = top + itemHeight

                    addView(view)
                    // Marks all but one icon's size as already used; layoutDecoratedWithMargins
                    // then fixes the final bounds.
                    measureChildWithMargins(view, width - itemWidth, height - itemHeight)
                    layoutDecoratedWithMargins(view, left, top, right, bottom)
                }
            }
        }
    }

    fun scrollExtent(): Int {
        return if (getPageCount() > 0) {
            viewWidth() / getPageCount()
        } else {
            0
        }
    }

    fun itemsPerPage() = rowsPerPage() * columnsPerRow()
    fun columnWidth() = if (columnsPerRow() <= 0) 0 else availableWidth() / columnsPerRow()
    fun availableWidth() = width - paddingLeft - paddingRight
    fun verticalCenterOffset(): Int {
        return max((rowHeight() - itemHeight) / 2, 0)
    }

    fun rowHeight() = if (rowsPerPage() <= 0) 0 else availableHeight() / rowsPerPage()
    fun availableHeight() = height - paddingTop - paddingBottom

    /**
     * Asks for the icon size times the row and column counts plus padding, and lets chooseSize
     * apply the spec and the minimum size.
     */
    override fun onMeasure(recycler: RecyclerView.Recycler, state: RecyclerView.State, widthSpec: Int, heightSpec: Int) {
        var rowCount = rowCount
        val colCount: Int
        if (rowCount == 0 && columnCount == 0) {
            // Without an explicit grid size the items are arranged in a near-square grid
            val count = itemCount
            rowCount = if (count == 0) {
                0
            } else {
                // For example, 10 items give 4 rows and ceil(10 / 4) = 3 columns.
                ceil(sqrt(count.toDouble())).toInt()
            }
            colCount = if (count == 0) {
                0
            } else {
                ceil(count.toDouble() / rowCount).toInt()
            }
        } else {
            colCount = columnCount
        }

        val widthSize = colCount * itemWidth + paddingLeft + paddingRight
        val heightSize = rowCount * itemHeight + paddingTop + paddingBottom

        this.setMeasuredDimension(
                RecyclerView.LayoutManager.chooseSize(widthSpec, widthSize, minimumWidth),
                RecyclerView.LayoutManager.chooseSize(heightSpec, heightSize, minimumHeight))
    }

    /**
     * Only onMeasure reads these values; layout still derives rows and columns from the measured
     * size.
     */
    fun setGridSize(rowCount: Int, columnCount: Int) {
        this.rowCount = rowCount
        this.columnCount = columnCount
    }

    /**
     * Adds the width of all pages but the last to one page-sized extent: width 1000 and 3 pages
     * give 2000 + 333 = 2333.
     */
    fun scrollRange() = max(0, viewWidth() * (getPageCount() - 1)) + scrollExtent()

    fun viewWidth() = width

    fun rowsPerPage() = if (itemHeight <= 0) 0 else max(availableHeight() / itemHeight, 1)
    /**
     * For example, 25 items at 12 per page give 3 pages, and a view with no room for an icon gives
     * 0.
     */
    override fun getPageCount(): Int {
        val itemsPerPage = itemsPerPage()
        val pageCount = if (itemsPerPage > 0) ceil(itemCount.toDouble() / itemsPerPage).toInt() else 0
        _pageCount = pageCount
        return _pageCount
    }
    override fun canScrollHorizontally() = true
    override fun canScrollVertically() = false

    override fun computeHorizontalScrollExtent(state: RecyclerView.State): Int {
        return scrollExtent()
    }

    override fun computeHorizontalScrollOffset(state: RecyclerView.State): Int {
        return getScrollOffset()
    }

    override fun computeHorizontalScrollRange(state: RecyclerView.State): Int {
        return scrollRange()
    }

    /**
     * Moves the children opposite to the accepted shift and returns that shift, so RecyclerView
     * knows how much it consumed.
     */
    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val value = clampScrollShift(dx)
        scrollOffset += value
        offsetChildrenHorizontal(-value)
        return value
    }

    override fun computeVerticalScrollExtent(state: RecyclerView.State): Int {
        return scrollExtent()
    }

    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int {
        return getScrollOffset()
    }

    override fun computeVerticalScrollRange(state: RecyclerView.State): Int {
        return scrollRange()
    }
}
