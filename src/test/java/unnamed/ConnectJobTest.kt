package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop
import com.seltevio.access.utils.protobuffers.Server_proto.Server
import com.seltevio.ras.RasApplication
import com.seltevio.ras.ui.common.mfa.MfaRegistrationDialog
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.core.ConnectArea
import stubs.core.Natives
import stubs.kb.KbServer
import java.io.File
import java.util.concurrent.TimeUnit

/** Connecting to a server that asks for a logon: the logon dialog, the user's credentials, connected; a certificate to trust first. */
@RunWith(RobolectricTestRunner::class)
class ConnectJobTest {
    private val app = RuntimeEnvironment.getApplication() as RasApplication
    private val component = app.rootComponent
    // the screen's user message fragment, as NavigationActivity adds it
    private val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
    private val controller = ContextControllerImpl(component.rasRemoteClient())
    private var dialog: LogonInfoDialog? = null

    init {
        DialogRegistry.getOrCreate(screen.get().supportFragmentManager, "user messages") { UserMessageFragment() }
        awaitEventSocket(app)
    }

    companion object {
        private val data = generateSequence(File(System.getProperty("user.dir")).absoluteFile) { it.parentFile }
            .first { File(it, "stubs/data/kb.txt").exists() }.resolve("stubs/data")

        /** The device trusts the knowledge-base stand-in's certificate (it reads pages for a server). */
        @BeforeClass
        @JvmStatic
        fun trustStandInPages() {
            System.setProperty("javax.net.ssl.trustStore", File(data, "kb-stub.p12").path)
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
            System.setProperty("javax.net.ssl.trustStorePassword", KbServer.PASSWORD)
        }

        @AfterClass
        @JvmStatic
        fun trustPlatformAgain() {
            listOf("javax.net.ssl.trustStore", "javax.net.ssl.trustStoreType", "javax.net.ssl.trustStorePassword").forEach(System::clearProperty)
        }
    }

    /** The screen goes away: its fragment stops taking the core's messages. */
    @After
    fun closeScreen() {
        screen.pause().stop().destroy()
    }

