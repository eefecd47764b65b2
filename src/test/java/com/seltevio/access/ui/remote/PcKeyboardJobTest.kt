package com.seltevio.access.ui.remote

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.preference.PreferenceManager
import com.seltevio.pckeyboard.view.PcKeyboardViewWithSwitcher
import com.seltevio.ras.RasApplication
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.core.Natives
import unnamed.AppComponentHolder
import unnamed.KeyMapping
import unnamed.PcKeyboardDesc
import unnamed.R
import unnamed.addRas1
import unnamed.awaitEventSocket
import unnamed.idleUntil
import unnamed.openNotes
import unnamed.openSessionScreen

/**
 * With the PC keyboard setting on, the toolbar's keyboard button shows the scan-code PC keyboard
 * (the language's pc_keyboard_*.xml) and its keys type into the desktop's focused window as scan codes;
 * ?123 and ABC switch its pages, a tapped Shift shifts the next key, the language key switches its layout
 * (those three go no further).
 */
@RunWith(RobolectricTestRunner::class)
class PcKeyboardJobTest {
    private val app = RuntimeEnvironment.getApplication() as RasApplication

    init {
        awaitEventSocket(app)
    }

    @Test
    fun thePcKeyboardTypesScanCodes() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("isPcKeyboard", true).commit()
        val settings = AppComponentHolder.from(app).getSettingsReader()
        settings.languages = arrayOf("en_us", "de_de")
        val server = addRas1(app)
        val screen = openSessionScreen(app, server)
        screen.openNotes(app, server)
        val view = screen.supportFragmentManager.findFragmentByTag("RemoteDesktop")!!.requireView()
        val keyboard = view.findViewById<PcKeyboardViewWithSwitcher>(R.id.view_scan_code_keyboard)!!

        view.findViewById<View>(R.id.view_keyboard_button)!!.performClick()
        // the PC keyboard comes up after the soft keyboard's 250 ms
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        idleUntil { keyboard.visibility == View.VISIBLE }
        fun tap(code: Int) {
            val page = keyboard.currentPage!!
            val key = page.rows.flatMap { it.keys }.first { it.code == code }.layout.resolve(page.layout).bounds
            val time = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                keyboard.onTouchEvent(MotionEvent.obtain(time, time, action, key.left + key.width / 2f, key.top + key.height / 2f, 0))
            }
        }
        // h, i, ?123, then on the symbols page: [ and ABC, then 1
        listOf(35, 23, 1021, 26, 1020, 2).forEach(::tap)
        idleUntil { Natives.core().keyboard.focusedText() == "hi[1" }
        assertEquals(1020, keyboard.currentPage!!.code)
        // a tapped Shift is held around the next key only
        listOf(42, 35, 35).forEach(::tap)
        idleUntil { Natives.core().keyboard.focusedText() == "hi[1Hh" }

        // the language key switches to the next turned-on layout: German keys, kept in the settings
        tap(1019)
        assertEquals("de_de", settings.language)
        assertEquals(PcKeyboardDesc.Content.MultiLabel(KeyMapping.MultiLabel("z Z")), keyboard.desc!!.keysByCode()[21]!!.content)
        // the keyboard's own keys (?123, ABC, the language key) never reach the desktop
        val sent = Natives.core().keyboard.keyEvents().flatMap { it.scancodesList }
        assertEquals(emptyList<Int>(), sent.filter { it in listOf(1019, 1020, 1021) })
    }
}
