package com.seltevio.access.ui.remote.desktop

import android.graphics.PointF
import android.os.SystemClock
import android.view.MotionEvent
import com.seltevio.ras.RasApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.core.Natives
import unnamed.R
import unnamed.addRas1
import unnamed.awaitEventSocket
import unnamed.idleUntil
import unnamed.openNotes
import unnamed.openSessionScreen
import unnamed.startSurface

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
        val server = addRas1(app)
        val screen = openSessionScreen(app, server, visible = true)
        screen.openNotes(app, server)
        val fragment = screen.supportFragmentManager.fragments.filterIsInstance<PrimaryRemoteDesktopFragment>().single()
        idleUntil { fragment.view?.isShown == true }
        val container = fragment.requireView().findViewById<RemoteDesktopContainer>(R.id.view_remote_desktop_container)!!
        val remoteView = container.remoteDesktopView
        startSurface(remoteView)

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
}
