package com.seltevio.access.ui.remote.desktop

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * Holds a toolbar (its child, e.g. the dumbo mouse) that the finger drags around: once a touch on
 * the child moves beyond the touch slop the drawer takes it over, moves the child with the finger
 * inside its own bounds and tells the child's [DrawerListener] the pressed area and the position.
 */
class SlidingToolbarDrawer(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    interface DrawerListener {
        fun onAreaPressed()
        fun onAreaReleased()
        fun updatePosition(left: Int, top: Int)
    }

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var dragging = false

    private val drawer: View? get() = if (childCount > 0) getChildAt(0) else null

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> if (!dragging && (abs(event.x - downX) > touchSlop || abs(event.y - downY) > touchSlop)) {
                dragging = true
                (drawer as? DrawerListener)?.onAreaPressed()
            }
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val drawer = drawer ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                if (!dragging) {
                    if (abs(event.x - downX) <= touchSlop && abs(event.y - downY) <= touchSlop) return true
                    dragging = true
                }
                val params = drawer.layoutParams as MarginLayoutParams
                val left = (params.leftMargin + (event.x - downX).toInt()).coerceIn(0, maxOf(0, width - drawer.width))
                val top = (params.topMargin + (event.y - downY).toInt()).coerceIn(0, maxOf(0, height - drawer.height))
                downX = event.x
                downY = event.y
                params.leftMargin = left
                params.topMargin = top
                drawer.layoutParams = params
                (drawer as? DrawerListener)?.updatePosition(left, top)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) (drawer as? DrawerListener)?.onAreaReleased()
                dragging = false
            }
        }
        return true
    }
}
