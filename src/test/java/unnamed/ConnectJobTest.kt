package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop
import com.seltevio.access.utils.protobuffers.Server_proto.Server
import com.seltevio.access.utils.protobuffers.UserMessage_proto.UserMessage
import com.seltevio.ras.RasApplication
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.core.Natives
import java.util.concurrent.TimeUnit

/** J4: connecting to a server that asks for a logon: the logon dialog, the user's credentials, connected. */
@RunWith(RobolectricTestRunner::class)
class ConnectJobTest {
    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    private fun <T : View> find(view: View, type: Class<T>, match: (T) -> Boolean): T? = when {
        type.isInstance(view) && match(type.cast(view)!!) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type, match) }
        else -> null
    }

    @Test
    fun logonDialogTakesTheCredentialsAndTheServerConnects() {
        val app = RuntimeEnvironment.getApplication() as RasApplication
        val component = app.rootComponent
        val server = component.rasRemoteClient().addServer(Server.newBuilder().setName("Office")
            .setConnectionInfo(Server.ConnectionInfo.newBuilder().setAddress("ras1.farm.test").setPort(443)).build())
            .get(15, TimeUnit.SECONDS)
        // the screen's user message fragment, as NavigationActivity adds it
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = screen.get()
        DialogRegistry.getOrCreate(activity.supportFragmentManager, "user messages") { UserMessageFragment() }
        // events reach the app once its event socket has subscribed
        val probe = UserMessage.newBuilder().setUserMessageId("probe").build()
        var probed = false
        component.userMessagesMonitor().addObserver(object : UserMessageObservable.Observer {
            override fun handle(message: UserMessage): Boolean { probed = probed || message == probe; return false }
            override fun onRemoved(message: UserMessage) {}
        })
        idleUntil { Natives.core().push("DataAdded", probe); probed }

        // the servers list's engine opens the server's connection so
        val controller = ContextControllerImpl(component.rasRemoteClient())
        controller.open(component.getRemoteClient2().connectionUri(
            Desktop.newBuilder().setServerId(server.serverId).setDesktopId(server.serverId).build()))
        var dialog: LogonInfoDialog? = null
        idleUntil {
            dialog = activity.supportFragmentManager.findFragmentByTag("LogonInfoUserMessageHandler.DIALOG_TAG") as LogonInfoDialog?
            dialog?.view != null
        }
        val view = dialog!!.requireView()
        view.requireViewById<EditText>(R.id.view_dialog_username).setText("alice@farm.test")
        view.requireViewById<EditText>(R.id.view_dialog_password).setText("alice-pw")
        shadowOf(Looper.getMainLooper()).idle()
        find(view, Button::class.java) { it.text == app.getString(R.string.dialog_login) }!!.performClick()

        idleUntil { controller.state.value is ContextController.State.Idle }
        assertNull((controller.state.value as ContextController.State.Idle).lastError)
        assertTrue(Natives.core().connect.isConnected(server.serverId))
        idleUntil { activity.supportFragmentManager.findFragmentByTag("LogonInfoUserMessageHandler.DIALOG_TAG") == null }
        // the screen goes away: its fragment stops taking the core's messages
        screen.pause().stop().destroy()
    }
}