    private fun <T : View> find(view: View, type: Class<T>, match: (T) -> Boolean): T? = when {
        type.isInstance(view) && match(type.cast(view)!!) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type, match) }
        else -> null
    }

    /** The servers list's engine opens the server's connection so. */
    private fun open(address: String): String {
        val server = component.rasRemoteClient().addServer(Server.newBuilder().setName(address)
            .setConnectionInfo(Server.ConnectionInfo.newBuilder().setAddress(address)).build()).get(15, TimeUnit.SECONDS)
        // the user has the server in the list before connecting: the app's settings hold it
        awaitListed(app, server.serverId)
        controller.open(component.getRemoteClient2().connectionUri(
            Desktop.newBuilder().setServerId(server.serverId).setDesktopId(server.serverId).build()))
        return server.serverId
    }

    /** Waits for a new logon dialog and logs on with what it asks. */
    private fun logOn(username: String?, password: String): View {
        val previous = dialog
        idleUntil {
            dialog = screen.get().supportFragmentManager.findFragmentByTag("LogonInfoUserMessageHandler.DIALOG_TAG") as LogonInfoDialog?
            dialog !== previous && dialog?.view != null
        }
        val view = dialog!!.requireView()
        username?.let { view.requireViewById<EditText>(R.id.view_dialog_username).setText(it) }
        view.requireViewById<EditText>(R.id.view_dialog_password).setText(password)
        shadowOf(Looper.getMainLooper()).idle()
        find(view, Button::class.java) { it.text == app.getString(R.string.dialog_login) }!!.performClick()
        return view
    }

    private fun connected(serverId: String) {
        idleUntil { controller.state.value is ContextController.State.Idle }
        assertNull((controller.state.value as ContextController.State.Idle).lastError)
        assertTrue(Natives.core().connect.isConnected(serverId))
        idleUntil { screen.get().supportFragmentManager.findFragmentByTag("LogonInfoUserMessageHandler.DIALOG_TAG") == null }
    }

    @Test
    fun logonDialogTakesTheCredentialsAndTheServerConnects() {
        val serverId = open("ras1.farm.test")
        logOn("alice@farm.test", "alice-pw")
        connected(serverId)
    }

    /** A user with a token: after the password the dialog asks for its code, the user name fixed. */
    @Test
    fun oneTimePasswordFollowsThePassword() {
        val serverId = open("ras2.farm.test")
        logOn("carol@other.test", "carol-pw")
        val otp = logOn(null, "135790")
        assertFalse(otp.requireViewById<EditText>(R.id.view_dialog_username).isEnabled)
        assertEquals(app.getString(R.string.logon_one_time_password),
            otp.requireViewById<TextView>(R.id.view_dialog_password_container).hint)
        connected(serverId)
    }

    /** A token not activated yet: logging on with its code first opens the activation dialog (the code can be sent by e-mail); once activated the code is taken. */
    @Test
    fun tokenIsActivatedBeforeItsOneTimePassword() {
        val serverId = open("ras2.farm.test")
        logOn("ivan", "ivan-pw")
        val otp = logOn(null, "246810")
        var activate: ActivateTokenDialog? = null
        idleUntil {
            activate = screen.get().supportFragmentManager.findFragmentByTag("LogonInfoUserMessageHandler.ACTIVATE_TOKEN_DIALOG_TAG") as ActivateTokenDialog?
            activate?.view != null
        }
        val view = activate!!.requireView()
        // the user has the code sent by e-mail
        view.requireViewById<View>(R.id.view_dialog_send_token_via_email).performClick()
        idleUntil { Natives.core().requests().any { it.contains("sendActivationCode") } }
        view.requireViewById<EditText>(R.id.view_dialog_activation_code).setText("5150")
        find(view, Button::class.java) { it.text == app.getString(R.string.dialog_ok) }!!.performClick()
        idleUntil { screen.get().supportFragmentManager.findFragmentByTag("LogonInfoUserMessageHandler.ACTIVATE_TOKEN_DIALOG_TAG") == null }
        find(otp, Button::class.java) { it.text == app.getString(R.string.dialog_login) }!!.performClick()
        connected(serverId)
    }

    /** A wrong password: the server asks again with its error, which the dialog shows; at last it refuses. */
    @Test
    fun wrongPasswordIsAskedAgainThenRefused() {
        val serverId = open("ras1.farm.test")
        repeat(ConnectArea.MAX_FAILURES) {
            logOn("bob", "not-bob-pw")
            if (it < ConnectArea.MAX_FAILURES - 1) {
                idleUntil { ShadowToast.getTextOfLatestToast() == "The user name or password is incorrect." }
            }
        }
        idleUntil { controller.state.value is ContextController.State.Idle }
        assertEquals(ConnectArea.E_LOGON_FAILURE, TaskException.getErrorCode((controller.state.value as ContextController.State.Idle).lastError!!))
        assertFalse(Natives.core().connect.isConnected(serverId))
    }

    /** A user whose password has expired: the server asks for a new one that meets its rules; the logon goes on with it. */
    @Test
    fun expiredPasswordIsChangedAndTheServerConnects() {
        val serverId = open("ras1.farm.test")
        logOn("erin", "erin-old-pw")
        var change: ForceChangePasswordDialog? = null
        idleUntil {
            change = screen.get().supportFragmentManager.findFragmentByTag("ChangePasswordUserMessageHandler.DIALOG_TAG") as ForceChangePasswordDialog?
            change?.view != null
        }
        val view = change!!.requireView()
        assertEquals("erin@farm.test", view.requireViewById<TextView>(R.id.view_username).text.toString())
        view.requireViewById<EditText>(R.id.view_new_password).setText("Fresh-pw-2")
        view.requireViewById<EditText>(R.id.view_confirm_password).setText("Fresh-pw-2")
        // the server checks each password typed against its rules: once it meets them no rule's error is left
        idleUntil { view.requireViewById<TextView>(R.id.view_requirements_error).text.isEmpty() }
        find(view, Button::class.java) { it.text == app.getString(android.R.string.ok) }!!.performClick()
        connected(serverId)
    }

    /** A password the server has changed on its own page: Change opens the page, Done ends the logon (the connection is closed, to be opened with the new one). */
    @Test
    fun expiredPasswordIsChangedOnTheServersPage() {
        val serverId = open("ras1.farm.test")
        logOn("lena", "lena-pw")
        var change: ChangePasswordDialog2? = null
        idleUntil {
            change = screen.get().supportFragmentManager.findFragmentByTag("ExternalChangePasswordUserMessageHandler.DIALOG_TAG") as ChangePasswordDialog2?
            change?.view != null
        }
        val view = change!!.requireView()
        val done = find(view, Button::class.java) { it.text == app.getString(R.string.dialog_done) }!!
        assertFalse(done.isEnabled)
        find(view, Button::class.java) { it.text == app.getString(R.string.external_change_password_change_button) }!!.performClick()
        assertEquals("https://ras1.farm.test/password", shadowOf(app).nextStartedActivity.dataString)
        done.performClick()
        idleUntil { controller.state.value is ContextController.State.Idle }
        assertEquals(ConnectArea.E_CANCELLED, TaskException.getErrorCode((controller.state.value as ContextController.State.Idle).lastError!!))
        assertTrue(Natives.core().requests().any { it.contains("collapseContext") && it.contains(serverId) })
        assertFalse(Natives.core().connect.isConnected(serverId))
    }

    /** A user with no authenticator yet registers one with the server's secret (shown on the manual tab); Next goes on. */
    @Test
    fun authenticatorIsRegisteredAndTheServerConnects() {
        val serverId = open("ras1.farm.test")
        logOn("frank", "frank-pw")
        var mfa: MfaRegistrationDialog? = null
        idleUntil {
            mfa = screen.get().supportFragmentManager.findFragmentByTag("TimeBasedOtpTokenUserMessageHandler.DIALOG_TAG") as MfaRegistrationDialog?
            mfa?.view != null
        }
        val view = mfa!!.requireView()
        fun button(text: Int) = find(view, Button::class.java) { it.text == app.getString(text) }
        button(R.string.view_mfa_registration_other_options)!!.performClick()
        idleUntil { button(R.string.mfa_registration_configure_manually)?.isShown == true }
        button(R.string.mfa_registration_configure_manually)!!.performClick()
        idleUntil { view.findViewById<TextView>(R.id.view_dialog_mfa_item_4_text)?.text?.contains("JBSWY3DPEHPK3PXP") == true }
        button(R.string.dialog_back)!!.performClick()
        idleUntil { view.findViewById<View>(R.id.view_dialog_mfa_item_4_text) == null }
        button(R.string.dialog_next)!!.performClick()
        connected(serverId)
    }

    /** A server that needs a page it cannot reach: the client reads it (from the knowledge-base stand-in) and hands it over. */
    private fun readsPageFor(login: String): String? {
        KbServer(data).use { kb ->
            System.setProperty(PlatformUtils.HOSTS, kb.hostsSetting())
            try {
                val serverId = open("ras1.farm.test")
                logOn(login, "$login-pw")
                connected(serverId)
            } finally {
                System.clearProperty(PlatformUtils.HOSTS)
            }
        }
        return Natives.core().servers.farm.byAddress("ras1.farm.test").fetched[login]
    }

    @Test
    fun pageIsReadForTheServerAndTheServerConnects() {
        assertTrue(readsPageFor("judy")!!.contains("Tap the plus button"))
    }

    /** A page that fails to load is handed over empty: the logon goes on. */
    @Test
    fun unreadablePageIsHandedOverEmpty() {
        assertEquals("", readsPageFor("kate"))
    }

    /** A server that signs its users in on the web: its sign-in page (the stand-in) ends at the server's redirect; no password asked. */
    @Test
    fun webSignInLogsOnAndTheServerConnects() {
        connected(open("ras4.farm.test"))
    }

    /** A user the token provider has no account for gives its details (each one required; the user name can be changed) after the password; they reach the server. */
    @Test
    fun tokenAccountIsCreatedAndTheServerConnects() {
        val serverId = open("ras1.farm.test")
        logOn("hugo", "hugo-pw")
        var account: CreateOtpAccountDialogFragment? = null
        idleUntil {
            account = screen.get().supportFragmentManager.findFragmentByTag("ProviderAccountInfoUserMessageHandler.DIALOG_TAG") as CreateOtpAccountDialogFragment?
            account?.view != null
        }
        val view = account!!.requireView()
        assertEquals("hugo", view.requireViewById<EditText>(R.id.view_dialog_username).text.toString())
        val ok = find(view, Button::class.java) { it.text == app.getString(R.string.dialog_ok) }!!
        view.requireViewById<EditText>(R.id.view_dialog_fullname).setText("Hugo Test")
        ok.performClick()
        assertEquals(app.getString(R.string.error_mobile_no_empty), view.requireViewById<TextView>(R.id.view_dialog_mobile_no_container).error)
        view.requireViewById<EditText>(R.id.view_dialog_mobile_no).setText("+1 555 0100")
        view.requireViewById<EditText>(R.id.view_dialog_email).setText("hugo@farm.test")
        view.requireViewById<EditText>(R.id.view_dialog_username).setText("hugo.test")
        ok.performClick()
        connected(serverId)
        assertEquals(listOf("hugo.test", "Hugo Test", "+1 555 0100", "hugo@farm.test"),
            Natives.core().servers.farm.byAddress("ras1.farm.test").accounts["hugo"]!!.toList())
    }

    /** A server with a self-signed certificate: before the logon the certificate dialog asks whether to trust it. */
    private fun certificateDialog(): Pair<ServerAuthDialog, View> {
        var dialog: ServerAuthDialog? = null
        idleUntil {
            dialog = screen.get().supportFragmentManager.findFragmentByTag("TlsCertificateChainUserMessageHandler.DIALOG_TAG") as ServerAuthDialog?
            dialog?.view != null
        }
        val view = dialog!!.requireView()
        assertEquals(app.getString(R.string.server_auth_not_verified), view.requireViewById<TextView>(R.id.view_server_auth_message).text)
        return dialog!! to view
    }

    /** Rejected, the server is refused. */
    @Test
    fun untrustedCertificateRefusesTheConnection() {
        val serverId = open("ras3.farm.test")
        val (_, view) = certificateDialog()
        find(view, Button::class.java) { it.text == app.getString(R.string.dialog_cancel) }!!.performClick()
        idleUntil { controller.state.value is ContextController.State.Idle }
        assertEquals(ConnectArea.E_CANCELLED, TaskException.getErrorCode((controller.state.value as ContextController.State.Idle).lastError!!))
        assertFalse(Natives.core().connect.isConnected(serverId))
    }

    /** Accepted and trusted for good: the logon follows, and the certificate is kept among the user's trusted ones. */
    @Test
    fun acceptedCertificateIsTrustedAndTheLogonFollows() {
        val serverId = open("ras3.farm.test")
        val (dialog, view) = certificateDialog()
        view.requireViewById<CheckBox>(R.id.view_server_auth_trust).performClick()
        find(view, Button::class.java) { it.text == app.getString(R.string.dialog_accept) }!!.performClick()
        logOn("dave", "dave-pw")
        connected(serverId)
        assertTrue(component.trustManagersModel().userTrustManager.isChainTrusted(dialog.getTlsCertificateChain().toX509Certificates()))
    }
}
