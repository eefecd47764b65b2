package com.seltevio.access.ui.remote

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.seltevio.pckeyboard.view.PcKeyboardView
import com.seltevio.ras.RasApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.core.Natives
import unnamed.PcKeyboardDesc
import unnamed.R
import unnamed.addRas1
import unnamed.awaitEventSocket
import unnamed.idleUntil
import unnamed.launcherSessionScreen
import unnamed.openNotes
import unnamed.openSessionScreen

/**
 * The desktop's quickpad (the farm server's actions) shows as the keybar's Actions, also when the servers list
 * opened the session; its action key runs the action on the desktop.
 */
@RunWith(RobolectricTestRunner::class)
class QuickpadJobTest {
    private val app = RuntimeEnvironment.getApplication() as RasApplication

    init {
        awaitEventSocket(app)
    }

    @Test
    fun theKeybarsActionsRunTheQuickpadsAction() {
        // the user opens ras1 from the launcher's list: it connects there (the quickpad comes then), then its session screen starts
        val server = addRas1(app)
        val screen = openSessionScreen(app, server, visible = true, controller = launcherSessionScreen())
        screen.openNotes(app, server)
        val view = screen.supportFragmentManager.findFragmentByTag("RemoteDesktop")!!.requireView()
        val keybar = view.findViewById<PcKeyboardView>(R.id.view_keybar)!!
        view.findViewById<View>(R.id.view_keyboard_button)!!.performClick()
        idleUntil { keybar.visibility == View.VISIBLE }

        fun tap(key: PcKeyboardDesc.KeyDesc) {
            val bounds = key.layout.resolve(keybar.currentPage!!.layout).bounds
            val time = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                keybar.onTouchEvent(MotionEvent.obtain(time, time, action, bounds.left + bounds.width / 2f, bounds.top + bounds.height / 2f, 0))
            }
        }
        fun key(label: String) = keybar.currentPage!!.rows.flatMap { it.keys }.first { it.content == PcKeyboardDesc.Content.SingleLabel(label) }
        tap(key("Actions"))
        tap(key("Save"))
        idleUntil { Natives.core().requests().any { it.contains("performQuickpadAction") } }
        assertEquals(true, Natives.core().requests().any { it.contains("performQuickpadAction") && it.contains("quickpadActions/5") })
    }
}
