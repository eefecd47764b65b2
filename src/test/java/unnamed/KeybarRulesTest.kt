package unnamed

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.seltevio.access.client.RemoteClient
import com.seltevio.access.ui.remote.desktop.RemoteDesktopView
import com.seltevio.access.ui.remote.desktop.keyboard.TModeEditText
import com.seltevio.access.utils.protobuffers.KeyEvent_proto.KeyEvent.Modifier
import com.seltevio.pckeyboard.view.PcKeyboardView
import com.seltevio.ras.RasApplication
import com.seltevio.ras.entities.Connection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.core.Natives
import java.time.Duration

/**
 * Rules the session's keybar rests on: the keybar a desktop's OS gets, its modifier keys holding on the
 * remote keyboard as the keybar shows them, and its showing and hiding with the keyboard.
 */
@RunWith(RobolectricTestRunner::class)
class KeybarRulesTest {
    @Test
    fun modifiersHoldAndTheKeybarFollowsTheKeyboard() {
        val root = (RuntimeEnvironment.getApplication() as RasApplication).rootComponent
        val client = root.getRemoteClient2()
        val remoteClient = client.getService(RemoteClient::class.java)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val attrs = Robolectric.buildAttributeSet().build()
        val keybar = PcKeyboardView(activity, Robolectric.buildAttributeSet()
            .addAttribute(com.seltevio.pckeyboard.R.attr.keyBackground, "@drawable/key_selector").build())
        val keyboard = RemoteKeyboard(remoteClient, true).apply { setDesktop(Natives.core().session.open("kb")) }
        val presenter = DefaultKeyboardPresenter(keybar, QuickpadActions(remoteClient, client), keyboard,
            RemoteDesktopView(activity, attrs), TModeEditText(activity, null), root.getSettingsReader())

        // A Windows desktop's keybar: Win shows, Actions (no quickpad) does not.
        presenter.osType = Connection.OsType.Windows
        val page = keybar.desc!!.pages[0]
        assertEquals(listOf("Esc", "Tab", "Ctrl", "Alt", "Win", "Fn"), page.rows[0].keys.take(6).map { (it.content as PcKeyboardDesc.Content.SingleLabel).label })

        fun tap(index: Int) {
            val key = page.rows[0].keys[index].layout.resolve(page.layout).bounds
            val time = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                keybar.onTouchEvent(MotionEvent.obtain(time, time, action, key.left + key.width / 2f, key.top + key.height / 2f, 0))
            }
        }
        tap(1)
        idleUntil { Natives.core().keyboard.focusedText() == "\t" }

        // A tapped Ctrl holds on the remote keyboard for the next key only; tapped twice, until tapped again.
        tap(2)
        assertEquals(setOf(Modifier.LEFT_CONTROL), keyboard.modifiers)
        tap(1)
        idleUntil { Natives.core().keyboard.focusedText() == "\t\t" }
        assertEquals(emptySet<Modifier>(), keyboard.activeModifiers)
        assertFalse(presenter.keyboard.isArmed(29))
        tap(2)
        tap(2)
        tap(1)
        assertEquals(setOf(Modifier.LEFT_CONTROL), keyboard.pendingModifiers)
        assertTrue(presenter.keyboard.isLocked(29))

        // The keybar shows with the keyboard; while the keyboard is not allowed it hides. Changes wait
        // for the soft keyboard's delayed show.
        presenter.onKeyboardAnimationStart()
        presenter.showKeyboard()
        assertEquals(View.VISIBLE, keybar.visibility)
        presenter.setKeyboardAllowed(false)
        assertEquals(View.VISIBLE, keybar.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        presenter.setKeyboardAllowed(false)
        assertEquals(View.GONE, keybar.visibility)
    }
}
