package com.seltevio.access.ui.remote.desktop

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.seltevio.access.utils.protobuffers.DesktopSettings_proto.DesktopSettings
import com.seltevio.ras.RasApplication
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.core.Natives
import unnamed.R
import unnamed.addRas1
import unnamed.awaitEventSocket
import unnamed.idleUntil
import unnamed.openNotesSession

/**
 * The session's dumbo mouse: in the desktop's dumbo-mouse input mode the on-screen mouse shows, and its left
 * button presses the remote mouse's left button at the stand-in core.
 */
@RunWith(RobolectricTestRunner::class)
class DumboMouseJobTest {
    private val app = RuntimeEnvironment.getApplication() as RasApplication

    init {
        // events reach the app once its event socket has subscribed
        awaitEventSocket(app)
    }

    @Test
    fun theDumboMouseLeftButtonPressesTheRemoteLeftButton() {
        val server = addRas1(app)
        val view = openNotesSession(app, server).rootView

        // the core reports the desktop's settings changed to the dumbo mouse
        Natives.core().push("DataChanged", DesktopSettings.newBuilder().setDesktopId(server.serverId)
            .setInputMode(DesktopSettings.InputMode.DumboMouseMode).build())
        val dumbo = view.findViewById<DumboMouseView>(R.id.view_dumbo_mouse)!!
        idleUntil { dumbo.visibility == View.VISIBLE }

        val clicks = Natives.core().session.clicks()
        val left = dumbo.findViewById<View>(R.id.view_dumbo_mouse_left_button)!!
        val time = SystemClock.uptimeMillis()
        left.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        left.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idleUntil { Natives.core().session.clicks() == clicks + 1 }
    }
}
