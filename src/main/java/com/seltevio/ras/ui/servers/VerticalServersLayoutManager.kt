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
        r1 {
            // scrollBy(0) only re-clamps scrollOffset into the current range.
            resetScroll()
            B1()
        }
    }

    override fun s() = true

    override fun Z0(recyclerView: RecyclerView) {
        resetScroll()
    }

    override fun B(state: RecyclerView.State) = scrollOffset

    override fun G1(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?) =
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
            val rowBottom = rowHeight + rowTop
            val visibleBottom = scrollOffset + d0() - j0()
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
        D(recycler)

        // With zero items this returns before the loop, so P(0)!! below is not reached.
        if (a() == 0) return
        updatePageMetrics()
        var i = 0
        for (row in 0 until rowCount()) {
            for (column in 0 until columnsPerPage) {
                // This break leaves only the inner loop, and rowCount bounds the outer one. For
                // example, 7 items in 3 columns give 3 rows, the last holding one item.
                if (i == a()) {
                    break
                }
                val contentLeft = k0() + column * columnWidth
                // Subtracting scrollOffset places each child at its scrolled position.
                val contentTop = rowOffset(row) - scrollOffset

                val view = recycler.getViewForPosition(i)
                k(view)
                H0(view, availableWidth - columnWidth, availableHeight - rowHeight)
                G0(view, contentLeft, contentTop, contentLeft + columnWidth, contentTop + rowHeight)
                i++
            }
        }

        val child = P(0)!!
        childBaseline = child.baseline

    }

    private fun rowOffset(row: Int): Int {
        // A positive top padding replaces m0(). For example, rowHeight 120, childBaseline 80 and
        // m0() 16 give padding 56, and row 2 starts at 296.
        return row * rowHeight + if (getTopPadding() > 0) getTopPadding() else m0()
    }

    private fun resetScroll() {
        scrollBy(0)
    }

    private fun rowCount() = Math.ceil(a().toDouble() / columnsPerPage).toInt()

    fun getTopPadding(): Int {
        val pageCount = pageCount
        // With a single page the padding is 0, so rowOffset falls back to m0().
        return if (pageCount > 1) rowHeight - childBaseline + m0() else 0
    }

    private fun scrollBy(dy: Int): Int {
        var dy = dy
        // The range runs to the bottom of the last row, floored at 0, plus j0() when there is more
        // than one page.
        var scrollRange = rowOffset(rowCount()) - d0()
        scrollRange = Math.max(0, scrollRange) + if(pageCount>1) j0() else 0

        // dy is cut so the offset stays in range, and the applied dy is returned. For example,
        // offset 60, range 66 and dy 20 give 6.
        if (scrollOffset + dy < 0) {
            dy = -scrollOffset
        } else if (scrollOffset + dy > scrollRange) {
            dy = scrollRange - scrollOffset
        }

        scrollOffset += dy
        K0(-dy)
        return dy
    }
}
