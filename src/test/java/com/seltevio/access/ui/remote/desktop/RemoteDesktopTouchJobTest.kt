package com.seltevio.access.ui.remote.desktop

import android.graphics.PointF
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import com.seltevio.ras.RasApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.core.Natives
import unnamed.R
import unnamed.awaitEventSocket
import unnamed.idleUntil
import unnamed.openNotesSession

/**
 * The session screen's touch input: once an app opened the session screen, a tap on the remote picture
 * (touch mode) clicks the remote screen where it landed, at the stand-in core.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteDesktopTouchJobTest {
    private val app = RuntimeEnvironment.getApplication() as RasApplication

    init {
        // events reach the app once its event socket has subscribed
        awaitEventSocket(app)
    }

    @Test
    fun aTapOnTheDesktopClicksTheRemoteScreenThere() {
        val container = openNotesSession(app)
        val remoteView = container.remoteDesktopView

        val x = remoteView.width / 4f
        val y = remoteView.height / 2f
        val expected = remoteView.viewToRect(PointF(x, y))
        val clicks = Natives.core().session.clicks()
        val time = SystemClock.uptimeMillis()
        container.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        container.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        idleUntil { Natives.core().session.clicks() == clicks + 1 }
        assertEquals(Math.round(expected.x), Natives.core().session.pointerX())
        assertEquals(Math.round(expected.y), Natives.core().session.pointerY())
    }

    @Test
    fun twoFingersOrTheWheelScrollTheRemoteScreenAndThreeFingersShowTheKeyboard() {
        val container = openNotesSession(app)
        val remoteView = container.remoteDesktopView
        val finger = { i: Int, y: Float -> PointF(remoteView.width / 4f + 100f * i, y) }
        val top = remoteView.height / 2f

        val scrolled = Natives.core().session.scrollY()
        val expected = Math.round(remoteView.viewToRect(PointF(0f, top)).y - remoteView.viewToRect(PointF(0f, top - 100f)).y)
        touch(container, MotionEvent.ACTION_DOWN, finger(0, top))
        touch(container, MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), finger(0, top), finger(1, top))
        touch(container, MotionEvent.ACTION_MOVE, finger(0, top - 100f), finger(1, top - 100f))
        touch(container, MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), finger(0, top - 100f), finger(1, top - 100f))
        touch(container, MotionEvent.ACTION_UP, finger(0, top - 100f))
        idleUntil { Natives.core().session.scrollY() == scrolled + expected }
        // a mouse wheel turned one notch towards the user scrolls down a line
        val wheel = MotionEvent.PointerCoords().apply { x = finger(0, top).x; y = top; setAxisValue(MotionEvent.AXIS_VSCROLL, -1f) }
        val properties = MotionEvent.PointerProperties().apply { toolType = MotionEvent.TOOL_TYPE_MOUSE }
        val now = SystemClock.uptimeMillis()
        remoteView.dispatchGenericMotionEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_SCROLL, 1, arrayOf(properties), arrayOf(wheel), 0, 0, 1f, 1f, 0, 0,
            InputDevice.SOURCE_MOUSE, 0))
        idleUntil { Natives.core().session.scrollY() == scrolled + expected + 20 }

        val keyboard = container.rootView.findViewById<View>(R.id.view_keyboard_scroll)!!
        assertEquals(true, expected > 0 && keyboard.visibility != View.VISIBLE)
        val fingers = (0..2).map { finger(it, top) }.toTypedArray()
        touch(container, MotionEvent.ACTION_DOWN, fingers[0])
        for (n in 2..3) touch(container, MotionEvent.ACTION_POINTER_DOWN or ((n - 1) shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), *fingers.copyOf(n).requireNoNulls())
        for (n in 3 downTo 2) touch(container, MotionEvent.ACTION_POINTER_UP or ((n - 1) shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), *fingers.copyOf(n).requireNoNulls())
        touch(container, MotionEvent.ACTION_UP, fingers[0])
        idleUntil { keyboard.visibility == View.VISIBLE }
    }

    private fun touch(container: View, action: Int, vararg points: PointF) {
        val properties = Array(points.size) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val coords = Array(points.size) { MotionEvent.PointerCoords().apply { x = points[it].x; y = points[it].y } }
        val time = SystemClock.uptimeMillis()
        container.dispatchTouchEvent(MotionEvent.obtain(time, time, action, points.size, properties, coords, 0, 0, 1f, 1f, 0, 0,
            InputDevice.SOURCE_TOUCHSCREEN, 0))
    }
}
