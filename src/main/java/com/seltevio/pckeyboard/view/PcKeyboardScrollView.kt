/*
 * Decides for each gesture whether touch input scrolls this horizontal view or goes to its single
 * child. A down event resets state and starts queueing copies of events. Later events are compared
 * with the first queued event's x, and crossing the touch slop or lifting a finger ends the wait.
 * Once a decision is made, queued events are replayed through dispatchToChild, which either shifts
 * them into child coordinates or sends them to this view's own intercept and touch handling.
 */
package com.seltevio.pckeyboard.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.HorizontalScrollView

/**
 * Buffers touch events until it is known whether the gesture is a horizontal
 * scroll (handled by this view) or a touch meant for the child view.
 */
class PcKeyboardScrollView : HorizontalScrollView {

    companion object {
        fun queueEvent(view: PcKeyboardScrollView, event: MotionEvent): Boolean {
            // Stores a copy because the framework may reuse the event object it passed in after
            // dispatch returns.
            return view.pendingEvents.add(MotionEvent.obtain(event))
        }
    }

    private val pendingEvents = mutableListOf<MotionEvent>()
    private var detected = false
    private var touchSlopExceeded = false
    private var intercepted = false

    // If no decision was made within the delay, the gesture goes to the child
    private val handler = Handler(Looper.getMainLooper()) { _ ->
        touchSlopExceeded = false
        setDetected(true)
        true
    }

    var onSizeChangedListener: (Int, Int, Int, Int) -> Unit = { _, _, _, _ -> }

    private fun setDetected(value: Boolean) {
        // Cancels any pending timeout so a stale message cannot force a decision for a new
        // gesture.
        handler.removeCallbacksAndMessages(null)
        detected = value
        if (detected) {
            // Replays queued events in arrival order; they are kept, not recycled, until the next
            // down clears them.
            pendingEvents.forEach { dispatchToChild(it) }
        } else {
            intercepted = false
            touchSlopExceeded = false
            pendingEvents.forEach { it.recycle() }
            pendingEvents.clear()
            // Starts a 200 ms timeout, after which the handler decides in favour of the child if
            // nothing else has.
            handler.sendEmptyMessageDelayed(0, 200)
        }
    }

    constructor(context: Context, attrs: AttributeSet)
            : super(context, attrs)

    fun dispatchToChild(ev: MotionEvent): Boolean {
        var result = false
        if (detected) {
            if (!touchSlopExceeded) {
                val child = getChildAt(0)
                // Moves the event from this view's coordinates into the child's: with scrollX 300
                // and child.left 0, x 50 becomes 350. It is shifted back afterwards so the
                // caller's event is left unchanged.
                val xOffset = scrollX - child.left
                val yOffset = scrollY - child.top
                ev.offsetLocation(xOffset.toFloat(), yOffset.toFloat())
                result = child.dispatchTouchEvent(ev)
                ev.offsetLocation(-xOffset.toFloat(), -yOffset.toFloat())
            }
            else {
                if (!intercepted) {
                    // Asks for interception once per gesture; after it returns true, the rest of
                    // the gesture goes to onTouchEvent.
                    intercepted = onInterceptTouchEvent(ev)
                }
                if (intercepted) {
                    result = onTouchEvent(ev)
                }
            }
        }
        return result
    }

    @SuppressLint("Recycle")
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                setDetected(false)
                queueEvent(this, event)
                return true
            }
            else -> {
                if (!detected) {
                    // Index 0 holds the event queued at the most recent down, which serves as the
                    // reference point for horizontal distance.
                    val down = pendingEvents[0]
                    val xOffset = Math.abs(event.x - down.x)
                    val endTouch = event.actionMasked == MotionEvent.ACTION_UP
                            || event.actionMasked == MotionEvent.ACTION_POINTER_UP
                    // Only horizontal distance counts: moving 40 px sideways with a 24 px slop
                    // selects scrolling, while vertical drift never does.
                    touchSlopExceeded = xOffset > ViewConfiguration.get(context).scaledTouchSlop
                    if (touchSlopExceeded || endTouch) {
                        setDetected(true)
                    } else {
                        queueEvent(this, event)
                    }
                }
                // An event that triggers the decision is not queued, so it is dispatched here
                // after the replay; while no decision has been made, this returns false.
                return dispatchToChild(event)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        onSizeChangedListener.invoke(w, h, oldw, oldh)
    }
}
