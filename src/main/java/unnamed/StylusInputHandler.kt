/*
 * Checks key and motion events against the stylus filter and turns matching motion events into
 * ResultEvents on a stream. Generic and hover motion both go through handleMotion, which maps the
 * action to a tool state, reads position, pressure, tilt, orientation and button bits, and posts
 * one event. Matching key events are consumed without any output. Rejected events return false so
 * other handlers can take them.
 */
package unnamed

import android.view.KeyEvent
import android.view.MotionEvent

class StylusInputHandler : StylusEventSource {

    override val events: EventStream<StylusEventSource.ResultEvent> = createEventStream(false)

    override fun onGenericMotionEvent(event: MotionEvent): Boolean = handleMotion(event)

    override fun onKeyEvent(event: KeyEvent): Boolean = handleKey(event)

    fun handleKey(event: KeyEvent): Boolean {
        if (!StylusEventSource.StylusEventFilter.matches(event)) return false

        // Matching key events are consumed without further handling.
        return true
    }

    override fun onHoverMotionEvent(event: MotionEvent): Boolean = handleMotion(event)

    fun handleMotion(event: MotionEvent): Boolean {
        if (!StylusEventSource.StylusEventFilter.matches(event)) return false

        // ACTION_HOVER_EXIT, for example, has no branch of its own, so it lands in else and is
        // reported as OutOfRange, while ACTION_UP maps back to Hovering.
        val toolState = when (event.action) {
            MotionEvent.ACTION_HOVER_ENTER,
            MotionEvent.ACTION_HOVER_MOVE -> StylusEventSource.StylusToolState.Hovering

            MotionEvent.ACTION_DOWN -> StylusEventSource.StylusToolState.Engaged
            MotionEvent.ACTION_MOVE -> StylusEventSource.StylusToolState.Engaged
            MotionEvent.ACTION_UP -> StylusEventSource.StylusToolState.Hovering

            // Non-standard action code, treated as the stylus touching the surface.
            213 -> StylusEventSource.StylusToolState.Engaged
            MotionEvent.ACTION_CANCEL -> StylusEventSource.StylusToolState.Cancelled
            else -> StylusEventSource.StylusToolState.OutOfRange
        }

        // Every matching event is emitted, including hover, out-of-range and cancel states.
        val x = event.x
        val y = event.y
        val pressure = event.pressure
        val tiltRad = event.getAxisValue(MotionEvent.AXIS_TILT)
        val orientationRad = event.getAxisValue(MotionEvent.AXIS_ORIENTATION)
        // Each flag is true only when its bit is set, so with no buttons pressed buttonState is 0
        // and both are false.
        val usesEraser = (event.buttonState and MotionEvent.BUTTON_STYLUS_PRIMARY) != 0
        val usesSecondaryAction = (event.buttonState and MotionEvent.BUTTON_STYLUS_SECONDARY) != 0

        events.post(
            StylusEventSource.ResultEvent(
                toolState,
                x,
                y,
                pressure,
                orientationRad,
                tiltRad,
                usesEraser,
                usesSecondaryAction,
            )
        )
        return true
    }
}
