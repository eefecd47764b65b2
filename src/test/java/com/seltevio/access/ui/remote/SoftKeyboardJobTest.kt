package com.seltevio.access.ui.remote

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import com.seltevio.access.ui.remote.desktop.RemoteDesktopView
import com.seltevio.ras.RasApplication
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.core.Natives
import unnamed.R
import unnamed.awaitEventSocket
import unnamed.idleUntil
import unnamed.openNotesSession

/**
 * In a session, the toolbar's keyboard button opens the device's soft keyboard on the desktop view;
 * what it types (text, a letter as its key, and a delete as the backspace key) reaches the core as key
 * events, once, and lands in the desktop's focused window.
 */
@RunWith(RobolectricTestRunner::class)
class SoftKeyboardJobTest {
    private val app = RuntimeEnvironment.getApplication() as RasApplication

    init {
        awaitEventSocket(app)
    }

    @Test
    fun theSoftKeyboardTypesIntoTheFocusedWindow() {
        val view = openNotesSession(app).rootView
        val desktop = view.findViewById<RemoteDesktopView>(R.id.view_remote_desktop)!!
        // no input connection before the keyboard is asked for
        assertNull(desktop.onCreateInputConnection(EditorInfo()))

        view.findViewById<View>(R.id.view_keyboard_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val input = desktop.onCreateInputConnection(EditorInfo())!!
        input.commitText("Hi there", 1)
        input.deleteSurroundingText(1, 0)
        input.commitText("!", 1)
        // a letter the key map types goes out as its key, once
        input.commitText("a", 1)
        input.commitText("!", 1)
        idleUntil { Natives.core().keyboard.focusedText() == "Hi ther!a!" }
    }
}
