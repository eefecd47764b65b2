package com.seltevio.access.ui.remote

import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.seltevio.access.ui.servers.ServersActivity
import com.seltevio.ras.RasApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.core.Natives
import unnamed.DisconnectConfirmationDialog
import unnamed.R
import unnamed.addRas1
import unnamed.idleUntil
import unnamed.openSessionScreen

/**
 * The session's toolbar: its cross asks before leaving the session screen, and "Disconnect" closes it for the
 * servers list, its remote session closed.
 */
@RunWith(RobolectricTestRunner::class)
class SessionToolbarJobTest {
    private val app = RuntimeEnvironment.getApplication() as RasApplication

    @Test
    fun theCrossAsksThenDisconnects() {
        val server = addRas1(app)
        val screen = openSessionScreen(app, server)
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
        val launcher = shadowOf(screen).nextStartedActivity
        assertEquals(ServersActivity::class.java.name, launcher.component!!.className)
        // the remote session is closed: the launcher's row of the server reads as not connecting
        idleUntil { !Natives.core().connect.isConnected(server.serverId) }
        val servers = Robolectric.buildActivity(ServersActivity::class.java, launcher).setup().get()
        idleUntil { servers.findViewById<RecyclerView>(R.id.view_servers_recycler_view)?.adapter?.itemCount == 1 }
        val row = servers.findViewById<RecyclerView>(R.id.view_servers_recycler_view)!!.getChildAt(0)
        assertEquals("ras1", row.findViewById<TextView>(R.id.view_server_name)!!.text.toString())
    }
}
