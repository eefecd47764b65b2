package com.seltevio.ras.ui.servers

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import androidx.recyclerview.widget.RecyclerView
import com.seltevio.access.ui.remote.RemoteDesktopActivity
import com.seltevio.access.ui.servers.ServersActivity
import com.seltevio.access.utils.protobuffers.Server_proto.Server.ConnectionInfo.Kind
import com.seltevio.ras.RasApplication
import com.seltevio.ras.entities.ConnectionSettings
import com.seltevio.ras.ui.settings.RasPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.core.Natives
import unnamed.ErrorDialog
import unnamed.KeyServerStrings
import unnamed.R
import unnamed.ServerAuthDialog
import unnamed.ServersEngine
import unnamed.awaitEventSocket
import unnamed.core
import unnamed.idleUntil
import unnamed.nodes
import unnamed.views

/**
 * From the launcher: a server added by its address is found by the core as a RAS server (its
 * settings show MFA and printing) and Connect opens its session; a server edited from the list in
 * edit mode shows its new description at once.
 */
@RunWith(RobolectricTestRunner::class)
class AddServerJobTest {
    private val app = RuntimeEnvironment.getApplication() as RasApplication

    init {
        awaitEventSocket(app)
    }

    private fun Activity.row(keyRes: Int): RasPreference =
        views(window.decorView).first { it is RasPreference && it.key == getString(keyRes) } as RasPreference

    private fun Activity.type(keyRes: Int, text: String) = (views(row(keyRes)).first { it is EditText } as EditText).setText(text)

    /** The screen this one starts (the launcher's own permission request may come between). */
    private fun Activity.started(type: Class<out Activity>): Intent {
        var started: Intent? = null
        idleUntil { started = started ?: generateSequence { shadowOf(this).nextStartedActivity }.firstOrNull { it.component != null }; started != null }
        assertEquals(type.name, started!!.component!!.className)
        return started!!
    }

    private fun <T : Activity> Activity.opened(type: Class<T>): T = Robolectric.buildActivity(type, started(type)).setup().get()

    @Test
    fun aServerAddedByItsAddressIsARasServerAndConnectOpensItsSession() {
        val launcher = Robolectric.buildActivity(ServersActivity::class.java).setup().get()
        assertTrue(shadowOf(launcher).clickMenuItem(R.id.menu_add_server))
        val add = launcher.opened(EditServerActivity::class.java)

        // The address is typed into the first page's field, and Next asks the core for the server.
        val root = views(add.window.decorView).firstNotNullOf { it as? ViewRootForTest }
        val field = { nodes(root.semanticsOwner.rootSemanticsNode).firstOrNull { SemanticsActions.SetText in it.config } }
        idleUntil { field() != null }
        field()!!.config[SemanticsActions.SetText].action!!(AnnotatedString("ras1.farm.test"))
        assertTrue(shadowOf(add).clickMenuItem(R.id.menu_next))
        idleUntil { add.supportFragmentManager.findFragmentById(R.id.container) is ServerPreferenceFragment }
        idleUntil { add.serverHolder.value.connectionInfo.address == "ras1.farm.test" }
        assertEquals(Kind.RAS, add.serverHolder.value.connectionInfo.kind)
        assertEquals(443, add.serverHolder.value.connectionInfo.port)

        // A RAS server's settings: its categories opened, MFA and printing are there.
        views(add.window.decorView).filter { it.id == R.id.expandable_category_title && !(it as CheckedTextView).isChecked }.toList().forEach { it.performClick() }
        assertTrue(add.row(KeyServerStrings.key_server_connection_mfa).isShown)
        assertTrue(add.row(KeyServerStrings.key_server_printing).isShown)

        add.type(KeyServerStrings.key_server_username, "alice@farm.test")
        add.type(KeyServerStrings.key_server_password, "alice-pw")
        assertTrue(shadowOf(add).clickMenuItem(R.id.menu_save))

        // Connect: the launcher comes back for the new server, connects it and opens its session.
        val servers = add.opened(ServersActivity::class.java)
        val session = servers.started(RemoteDesktopActivity::class.java)
        val serverId = core { app.rootComponent.getNavigator().getSettings() }.connectionSettings.single { it.address == "ras1.farm.test" }.serverId
        assertTrue(Natives.core().connect.isConnected(serverId))
        assertTrue(session.dataString.orEmpty(), session.dataString.orEmpty().contains("/servers/$serverId/"))
    }

