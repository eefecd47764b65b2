/*
 * Arranges adapter items into a grid of equal cells that is split into pages. Pages sit one after
 * another along a single scroll axis: horizontal by default, vertical when isVertical is set. The
 * rows and columns per page come from how many padded item bounds fit in the padded view size, and
 * each cell centres its item. onLayoutChildren positions every page at once, shifted back by
 * scrollOffset, and the scroll callbacks then move the laid-out children directly and keep
 * scrollOffset in step. computePageCount stores its result in _pageCount, whose observer clamps
 * scrollOffset and emits the count on pageChanges.
 */
package com.seltevio.access.ui.remote.dashboard

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.seltevio.access.ui.common.ScrollableRecyclerView
import kotlin.properties.Delegates
import unnamed.ValueEmitter
import unnamed.observing

class DashboardLayoutManager: RecyclerView.LayoutManager(), ScrollableRecyclerView.ScrollInfo {

    /**
     * Pixels scrolled from the start of page 0 along the active axis. The scroll methods keep it
     * in step with the children's positions, and onLayoutChildren subtracts it from each page
     * origin.
     */
    var scrollOffset = 0

    var itemWidth = 0
    var itemHeight = 0
    var itemPaddingHorizontal = 0
    var itemPaddingVertical = 0
    /**
     * Only onMeasure reads rowCount and columnCount; the layout itself derives rows and columns
     * from the view size through computeRows and computeColumns.
     */
    var rowCount = 0
    var columnCount = 0

    /**
     * Emitted from the _pageCount observer with the new page count.
     */
    val pageChanges = ValueEmitter<Int>()

    // Pulls the scroll offset back onto the last page when the page count shrinks.
    var _pageCount by Delegates.observing(0) { _, _, value ->
        if (scrollOffset >= getPageSize() * value) {
            // Example: with page size 1000 and scrollOffset 2000, a count that drops to 2 gives
            // 2000 >= 2000, so scrollOffset becomes 1000, the start of the new last page. A count
            // of 0 gives max(0, -1000) = 0.
            scrollOffset = Math.max(0, (value - 1) * getPageSize())
        }
        pageChanges.emit(value)
    }

    // Switching the orientation moves the children back to the start.
    var isVertical by Delegates.observing(false) { _, _, value ->
        if (value) {
            // Scrolling moved the children by -scrollOffset along the old axis, so shifting them
            // by +scrollOffset on that axis restores their unscrolled positions before the offset
            // is reset.
            offsetChildrenHorizontal(scrollOffset)
        } else {
            offsetChildrenVertical(scrollOffset)
        }
        scrollOffset = 0
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val shift = clampScroll(dy)
        scrollOffset += shift
        // Children move opposite to the scroll direction, and the returned shift tells
        // RecyclerView how much of dy was consumed.
        offsetChildrenVertical(-shift)
        return shift
    }

    // Returns 0 for a shift that would scroll before the first page or past the start of the last page.
    private fun clampScroll(shift: Int): Int {
        if (childCount == 0 || computePageCount() == 0) {
            return 0
        }
        val scrollPosition = scrollOffset + shift
        val lastPageIndex = computePageCount() - 1
        val lastPageLeft = getPageSize() * lastPageIndex
        // The shift is either accepted whole or rejected, never shortened. With page size 1000 and
        // 3 pages the limit is 2000, so a shift of 200 from scrollOffset 1900 (reaching 2100)
        // returns 0 and nothing moves.
        return if (scrollPosition < 0 || scrollPosition > lastPageLeft) {
            0
        } else {
            shift
        }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State?) {
        // Every attached view is scrapped and every item is laid out again, across all pages and
        // not only the visible one.
        detachAndScrapAttachedViews(recycler)
        val pageCount = computePageCount()
        for (pageIndex in 0 until pageCount) {
            val rowCount = computeRows()
            for (rowIndex in 0 until rowCount) {
                val columnCount = computeColumns()
                for (columnIndex in 0 until columnCount) {
                    // Items fill a page row by row. With 2 rows and 3 columns (6 per page), page
                    // 1, row 1, column 2 is position 6 + 3 + 2 = 11.
                    val itemPosition = getItemsPerPage() * pageIndex + columnCount * rowIndex + columnIndex
                    // Returning here also skips the remaining pages; only the last page can be
                    // partly filled, so no later position exists.
                    if (itemPosition >= itemCount) {
                        return
                    }

                    val view = recycler.getViewForPosition(itemPosition)
                    val (left, top) = if (isVertical) {
                        val startLeft = paddingLeft + computeColumnWidth() * columnIndex + computeHorizontalOffset() + itemPaddingHorizontal
                        // Vertical mode stacks pages downward, each one a full view height below
                        // the previous page.
                        val startTop = paddingTop + computeRowHeight() * rowIndex + computeVerticalOffset() + itemPaddingVertical + getPageSize() * pageIndex - scrollOffset
                        startLeft to startTop
                    } else {
                        // Horizontal mode places pages side by side, each one a full view width to
                        // the right. Within a page, the item is centred in its column and then
                        // inset by the item padding.
                        val startLeft = paddingLeft + computeColumnWidth() * columnIndex + computeHorizontalOffset() + itemPaddingHorizontal + getPageSize() * pageIndex - scrollOffset
                        val startTop = paddingTop + computeRowHeight() * rowIndex + computeVerticalOffset() + itemPaddingVertical
                        startLeft to startTop
                    }
                    addView(view)
                    measureChild(view, width - itemWidth, height - itemHeight)
                    layoutDecorated(view, left, top, left + itemWidth, top + itemHeight)
                }
            }
        }
    }

