package com.seltevio.access.ui.remote

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.HorizontalScrollView
import androidx.core.graphics.ColorUtils
import com.seltevio.access.utils.protobuffers.KeyEvent_proto.KeyEvent
import com.seltevio.pckeyboard.view.PcKeyboardView
import com.seltevio.ras.RasApplication
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
 * In a session, the toolbar's keyboard button shows the keybar (loaded from keybar.xml) and a tap on
 * its Tab key types into the desktop's focused window; scrolled, its keys past the screen's width take taps.
 */
@RunWith(RobolectricTestRunner::class)
class KeybarJobTest {
    private val app = RuntimeEnvironment.getApplication() as RasApplication

    init {
        // events reach the app once its event socket has subscribed
        awaitEventSocket(app)
    }

    @Test
    fun theToolbarsKeyboardButtonShowsTheKeybarAndItsKeysType() {
        val view = openNotesSession(app).rootView
        val keybar = view.findViewById<PcKeyboardView>(R.id.view_keybar)!!

        view.findViewById<View>(R.id.view_keyboard_button)!!.performClick()
        idleUntil { view.findViewById<View>(R.id.view_keyboard_scroll)!!.visibility == View.VISIBLE }
        val page = keybar.desc!!.pages[0]
        val tab = page.rows[0].keys[1].layout.resolve(page.layout).bounds
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            keybar.onTouchEvent(MotionEvent.obtain(time, time, action, tab.left + tab.width / 2f, tab.top + tab.height / 2f, 0))
        }
        idleUntil { Natives.core().keyboard.focusedText() == "\t" }
        assertEquals(View.VISIBLE, keybar.visibility)

        // the bar is wider than the screen: scrolled to its end, its last key (the right arrow) is on screen and takes a tap
        val scroll = view.findViewById<HorizontalScrollView>(R.id.view_keyboard_scroll)!!
        idleUntil(Duration.ofMillis(16)) { scroll.width > 0 }
        scroll.scrollTo(keybar.width, 0)
        val arrow = page.rows[0].keys.last().layout.resolve(page.layout).bounds
        val x = arrow.left + arrow.width / 2f - scroll.scrollX
        assertTrue("the right arrow at $x of ${scroll.width}", x < scroll.width)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            scroll.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, arrow.top + arrow.height / 2f, 0))
        }
        idleUntil { Natives.core().keyboard.keyEvents().any { it.keysList.contains(KeyEvent.Key.RIGHT) } }

        // white labels on dark keys, each drawn at its key's centre (the paint is centre-aligned)
        assertTrue(ColorUtils.calculateContrast(keybar.theme.textColorActive, (keybar.theme.background.current as GradientDrawable).color!!.defaultColor) >= 4.5)
        val xs = mutableListOf<Float>()
        keybar.draw(object : Canvas(Bitmap.createBitmap(keybar.width, keybar.height, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) { xs += x }
        })
        val esc = page.rows[0].keys[0].layout.placement().bounds
        assertEquals(esc.left + esc.width / 2f, xs[0])
    }
}
