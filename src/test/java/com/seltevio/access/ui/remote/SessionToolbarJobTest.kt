package com.seltevio.access.ui.remote

import android.view.View
import android.widget.Button
import android.widget.ImageButton
import com.seltevio.access.ui.servers.ServersActivity
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop
import com.seltevio.access.utils.protobuffers.ServerAuthInfo_proto.ServerAuthInfo
import com.seltevio.access.utils.protobuffers.Server_proto.Server
import com.seltevio.ras.RasApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.DisconnectConfirmationDialog
import unnamed.Navigator
import unnamed.R
import unnamed.RemoteDesktopStateId
import unnamed.await
import unnamed.core
import unnamed.idleUntil

/**
 * The session's toolbar: its cross asks before leaving the session screen, and "Disconnect" closes it for the
 * servers list.
 */
@RunWith(RobolectricTestRunner::class)
class SessionToolbarJobTest {
    private val app = RuntimeEnvironment.getApplication() as RasApplication

    @Test
    fun theCrossAsksThenDisconnects() {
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
        screen.remoteDesktopEngine.showDesktop()
        idleUntil { screen.supportFragmentManager.findFragmentByTag("RemoteDesktop")?.view != null }

        screen.supportFragmentManager.findFragmentByTag("RemoteDesktop")!!.requireView()
            .findViewById<ImageButton>(R.id.view_disconnect_button)!!.performClick()
        idleUntil { screen.supportFragmentManager.fragments.any { it is DisconnectConfirmationDialog && it.view != null } }
        val dialog = screen.supportFragmentManager.fragments.filterIsInstance<DisconnectConfirmationDialog>().single()
        val buttons = ArrayList<View>()
        dialog.requireView().findViewsWithText(buttons, screen.getString(R.string.dialog_disconnect), View.FIND_VIEWS_WITH_TEXT)
        buttons.filterIsInstance<Button>().single().performClick()

        idleUntil { screen.isFinishing }
        assertEquals(ServersActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