    override fun computePageCount(): Int {
        val itemsPerPage = getItemsPerPage()
        // Rounds up so that a partly filled page still counts: 13 items at 6 per page give 3
        // pages. A zero item size, or a view too small for one item, gives 0 pages. The assignment
        // runs the _pageCount observer.
        _pageCount = if (itemsPerPage > 0) {
            Math.ceil(itemCount.toDouble() / getItemsPerPage()).toInt()
        } else {
            0
        }
        return _pageCount

    }

    override fun onMeasure(recycler: RecyclerView.Recycler,
                           state: RecyclerView.State, widthSpec: Int, heightSpec: Int) {

        val rowCount: Int
        val columnCount: Int

        // With no grid dimensions given, the grid is made close to square: 10 items give
        // ceil(sqrt(10)) = 4 rows and ceil(10 / 4) = 3 columns. If only one of the two is set,
        // both stored values are used as they are.
        if( this.rowCount == 0 && this.columnCount == 0) {
            rowCount = if (itemCount != 0) Math.ceil(Math.sqrt(itemCount.toDouble())).toInt() else 0
            columnCount = if (itemCount != 0) Math.ceil(itemCount / rowCount.toDouble()).toInt() else 0
        } else {
            rowCount = this.rowCount
            columnCount = this.columnCount
        }

        // The content asks for exactly enough padded item bounds to hold that grid. chooseSize
        // then fits it to the measure spec and does not go below the minimum size.
        val contentHeight = paddingTop + rowCount * getItemBoundsHeight() + paddingBottom
        val contentWidth = paddingLeft + columnCount * getItemBoundsWidth() + paddingRight

        val desiredHeight = RecyclerView.LayoutManager.chooseSize(heightSpec, contentHeight, minimumHeight)
        val desiredWidth = RecyclerView.LayoutManager.chooseSize(widthSpec, contentWidth, minimumWidth)
        setMeasuredDimension(desiredWidth, desiredHeight)
    }

    fun setItemPadding(horizontal: Int, vertical: Int) {
        itemPaddingHorizontal = horizontal
        itemPaddingVertical = vertical
        requestLayout()
    }

    fun setItemSize(width: Int, height: Int) {
        itemWidth = width
        itemHeight = height
        requestLayout()
    }

    fun setGridDimensions(rowCount: Int, columnCount: Int) {
        // Unlike the other setters, this does not request a layout, so the new values apply on the
        // next measure pass.
        this.rowCount = rowCount
        this.columnCount = columnCount
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val shift = clampScroll(dx)
        scrollOffset += shift
        offsetChildrenHorizontal(-shift)
        return shift
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Both factors use integer division, so leftover space never produces a partial row or column.
     */
    fun getItemsPerPage() = computeRows() * computeColumns()

    fun getPageSize() = if(isVertical) height else width

    fun computeColumns(): Int {
        val width = getItemBoundsWidth()
        // Example: 1000 px available with 300 px bounds gives 3 columns.
        return if(width > 0) availableWidth() / width else 0
    }

    fun computeRows(): Int {
        val height = getItemBoundsHeight()
        return if(height > 0) availableHeight() / height else 0
    }

    fun getItemBoundsWidth() = itemWidth + itemPaddingHorizontal * 2

    fun getItemBoundsHeight() = itemHeight + itemPaddingVertical * 2

    fun computeVerticalOffset(): Int {
        return (computeRowHeight() - getItemBoundsHeight()) / 2
    }

    fun computeHorizontalOffset(): Int {
        // Splits a column's spare space evenly on both sides: a column width of 1000 / 3 = 333
        // with 300 px bounds leaves 16 px before the item bounds.
        return (computeColumnWidth() - getItemBoundsWidth()) / 2
    }

    fun computeRowHeight(): Int {
        val rows = computeRows()
        return if(rows > 0) availableHeight() / rows else 0
    }

    fun computeColumnWidth(): Int {
        val columns = computeColumns()
        return if(columns > 0) availableWidth() / columns else 0
    }

    fun availableWidth() = width - paddingLeft - paddingRight

    fun availableHeight() = height - paddingTop - paddingBottom

    fun getScrollRange(): Int {
        // The start of the last page plus one page step. Page size 1000 with 4 pages gives 3000 +
        // 250 = 3250.
        return getPageSize() * Math.max(0, computePageCount() - 1) + getPageStep()
    }

    private fun getPageStep(): Int {
        return if (computePageCount() > 0)
            // One page length divided by the page count, reported as the scroll extent: 1000 / 4 =
            // 250.
            getPageSize() / computePageCount()
        else
            0
    }

    /**
     * RecyclerView scrolls only along the axis that matches isVertical.
     */
    override fun canScrollHorizontally() = !isVertical

    override fun canScrollVertically() = isVertical

    override fun computeHorizontalScrollExtent(state: RecyclerView.State) = getPageStep()

    override fun computeHorizontalScrollOffset(state: RecyclerView.State) = scrollOffset

    override fun computeHorizontalScrollRange(state: RecyclerView.State) = getScrollRange()

    override fun computeVerticalScrollExtent(state: RecyclerView.State) = getPageStep()

    override fun computeVerticalScrollOffset(state: RecyclerView.State) = scrollOffset

    override fun computeVerticalScrollRange(state: RecyclerView.State) = getScrollRange()
}
