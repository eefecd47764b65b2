package com.seltevio.access.ui.common

import android.view.DragEvent
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import unnamed.ObservableValue

/**
 * Scrolls a list laid out in pages one page at a time: the list scrolls as usual under the finger,
 * and when it comes to rest it settles on the nearest page. The layout manager gives the pages
 * (ScrollPositionSource); the page count and the current page are published.
 */
class PagedScrollStrategy(recyclerView: ScrollableRecyclerView) : ScrollableRecyclerView.BaseScrollStrategy(recyclerView) {
    private val listScrolling = recyclerView.DefaultScrollStrategy()
    private var onPageChanged: ((Int) -> Unit)? = null

    val pageCount = ObservableValue(0)
    var currentPage = 0
        private set

    private val pages: ScrollableRecyclerView.ScrollPositionSource?
        get() = recyclerView.layoutManager as? ScrollableRecyclerView.ScrollPositionSource

    init {
        recyclerView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> updatePages() }
    }

    fun setOnPageChangedListener(listener: ((Int) -> Unit)?) {
        onPageChanged = listener
    }

    fun scrollToPage(page: Int) {
        val pages = pages ?: return
        recyclerView.smoothScrollBy(page * recyclerView.width - pages.getScrollOffset(), 0)
    }

    override fun handleTouchEvent(event: MotionEvent) = listScrolling.handleTouchEvent(event)

    override fun handleFling(velocityX: Int, velocityY: Int): Boolean {
        val pages = pages ?: return false
        val width = recyclerView.width.takeIf { it > 0 } ?: return false
        // a fling turns one page in its direction
        val page = (pages.getScrollOffset() / width + if (velocityX > 0) 1 else 0).coerceIn(0, maxOf(pages.getPageCount() - 1, 0))
        scrollToPage(page)
        return true
    }

    override fun handleScrollStateChanged(state: Int) {
        listScrolling.handleScrollStateChanged(state)
        val pages = pages ?: return
        val width = recyclerView.width.takeIf { it > 0 } ?: return
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            val offset = pages.getScrollOffset()
            val page = ((offset + width / 2) / width).coerceIn(0, maxOf(pages.getPageCount() - 1, 0))
            if (offset != page * width) {
                scrollToPage(page)
            } else {
                setCurrentPage(page)
            }
        }
    }

    override fun handleDragEvent(event: DragEvent) = listScrolling.handleDragEvent(event)

    override fun reset() {
        recyclerView.stopScroll()
        val pages = pages ?: return
        recyclerView.scrollBy(-pages.getScrollOffset(), 0)
        setCurrentPage(0)
    }

    private fun updatePages() {
        val count = pages?.getPageCount() ?: 0
        if (count != pageCount.value) pageCount.post(count)
    }

    private fun setCurrentPage(page: Int) {
        updatePages()
        if (page == currentPage) return
        currentPage = page
        onPageChanged?.invoke(page)
    }
}
