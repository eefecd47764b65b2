package unnamed

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsNode
import androidx.recyclerview.widget.RecyclerView
import com.seltevio.access.ui.remote.RemoteDesktopActivity
import com.seltevio.access.ui.remote.desktop.PrimaryRemoteDesktopFragment
import com.seltevio.access.ui.remote.desktop.RemoteDesktopContainer
import com.seltevio.access.ui.remote.desktop.RemoteDesktopView
import com.seltevio.access.ui.servers.ServersActivity
import com.seltevio.access.utils.protobuffers.App_proto.App
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop
import com.seltevio.access.utils.protobuffers.RasServerSettings_proto.RasServerSettings
import com.seltevio.access.utils.protobuffers.ServerAuthInfo_proto.ServerAuthInfo
import com.seltevio.access.utils.protobuffers.Server_proto
import com.seltevio.access.utils.protobuffers.Server_proto.Server
import com.seltevio.access.utils.protobuffers.UserMessage_proto.UserMessage
import com.seltevio.ras.RasApplication
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.core.Natives

/** A view and all views below it. */
fun views(root: View): Sequence<View> =
    sequenceOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())

/** A Compose semantics node and all nodes below it. */
fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

/** Waits until events reach the app: its event socket has subscribed to the stand-in core. */
fun awaitEventSocket(app: RasApplication) {
    val probe = UserMessage.newBuilder().setUserMessageId("probe").build()
    var probed = false
    app.rootComponent.userMessagesMonitor().addObserver(object : UserMessageObservable.Observer {
        override fun handle(message: UserMessage): Boolean { probed = probed || message == probe; return false }
        override fun onRemoved(message: UserMessage) {}
    })
    idleUntil { Natives.core().push("DataAdded", probe); probed }
    Natives.core().push("DataRemoved", probe)
}

/** Adds the stand-in farm's ras1 with alice's saved credentials (and the session settings given). */
fun addRas1(app: RasApplication, settings: RasServerSettings? = null): Server = core {
    app.rootComponent.rasRemoteClient().addServer(Server.newBuilder().setName("ras1").setConnectionInfo(Server.ConnectionInfo.newBuilder()
        .setAddress("ras1.farm.test").setAuthInfo(ServerAuthInfo.newBuilder().setLogin("alice@farm.test").setPasswd("alice-pw")))
        .apply { if (settings != null) setExtension(Server_proto.rasSettings, settings) }.build()).await()
}

/** The server's desktop, as the servers list names it. */
fun desktopUri(app: RasApplication, server: Server) =
    app.rootComponent.getRemoteClient2().connectionUri(Desktop.newBuilder().setServerId(server.serverId).setDesktopId(server.serverId).build())

/** Waits until the app's settings hold the server, as they do once the user has it in the servers list. */
fun awaitListed(app: RasApplication, serverId: String) =
    idleUntil { app.rootComponent.connectionRepository().getSettingsState().replayCache.lastOrNull()?.findConnection(serverId) != null }

/** The server's session screen as the servers list starts it (the user has the server in the list first). */
fun sessionScreen(app: RasApplication, server: Server): ActivityController<RemoteDesktopActivity> {
    awaitListed(app, server.serverId)
    return Robolectric.buildActivity(RemoteDesktopActivity::class.java,
        RemoteDesktopActivity.createDesktopIntent(app, desktopUri(app, server), null, Navigator.Source.ServersList))
}

/** The server's session screen as the launcher's list starts it: the server's row tapped, it connects there (its desktop opens), then asks for the screen. */
fun launcherSessionScreen(): ActivityController<RemoteDesktopActivity> {
    val launcher = Robolectric.buildActivity(ServersActivity::class.java).setup().get()
    idleUntil { launcher.findViewById<RecyclerView>(R.id.view_servers_recycler_view)?.childCount == 1 }
    launcher.findViewById<RecyclerView>(R.id.view_servers_recycler_view)!!.getChildAt(0).performClick()
    var started: Intent? = null
    idleUntil {
        started = started ?: generateSequence { shadowOf(launcher).nextStartedActivity }.firstOrNull { it.component?.className == RemoteDesktopActivity::class.java.name }
        started != null
    }
    return Robolectric.buildActivity(RemoteDesktopActivity::class.java, started)
}

/** Opens the server's session screen as the servers list does and waits for its dashboard. */
fun openSessionScreen(app: RasApplication, server: Server, visible: Boolean = false,
                      controller: ActivityController<RemoteDesktopActivity> = sessionScreen(app, server)): RemoteDesktopActivity {
    controller.setup()
    val screen = (if (visible) controller.visible() else controller).get()
    idleUntil { screen.remoteDesktopEngine.getEngineStateId() == RemoteDesktopStateId.DASHBOARD }
    return screen
}

/** Opens the server's app "notes" from the dashboard and waits for the session fragment to resume. */
fun RemoteDesktopActivity.openNotes(app: RasApplication, server: Server) {
    remoteDesktopEngine.openApplication(app.rootComponent.getRemoteClient2().toUri(App.newBuilder().setServerId(server.serverId)
        .setDesktopId(server.serverId).setAppId("notes").build()), null)
    idleUntil(Duration.ofMillis(100)) { supportFragmentManager.findFragmentByTag("RemoteDesktop")?.isResumed == true }
}

/** The remote picture's surface comes up (Robolectric's SurfaceView has no real one: its holder's callbacks run as the system's would). */
fun startSurface(remoteView: RemoteDesktopView) {
    val holder = shadowOf(remoteView).fakeSurfaceHolder
    holder.callbacks.toList().forEach { it.surfaceCreated(holder); it.surfaceChanged(holder, 0, remoteView.width, remoteView.height) }
    idleUntil { !remoteView.screenRect.isEmpty }
}

/** ras1's session on a visible session screen with its app "notes" open and the remote picture's surface up: the session's container. */
fun openNotesSession(app: RasApplication, server: Server = addRas1(app),
                     controller: ActivityController<RemoteDesktopActivity> = sessionScreen(app, server)): RemoteDesktopContainer {
    val screen = openSessionScreen(app, server, visible = true, controller)
    screen.openNotes(app, server)
    val fragment = screen.supportFragmentManager.fragments.filterIsInstance<PrimaryRemoteDesktopFragment>().single()
    idleUntil { fragment.view?.isShown == true }
    return fragment.requireView().findViewById<RemoteDesktopContainer>(R.id.view_remote_desktop_container)!!.also { startSurface(it.remoteDesktopView) }
}
