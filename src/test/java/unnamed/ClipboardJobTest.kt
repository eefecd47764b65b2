package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import com.seltevio.access.ui.remote.desktop.PrimaryRemoteDesktopFragment
import com.seltevio.ras.RasApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.core.Natives

/**
 * While an app's session is on the screen, text copied on the device reaches the session's
 * pasteboard; text copied in the session reaches the device's clipboard when the screen is left.
 */
@RunWith(RobolectricTestRunner::class)
class ClipboardJobTest {
    private val app = RuntimeEnvironment.getApplication() as RasApplication

    init {
        awaitEventSocket(app)
    }

    @Test
    fun textCopiedOnEitherSideReachesTheOther() {
        val device = app.getSystemService(ClipboardManager::class.java)!!
        val server = addRas1(app)
        val controller = sessionScreen(app, server)
        val screen = openSessionScreen(app, server, controller = controller).apply { openNotes(app, server) }
        val clipboard = screen.supportFragmentManager.fragments.filterIsInstance<PrimaryRemoteDesktopFragment>().single().desktopStatus

        device.setPrimaryClip(ClipData.newPlainText("note", "from the device"))
        idleUntil { Natives.core().session.pasteboardText() == "from the device" }

        Natives.core().session.copy("from the session")
        idleUntil { clipboard.flavors != null }
        controller.pause()
        idleUntil { device.primaryClip?.getItemAt(0)?.text == "from the session" }
        assertEquals("from the session", Natives.core().session.pasteboardText())
    }
}
