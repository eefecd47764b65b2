/*
 * Provides a base RecyclerView layout manager that sizes a paged grid from the current item count.
 * calculatePageSize picks a column and row count. updatePageMetrics stores that count in cellWidth
 * and cellHeight, divides the padded view width and height by them, and derives the page count.
 * Subclasses can override page sizing and the per-position page offsets, which default to zero
 * here.
 */
package com.seltevio.access.ui.servers

import android.util.Size
import androidx.recyclerview.widget.RecyclerView

abstract class BaseServersLayoutManager(
    val isLandscape: Boolean,
    val maxColumnCountPerPage: Int,
    val maxRowCountPerPage: Int) : RecyclerView.LayoutManager() {

    /**
     * Rejecting non-positive maxima means calculatePageSize never returns a zero dimension, so the
     * divisions in updatePageMetrics cannot divide by zero.
     */
    init {
        if (maxColumnCountPerPage <= 0 || maxRowCountPerPage <= 0) {
            throw IllegalStateException("Values maxColumnCountPerPage and maxRowCountPerPage must be more than 0")
        }
    }

    var cellWidth = 0

    var cellHeight = 0

    var columnsPerRow = 0

    var rowsPerPage = 0

    val columnsPerPage: Int
        get() = cellWidth

    var pageCount = 0

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT)
    }

    /**
     * For 2 items in portrait with maxima 3x3 the result is Size(1, 2), meaning one column and two
     * rows; 3 or 4 items give at most 2x2; 0 items or 5 and more use the maxima.
     */
    open fun calculatePageSize(itemCount: Int): Size {
        if (itemCount == 1) {
            return Size(1, 1)
        }
        if (itemCount == 2) {
            val verticalColumns = if (isLandscape) { 2 } else { 1 }
            val horizontalColumns = if (isLandscape) { 1 } else { 2 }
            val columns = Math.min(verticalColumns, maxColumnCountPerPage)
            val rows = Math.min(horizontalColumns, maxRowCountPerPage)
            return Size(columns, rows)
        }
        if (3 <= itemCount && itemCount < 5) {
            val columns = Math.min(2, maxColumnCountPerPage)
            val rows = Math.min(2, maxRowCountPerPage)
            return Size(columns, rows)
        }
        val columns = maxColumnCountPerPage
        val rows = maxRowCountPerPage
        return Size(columns, rows)
    }

    open fun getPageOffsetY(position: Int, viewTop: Int): Int {
        return 0
    }

    open fun getPageOffsetX(position: Int, viewLeft: Int): Int {
        return 0
    }

    val availableHeight: Int
        get() = this.height - this.paddingBottom - this.paddingTop

    val availableWidth: Int
        get() = this.width - this.paddingRight - this.paddingLeft

    /**
     * Reads itemCount, width, height and padding, so the results only hold once the RecyclerView
     * has been measured with its current data.
     */
    fun updatePageMetrics() {
        val size = calculatePageSize(itemCount)
        this.cellWidth = size.width
        this.cellHeight = size.height

        // cellWidth and cellHeight hold column and row counts, so these divisions give the pixel
        // width of one column and the pixel height of one row.
        this.columnsPerRow = this.availableWidth / this.cellWidth
        this.rowsPerPage = this.availableHeight / this.cellHeight
        // Example: 7 items with maxima 3 columns and 2 rows give ceil(7 / 6) = 2 pages; 0 items
        // give 0 pages.
        this.pageCount = Math.ceil(this.itemCount.toDouble() / (this.cellWidth * this.cellHeight)).toInt()
    }

    companion object
}
