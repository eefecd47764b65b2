/*
 * Sizes a page as the fixed column count by however many rows fit the available height. The parent
 * gets unbounded maximums, so calculatePageSize alone sets these limits.
 */
package com.seltevio.ras.ui.servers

import android.util.Size
import com.seltevio.access.ui.servers.BaseServersLayoutManager

/**
 * A pager based layout of servers with a fixed number of columns
 *
 * User can only scroll vertically
 */
class ListServersLayoutManager(
    isLandscape: Boolean,
    private val columnCount: Int,
    private val calcItemHeight: (layoutManager: BaseServersLayoutManager, position: Int) -> Int
) : VerticalServersLayoutManager(
    isLandscape,
    maxColumnCountPerPage = Int.MAX_VALUE,
    maxRowCountPerPage = Int.MAX_VALUE) {

    override fun calculatePageSize(itemCount: Int): Size {
        val itemHeight = when (itemCount) {
            // Callers must not ask for a page size with zero items.
            0 -> throw IllegalStateException("never happens")
            1 -> calcItemHeight(this, 0)
            else -> Math.max(
                calcItemHeight(this, 0),
                calcItemHeight(this, 1)
            )
        }
        // For example, availableHeight 1000 and item height 300 give 3 rows; an item taller than
        // 1000 gives 0, raised to 1.
        val itemRowCount = Math.max(1, (availableHeight / itemHeight))
        return Size(columnCount, itemRowCount)
    }
}
