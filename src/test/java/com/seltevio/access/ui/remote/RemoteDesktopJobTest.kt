package com.seltevio.access.ui.remote

import android.os.Looper
import com.seltevio.access.ui.servers.ServersActivity
import com.seltevio.access.utils.protobuffers.App_proto.App
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop
import com.seltevio.access.utils.protobuffers.ServerAuthInfo_proto.ServerAuthInfo
import com.seltevio.access.utils.protobuffers.Server_proto.Server
import com.seltevio.access.utils.protobuffers.UserMessage_proto.UserMessage
import com.seltevio.ras.RasApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.core.Natives
import unnamed.Navigator
import unnamed.RemoteDesktopStateId
import unnamed.UserMessageObservable
import unnamed.await
import unnamed.core
import unnamed.idleUntil
import java.time.Duration

/**
 * J6: a server's desktop opened as the servers list opens it shows its session screen: the screen
 * connects (the stand-in core's saved credentials pass), the launcher shows; back disconnects and
 * returns to the servers list.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteDesktopJobTest {
    private val app = RuntimeEnvironment.getApplication() as RasApplication

    init {
        // events reach the app once its event socket has subscribed
        val probe = UserMessage.newBuilder().setUserMessageId("probe").build()
        var probed = false
        app.rootComponent.userMessagesMonitor().addObserver(object : UserMessageObservable.Observer {
            override fun handle(message: UserMessage): Boolean { probed = probed || message == probe; return false }
            override fun onRemoved(message: UserMessage) {}
        })
        idleUntil { Natives.core().push("DataAdded", probe); probed }
        Natives.core().push("DataRemoved", probe)
    }

    @Test
    fun connectingOpensTheSessionScreenAndBackDisconnects() {
        val client = app.rootComponent.rasRemoteClient()
        val server = core {
            client.addServer(Server.newBuilder().setName("ras1").setConnectionInfo(Server.ConnectionInfo.newBuilder()
                .setAddress("ras1.farm.test").setAuthInfo(ServerAuthInfo.newBuilder().setLogin("alice@farm.test").setPasswd("alice-pw"))).build()).await()
        }
        val desktopUri = app.rootComponent.getRemoteClient2().connectionUri(
            Desktop.newBuilder().setServerId(server.serverId).setDesktopId(server.serverId).build())
        val screen = Robolectric.buildActivity(RemoteDesktopActivity::class.java,
            RemoteDesktopActivity.createDesktopIntent(app, desktopUri, null, Navigator.Source.ServersList)).setup().get()

        idleUntil { screen.remoteDesktopEngine.getEngineStateId() == RemoteDesktopStateId.DASHBOARD }
        idleUntil { screen.supportFragmentManager.findFragmentByTag("Dashboard") != null }
        assertEquals(true, Natives.core().connect.isConnected(server.serverId))

        screen.onBackPressedDispatcher.onBackPressed()
        idleUntil { !Natives.core().connect.isConnected(server.serverId) && screen.isFinishing }
        assertEquals(ServersActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun anOpenedAppShowsTheSessionScreen() {
        val client = app.rootComponent.rasRemoteClient()
        val server = core {
            client.addServer(Server.newBuilder().setName("ras1").setConnectionInfo(Server.ConnectionInfo.newBuilder()
                .setAddress("ras1.farm.test").setAuthInfo(ServerAuthInfo.newBuilder().setLogin("alice@farm.test").setPasswd("alice-pw"))).build()).await()
        }
        val remoteClient = app.rootComponent.getRemoteClient2()
        val desktopUri = remoteClient.connectionUri(Desktop.newBuilder().setServerId(server.serverId).setDesktopId(server.serverId).build())
        val screen = Robolectric.buildActivity(RemoteDesktopActivity::class.java,
            RemoteDesktopActivity.createDesktopIntent(app, desktopUri, null, Navigator.Source.ServersList)).setup().get()
        idleUntil { screen.remoteDesktopEngine.getEngineStateId() == RemoteDesktopStateId.DASHBOARD }

        screen.remoteDesktopEngine.openApplication(remoteClient.toUri(App.newBuilder().setServerId(server.serverId)
            .setDesktopId(server.serverId).setAppId("notes").build()), null)
        idleUntil { screen.remoteDesktopEngine.getEngineStateId() == RemoteDesktopStateId.DESKTOP }
        idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            screen.supportFragmentManager.findFragmentByTag("RemoteDesktop")?.isResumed == true &&
                screen.supportFragmentManager.findFragmentByTag("Dashboard") == null
        }
        assertEquals("notes", Natives.core().session.focusedWindow().appId)
    }
}
