/*
 * Lets a RecyclerView's touch, fling, drag and scroll-state handling be swapped at runtime or from
 * layout XML. Each of those four overrides hands its event to the current scrollStrategy. The
 * default strategy sends each event back to RecyclerView's own implementation. A strategy named in
 * XML by class name is built by reflection with this view as its only constructor argument, so a
 * custom strategy must declare that constructor.
 */
package com.seltevio.access.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.DragEvent
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.seltevio.access.R

@Suppress("NAME_SHADOWING")
open class ScrollableRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                            defStyleAttr: Int = 0) : RecyclerView(context, attrs,
                                                                                                  defStyleAttr) {
    /**
     * This is replaced during init when the scrollStrategy attribute is set. A strategy that never
     * calls back into RecyclerView drops the base scrolling behaviour for the events it takes.
     */
    var scrollStrategy: ScrollStrategy = DefaultScrollStrategy()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ScrollableRecyclerView, defStyleAttr, defStyleAttr)
        try {
            // A missing attribute keeps the default. An unknown class name or a missing
            // one-argument constructor throws from reflection, and a class that is not a
            // ScrollStrategy fails the safe cast and reaches error().
            a.getString(R.styleable.ScrollableRecyclerView_scrollStrategy)?.also {
                scrollStrategy = Class.forName(it).getDeclaredConstructor(ScrollableRecyclerView::class.java)
                        .newInstance(this) as? ScrollStrategy ?: error("$it doesn't implement ScrollStrategy")
            }
        } finally {
            // This runs even when building the strategy throws, so the styled attributes are
            // released in every case.
            a.recycle()
        }
    }

    override fun onScrollStateChanged(state: Int) = scrollStrategy.handleScrollStateChanged(state)

    override fun dispatchDragEvent(event: DragEvent) = scrollStrategy.handleDragEvent(event)

    override fun fling(velocityX: Int, velocityY: Int) = scrollStrategy.handleFling(velocityX, velocityY)

    override fun onTouchEvent(event: MotionEvent) = scrollStrategy.handleTouchEvent(event)

    interface ScrollStrategy {
        fun handleTouchEvent(event: MotionEvent): Boolean
        fun handleScrollStateChanged(state: Int)
        fun handleFling(velocityX: Int, velocityY: Int): Boolean
        fun handleDragEvent(event: DragEvent): Boolean
        fun reset()
    }

    /**
     * This keeps the view so that subclasses fit the reflective constructor shape. It forwards
     * every call to delegate, so a subclass overrides only the events it changes.
     */
    abstract class BaseScrollStrategy(val recyclerView: ScrollableRecyclerView) : ScrollStrategy {
        val delegate = com.seltevio.access.ui.common.DefaultScrollStrategy()

        override fun handleTouchEvent(event: MotionEvent) = delegate.handleTouchEvent(event)

        override fun reset() {
            delegate.reset()
        }

        override fun handleScrollStateChanged(state: Int) {
            delegate.handleScrollStateChanged(state)
        }

        override fun handleFling(velocityX: Int, velocityY: Int): Boolean {
            return delegate.handleFling(velocityX, velocityY)
        }

        override fun handleDragEvent(event: DragEvent): Boolean {
            return delegate.handleDragEvent(event)
        }
    }

    interface ScrollPositionSource {
        fun getScrollOffset(): Int
        fun getPageCount(): Int
    }

    /**
     * It is inner so that its super@ScrollableRecyclerView calls reach RecyclerView's
     * implementations directly, instead of the overrides above that route straight back to the
     * strategy.
     */
    inner class DefaultScrollStrategy : ScrollStrategy {
        override fun handleTouchEvent(event: MotionEvent) = super@ScrollableRecyclerView.onTouchEvent(event)

        override fun reset() {}

        override fun handleScrollStateChanged(state: Int) {
            super@ScrollableRecyclerView.onScrollStateChanged(state)
        }

        override fun handleFling(velocityX: Int, velocityY: Int): Boolean {
            return super@ScrollableRecyclerView.fling(velocityX, velocityY)
        }

        override fun handleDragEvent(event: DragEvent): Boolean {
            return super@ScrollableRecyclerView.dispatchDragEvent(event)
        }
    }
}
