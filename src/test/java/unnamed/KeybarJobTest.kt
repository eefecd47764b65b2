package unnamed

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import com.seltevio.access.client.RemoteClient
import com.seltevio.access.ui.remote.desktop.RemoteDesktopView
import com.seltevio.access.ui.remote.desktop.keyboard.TModeEditText
import com.seltevio.pckeyboard.view.PcKeyboardView
import com.seltevio.ras.RasApplication
import com.seltevio.ras.entities.Connection
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.core.Natives

/** J7: the session's keybar loads from its description (keybar.xml) and a tap on its Tab key types into the desktop's focused window. */
@RunWith(RobolectricTestRunner::class)
class KeybarJobTest {
    @Test
    fun aTapOnTheKeybarReachesTheFocusedWindow() {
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

        val tab = page.rows[0].keys[1].layout.resolve(page.layout).bounds
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            keybar.onTouchEvent(MotionEvent.obtain(time, time, action, tab.left + tab.width / 2f, tab.top + tab.height / 2f, 0))
        }
        idleUntil { Natives.core().keyboard.focusedText() == "\t" }
    }
}
