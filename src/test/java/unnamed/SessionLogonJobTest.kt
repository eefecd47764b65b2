package unnamed

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.seltevio.access.ui.remote.RemoteDesktopActivity
import com.seltevio.access.ui.servers.ServersActivity
import com.seltevio.access.utils.protobuffers.Server_proto.Server
import com.seltevio.ras.RasApplication
import java.time.Duration
import com.seltevio.ras.ui.common.mfa.MfaRegistrationDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.core.Natives

/**
 * From the launcher: a server with no saved password tapped in the servers list asks for the logon; its
 * session screen follows with the server's published apps, and the password reminder where the server reports an
 * expiry. A token's activation and an authenticator's registration on the way.
 */
@RunWith(RobolectricTestRunner::class)
class SessionLogonJobTest {
    private val app = RuntimeEnvironment.getApplication() as RasApplication
    private lateinit var launcher: ServersActivity
    private lateinit var server: Server
    private var dialog: LogonInfoDialog? = null

    init {
        awaitEventSocket(app)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun findButton(view: View, text: String): Button? = when {
        view is Button && view.text == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findButton(view.getChildAt(it), text) }
        else -> null
    }

    /** The user has the server (no saved password) in the launcher's list under the name given and taps it. */
    private fun tapInTheLauncher(address: String, name: String) {
        server = core {
            app.rootComponent.rasRemoteClient().addServer(Server.newBuilder().setName(name)
                .setConnectionInfo(Server.ConnectionInfo.newBuilder().setAddress(address)).build()).await()
        }
        launcher = Robolectric.buildActivity(ServersActivity::class.java).setup().visible().get()
        // the list as drawn: laid out after its last change, frame by frame
        fun item() = launcher.findViewById<RecyclerView>(R.id.view_servers_recycler_view)
            ?.takeIf { !it.hasPendingAdapterUpdates() && !it.isLayoutRequested }
            ?.let { list -> (0 until list.childCount).map(list::getChildAt).firstOrNull { name in texts(it) } }
        idleUntil(Duration.ofMillis(20)) { item() != null }
        item()!!.performClick()
    }

    /** Waits for a new logon dialog on the launcher and logs on with what it asks. */
    private fun logOn(username: String?, password: String): View {
        val previous = dialog
        idleUntil {
            dialog = launcher.supportFragmentManager.findFragmentByTag("LogonInfoUserMessageHandler.DIALOG_TAG") as LogonInfoDialog?
            dialog !== previous && dialog?.view != null
        }
        val view = dialog!!.requireView()
        username?.let { view.requireViewById<EditText>(R.id.view_dialog_username).setText(it) }
        view.requireViewById<EditText>(R.id.view_dialog_password).setText(password)
        shadowOf(Looper.getMainLooper()).idle()
        findButton(view, app.getString(R.string.dialog_login))!!.performClick()
        return view
    }

    /** Connected, the launcher starts the server's session screen: it shows the server's apps. */
    private fun sessionScreen(): RemoteDesktopActivity {
        var started: Intent? = null
        idleUntil {
            // the screen's intent, once started, stays the one (later starts don't replace it)
            if (started?.component?.className != RemoteDesktopActivity::class.java.name) started = shadowOf(launcher).nextStartedActivity
            started?.component?.className == RemoteDesktopActivity::class.java.name
        }
        val screen = Robolectric.buildActivity(RemoteDesktopActivity::class.java, started).setup().visible().get()
        idleUntil { screen.remoteDesktopEngine.getEngineStateId() == RemoteDesktopStateId.DASHBOARD }
        assertTrue(Natives.core().connect.isConnected(server.serverId))
        // the list reloads 200 ms after its apps change: apps that come once the screen is still wait for the clock
        idleUntil(Duration.ofMillis(20)) { texts(screen.window.decorView).containsAll(listOf("Notes", "Sheets", "Mail")) }
        return screen
    }

    @Test
    fun logonFromTheLauncherShowsThePublishedAppsWithNoPasswordReminder() {
        tapInTheLauncher("ras1.farm.test", "bob's server")
        logOn("bob", "bob-pw")
        val screen = sessionScreen()
        // the server reports no expiry for bob's password
        assertFalse(screen.requireViewById<View>(R.id.view_password_expiration).isShown)
    }

    /** The server reports the password expiring: the reminder tells the days left; in a session it is put off. */
    @Test
    fun anExpiringPasswordIsRemindedOfUntilPutOff() {
        tapInTheLauncher("ras1.farm.test", "mia's server")
        logOn("mia", "mia-pw")
        val screen = sessionScreen()
        val reminder = screen.requireViewById<View>(R.id.view_password_expiration)
        idleUntil { reminder.isShown }
        assertEquals("Your password expires in 3 days.",
            reminder.requireViewById<TextView>(R.id.view_password_expiration_message).text.toString())

        screen.openNotes(app, server)
        val later = reminder.requireViewById<View>(R.id.view_password_expiration_remind_later)
        idleUntil { later.isShown }
        // the keybar shown with the reminder: the reminder leaves it uncovered
        screen.requireViewById<View>(R.id.view_keyboard_button).performClick()
        val keybar = screen.requireViewById<View>(R.id.view_keyboard_scroll)
        idleUntil(Duration.ofMillis(20)) { keybar.isShown && keybar.height > 0 && !keybar.isLayoutRequested && !reminder.isLayoutRequested }
        fun bounds(view: View) = IntArray(2).also(view::getLocationOnScreen).let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }
        assertFalse(Rect.intersects(bounds(keybar), bounds(reminder)))
        later.performClick()
        idleUntil { !reminder.isShown }
    }

    /** A wrong activation code: the server's error is shown and the activation dialog goes back to the code's. */
    @Test
    fun aWrongActivationCodeShowsTheServersError() {
        tapInTheLauncher("ras2.farm.test", "ivan's server")
        logOn("ivan", "ivan-pw")
        logOn(null, "246810")
        var activate: ActivateTokenDialog? = null
        idleUntil {
            activate = launcher.supportFragmentManager.findFragmentByTag("LogonInfoUserMessageHandler.ACTIVATE_TOKEN_DIALOG_TAG") as ActivateTokenDialog?
            activate?.view != null
        }
        val view = activate!!.requireView()
        view.requireViewById<EditText>(R.id.view_dialog_activation_code).setText("4444")
        findButton(view, app.getString(R.string.dialog_ok))!!.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "The activation code is incorrect." }
    }

    /** An authenticator to register: the "configure it automatically" link hands the server's key to the system. */
    @Test
    fun theAuthenticatorsLinkGoesToTheSystem() {
        tapInTheLauncher("ras1.farm.test", "frank's server")
        logOn("frank", "frank-pw")
        var mfa: MfaRegistrationDialog? = null
        idleUntil {
            mfa = launcher.supportFragmentManager.findFragmentByTag("TimeBasedOtpTokenUserMessageHandler.DIALOG_TAG") as MfaRegistrationDialog?
            mfa?.view?.findViewById<TextView>(R.id.view_dialog_mfa_item_2_text)?.layout != null
        }
        val text = mfa!!.requireView().requireViewById<TextView>(R.id.view_dialog_mfa_item_2_text)
        // the user moves to the link with the keys and takes it
        for (key in listOf(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_ENTER)) {
            text.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, key))
            text.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, key))
        }
        // (the launcher's own permission request came before)
        val opened = generateSequence { shadowOf(app).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
        assertEquals("otpauth", opened.data!!.scheme)
        assertTrue(opened.dataString!!.contains("JBSWY3DPEHPK3PXP"))
    }
}
