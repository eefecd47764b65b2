package com.seltevio.access.ui.remote.desktop

import android.graphics.PointF
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.preference.SwitchPreferenceCompat
import com.seltevio.access.ui.settings.SettingsActivity
import com.seltevio.access.ui.settings.SettingsFragment
import com.seltevio.access.utils.protobuffers.ZoomEvent_proto.ZoomEvent
import com.seltevio.ras.RasApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.core.Natives
import unnamed.R
import unnamed.addRas1
import unnamed.awaitEventSocket
import unnamed.idleUntil
import unnamed.launcherSessionScreen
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

    @Test
    fun whenTheFirstOfTwoFingersLiftsTheOtherDragsThePictureByItsOwnMoveOnly() {
        val container = openNotesSession(app, addRas1(app), launcherSessionScreen())
        val remoteView = container.remoteDesktopView
        val finger = { i: Int, dx: Float -> PointF(remoteView.width / 4f + 100f * i + dx, remoteView.height / 2f) }

        // the first finger lifts, then the second drags the picture 10 px left
        val scrolled = remoteView.scrollOffsetX
        touch(container, MotionEvent.ACTION_DOWN, finger(0, 0f))
        touch(container, MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), finger(0, 0f), finger(1, 0f))
        touch(container, MotionEvent.ACTION_POINTER_UP, finger(0, 0f), finger(1, 0f))
        touch(container, MotionEvent.ACTION_MOVE, finger(1, -10f))
        touch(container, MotionEvent.ACTION_UP, finger(1, -10f))
        idleUntil { remoteView.scrollOffsetX != scrolled }
        assertEquals(scrolled + 10, remoteView.scrollOffsetX)
    }

    @Test
    fun twoFingersPinchingZoomTheDesktopOrWithTheSettingOffThePicture() {
        val server = addRas1(app)
        val container = openNotesSession(app, server, launcherSessionScreen())
        val remoteView = container.remoteDesktopView
        val level = container.rootView.findViewById<TextView>(R.id.view_local_zoom_button_text)!!
        val center = PointF(remoteView.width / 2f, remoteView.height / 2f)
        val finger = { i: Int, apart: Float -> PointF(center.x + (i - 0.5f) * apart, center.y) }
        // two fingers 100 px apart spread to 200 px about their centre
        val pinch = {
            touch(container, MotionEvent.ACTION_DOWN, finger(0, 100f))
            touch(container, MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), finger(0, 100f), finger(1, 100f))
            touch(container, MotionEvent.ACTION_MOVE, finger(0, 200f), finger(1, 200f))
            touch(container, MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), finger(0, 200f), finger(1, 200f))
            touch(container, MotionEvent.ACTION_UP, finger(0, 200f))
        }

        // the setting is on: the desktop zooms by the pinch's scale at the fingers' centre
        pinch()
        idleUntil { Natives.core().session.zoom()?.state == ZoomEvent.State.ENDED }
        assertEquals(2.0, Natives.core().session.zoom().scale, 0.001)
        assertEquals(Math.round(remoteView.viewToRect(center).x), Natives.core().session.zoom().x)
        assertEquals("1.0x", level.text.toString())

        // Settings > "Zoom the remote screen by pinch" off: the picture zooms, up to its largest scale (150%)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        idleUntil { settings.supportFragmentManager.fragments.any { it is SettingsFragment } }
        settings.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()
            .findPreference<SwitchPreferenceCompat>("remoteZoomByPinch")!!.performClick()
        pinch()
        idleUntil { level.text.toString() == "1.5x" }
        assertEquals(1.5f, remoteView.scale, 0.001f)
    }

    private fun touch(container: View, action: Int, vararg points: PointF) {
        val properties = Array(points.size) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val coords = Array(points.size) { MotionEvent.PointerCoords().apply { x = points[it].x; y = points[it].y } }
        val time = SystemClock.uptimeMillis()
        container.dispatchTouchEvent(MotionEvent.obtain(time, time, action, points.size, properties, coords, 0, 0, 1f, 1f, 0, 0,
            InputDevice.SOURCE_TOUCHSCREEN, 0))
    }
}
