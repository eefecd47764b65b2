package unnamed

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

/**
 * Sends each touch gesture of a view group to one target: the view the finder picks where the first
 * finger goes down; the gesture's later events follow it until the last finger is up. Without
 * multi-touch (the build's touch config) only the first finger's events go on.
 */
class TouchDispatcher(
    private val root: ViewGroup,
    private val finder: TouchTargetFinder,
    private val config: TouchConfig
) {
    fun interface TouchTargetFinder {
        /** The view under (x, y) (the root's coordinates) that takes the gesture. */
        fun findTarget(x: Float, y: Float): View
    }

    class TouchEvent(private val target: View, private val motionEvent: MotionEvent) {
        fun target(): View = target
        fun motionEvent(): MotionEvent = motionEvent
    }

    private var target: View? = null

    /** Replaces the list's content with the event for its gesture's target. */
    fun collect(event: MotionEvent, events: MutableList<TouchEvent>) {
        events.clear()
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            target = finder.findTarget(event.x, event.y)
        }
        val multiTouch = event.actionMasked == MotionEvent.ACTION_POINTER_DOWN || event.actionMasked == MotionEvent.ACTION_POINTER_UP
        if (config.isMultiTouchEnabled || !multiTouch) {
            events.add(TouchEvent(target ?: root, event))
        }
        if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
            target = null
        }
    }

    /** Hands an event its target did not take on to the target view itself (in its coordinates). */
    fun deliver(event: TouchEvent) {
        val view = event.target()
        if (view === root) return
        val copy = MotionEvent.obtain(event.motionEvent())
        copy.offsetLocation(-view.left.toFloat(), -view.top.toFloat())
        view.dispatchTouchEvent(copy)
        copy.recycle()
    }
}

/** How the app dispatches touches. */
class TouchConfig(val isMultiTouchEnabled: Boolean)
