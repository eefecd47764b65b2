package com.seltevio.ras.ui.servers

import androidx.recyclerview.widget.RecyclerView
import com.seltevio.access.ui.servers.BaseServersLayoutManager
import kotlin.properties.Delegates
import unnamed.observing

/**
 * Base layout manager for pager based layouts.
 * Works only with vertical orientation.
 * User can only scroll vertically
 *
 * @param isLandscape whether the layout is shown in landscape.
 * @param maxColumnCountPerPage Number of columns in grid
 * @param maxRowCountPerPage    Number of rows in grid
 */
open class VerticalServersLayoutManager(
    isLandscape: Boolean,
    maxColumnCountPerPage: Int,
    maxRowCountPerPage: Int) : BaseServersLayoutManager(
    isLandscape = isLandscape,
    maxColumnCountPerPage = maxColumnCountPerPage,
    maxRowCountPerPage = maxRowCountPerPage) {

    /**
     * This is the pixels scrolled from the top. scrollBy keeps it within 0..scrollRange.
     */
    private var scrollOffset = 0

    // A changed baseline of the first child re-applies the scroll and requests a new layout.
    var childBaseline: Int by Delegates.observing(0) { _, _, _ ->
        postOnAnimation {
            // scrollBy(0) only re-clamps scrollOffset into the current range.
            resetScroll()
            requestLayout()
        }
    }

    override fun canScrollVertically() = true

    override fun onAttachedToWindow(recyclerView: RecyclerView) {
        resetScroll()
    }

    override fun computeVerticalScrollOffset(state: RecyclerView.State) = scrollOffset

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?) =
        scrollBy(dy)

    override fun getPageOffsetY(position: Int, viewTop: Int): Int {
        // With columnsPerPage 0 every position maps to row 0, which avoids dividing by zero.
        val row = if (columnsPerPage == 0) 0 else position / columnsPerPage
        val rowTop = rowOffset(row)
        val offset = scrollOffset

        // -1: scroll only as far as needed to show the whole row
        if (viewTop == -1) {
            // For example, rowTop 300, rowHeight 100, scrollOffset 0 and a visible bottom of 350
            // return 50.
            val rowBottom = rowsPerPage + rowTop
            val visibleBottom = scrollOffset + height - paddingBottom
            return if (rowTop < offset)
                rowTop - offset
            else {
                if (rowBottom > visibleBottom)
                    rowBottom - visibleBottom
                else
                    0
            }
        } else {
            // For example, rowTop 300, viewTop 50 and offset 100 return 250 - 100 = 150.
            return Math.max(rowTop - viewTop, 0) - offset
        }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State?) {
        detachAndScrapAttachedViews(recycler)

        // With zero items this returns before the loop, so getChildAt(0)!! below is not reached.
        if (itemCount == 0) return
        updatePageMetrics()
        var i = 0
        for (row in 0 until rowCount()) {
            for (column in 0 until columnsPerPage) {
                // This break leaves only the inner loop, and rowCount bounds the outer one. For
                // example, 7 items in 3 columns give 3 rows, the last holding one item.
                if (i == itemCount) {
                    break
                }
                val contentLeft = paddingLeft + column * columnsPerRow
                // Subtracting scrollOffset places each child at its scrolled position.
                val contentTop = rowOffset(row) - scrollOffset

                val view = recycler.getViewForPosition(i)
                addView(view)
                measureChildWithMargins(view, availableWidth - columnsPerRow, availableHeight - rowsPerPage)
                layoutDecoratedWithMargins(view, contentLeft, contentTop, contentLeft + columnsPerRow, contentTop + rowsPerPage)
                i++
            }
        }

        val child = getChildAt(0)!!
        childBaseline = child.baseline

    }

    private fun rowOffset(row: Int): Int {
        // A positive top padding replaces paddingTop. For example, rowHeight 120, childBaseline 80 and
        // paddingTop 16 give padding 56, and row 2 starts at 296.
        return row * rowsPerPage + if (getTopPadding() > 0) getTopPadding() else paddingTop
    }

    private fun resetScroll() {
        scrollBy(0)
    }

    private fun rowCount() = Math.ceil(itemCount.toDouble() / columnsPerPage).toInt()

    fun getTopPadding(): Int {
        val pageCount = pageCount
        // With a single page the padding is 0, so rowOffset falls back to paddingTop.
        return if (pageCount > 1) rowsPerPage - childBaseline + paddingTop else 0
    }

    private fun scrollBy(dy: Int): Int {
        var dy = dy
        // The range runs to the bottom of the last row, floored at 0, plus paddingBottom when there is more
        // than one page.
        var scrollRange = rowOffset(rowCount()) - height
        scrollRange = Math.max(0, scrollRange) + if(pageCount>1) paddingBottom else 0

        // dy is cut so the offset stays in range, and the applied dy is returned. For example,
        // offset 60, range 66 and dy 20 give 6.
        if (scrollOffset + dy < 0) {
            dy = -scrollOffset
        } else if (scrollOffset + dy > scrollRange) {
            dy = scrollRange - scrollOffset
        }

        scrollOffset += dy
        offsetChildrenVertical(-dy)
        return dy
    }
}