    /** The launcher with one RDP server in its list (the stand-in core does not know its address). */
    private fun rdp1Listed() = listed(ConnectionSettings(kind = ConnectionSettings.ConnectionKind.RDP, name = "rdp1.farm.test", address = "rdp1.farm.test", port = 3389))

    private fun listed(server: ConnectionSettings): Pair<ActivityController<ServersActivity>, RecyclerView> {
        core { app.rootComponent.getNavigator().addConnection(server) }
        val controller = Robolectric.buildActivity(ServersActivity::class.java).setup()
        val launcher = controller.get()
        idleUntil { launcher.findViewById<RecyclerView>(R.id.view_servers_recycler_view)?.adapter?.itemCount == 1 }
        return controller to launcher.findViewById(R.id.view_servers_recycler_view)!!
    }

    @Test
    fun aDescriptionEditedFromTheListShowsOnItsRow() {
        val (controller, list) = rdp1Listed()
        val launcher = controller.get()

        // A long press starts editing; the gear of the server opens its settings.
        list.getChildAt(0).performLongClick()
        idleUntil { list.getChildAt(0).findViewById<View>(R.id.view_server_gear)?.isShown == true }
        list.getChildAt(0).findViewById<View>(R.id.view_server_gear)!!.performClick()
        val edit = launcher.opened(EditServerActivity::class.java)
        controller.pause().stop()
        edit.type(KeyServerStrings.key_server_description, "Farm one")
        assertTrue(shadowOf(edit).clickMenuItem(R.id.menu_save))
        idleUntil { edit.isFinishing }

        // Back on the list, still editing: the row has the new description.
        controller.restart().resume()
        val name = { list.getChildAt(0).findViewById<TextView>(R.id.view_server_name)!!.text.toString() }
        idleUntil { name() == "Farm one" }
    }

    /** A server that cannot be reached: Connect shows the core's message; closed, the list connects again. */
    @Test
    fun anUnreachableServerShowsTheCoresMessage() {
        val (controller, list) = rdp1Listed()
        val launcher = controller.get()
        repeat(2) {
            list.getChildAt(0).performClick()
            var dialog: ErrorDialog? = null
            idleUntil { dialog = launcher.supportFragmentManager.findFragmentByTag("NavigationActivity.ReconnectErrorDialog") as ErrorDialog?; dialog?.dialog?.isShowing == true }
            val texts = views(dialog!!.dialog!!.window!!.decorView).filterIsInstance<TextView>().toList()
            assertTrue(texts.any { it.text == "Cannot reach rdp1.farm.test" })
            texts.first { it.text.toString().equals(app.getString(R.string.dialog_close), true) }.performClick()
            idleUntil { dialog!!.dialog == null && launcher.serversEngine.state == ServersEngine.State.STARTED }
        }
    }

    /** A question the user cancels (ras3's certificate not trusted) ends with no dialog; the list connects again. */
    @Test
    fun aCancelledQuestionShowsNoDialog() {
        val (controller, list) = listed(ConnectionSettings(kind = ConnectionSettings.ConnectionKind.RAS, name = "ras3.farm.test", address = "ras3.farm.test", port = 443))
        val launcher = controller.get()
        var question: ServerAuthDialog? = null
        repeat(2) {
            list.getChildAt(0).performClick()
            val previous = question
            idleUntil { question = launcher.supportFragmentManager.findFragmentByTag("TlsCertificateChainUserMessageHandler.DIALOG_TAG") as ServerAuthDialog?; question !== previous && question?.view != null }
            views(question!!.requireView()).first { it is Button && it.text == app.getString(R.string.dialog_cancel) }.performClick()
            idleUntil { launcher.serversEngine.state == ServersEngine.State.STARTED }
            assertNull(launcher.supportFragmentManager.findFragmentByTag("NavigationActivity.ReconnectErrorDialog"))
        }
    }
}
