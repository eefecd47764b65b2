package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.seltevio.access.ui.remote.RemoteDesktopActivity
import com.seltevio.access.utils.protobuffers.Server_proto.Server
import com.seltevio.ras.RasApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.core.Natives

/** J4 then J5: a server with no saved password opened from the servers list asks for the logon on its session screen; the server's published apps follow. */
@RunWith(RobolectricTestRunner::class)
class SessionLogonJobTest {
    private val app = RuntimeEnvironment.getApplication() as RasApplication

    init {
        awaitEventSocket(app)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun logonOnTheSessionScreenShowsThePublishedApps() {
        val server = core {
            app.rootComponent.rasRemoteClient().addServer(Server.newBuilder().setName("ras1")
                .setConnectionInfo(Server.ConnectionInfo.newBuilder().setAddress("ras1.farm.test")).build()).await()
        }
        // the user has the server in the list before connecting: the app's settings hold it
        idleUntil { app.rootComponent.connectionRepository().getSettingsState().replayCache.lastOrNull()?.findConnection(server.serverId) != null }
        val screen = Robolectric.buildActivity(RemoteDesktopActivity::class.java,
            RemoteDesktopActivity.createDesktopIntent(app, desktopUri(app, server), null, Navigator.Source.ServersList)).setup().visible().get()
        var logon: LogonInfoDialog? = null
        idleUntil {
            logon = screen.supportFragmentManager.findFragmentByTag("LogonInfoUserMessageHandler.DIALOG_TAG") as LogonInfoDialog?
            logon?.view != null
        }
        val view = logon!!.requireView()
        view.requireViewById<EditText>(R.id.view_dialog_username).setText("bob")
        view.requireViewById<EditText>(R.id.view_dialog_password).setText("bob-pw")
        shadowOf(Looper.getMainLooper()).idle()
        findButton(view, app.getString(R.string.dialog_login))!!.performClick()

        idleUntil { screen.remoteDesktopEngine.getEngineStateId() == RemoteDesktopStateId.DASHBOARD }
        assertTrue(Natives.core().connect.isConnected(server.serverId))
        idleUntil { texts(screen.window.decorView).containsAll(listOf("Notes", "Sheets", "Mail")) }
    }

    private fun findButton(view: View, text: String): Button? = when {
        view is Button && view.text == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findButton(view.getChildAt(it), text) }
        else -> null
    }
}
