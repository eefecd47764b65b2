package com.seltevio.ras.ui.servers

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.seltevio.access.R
import com.seltevio.access.ui.servers.ServerItemBinder
import com.seltevio.ras.entities.ConnectionSettings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.ServerModel

/** A server's item on the list follows the server's state: the address line, edit buttons, connecting text. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServerListViewTest {

    private fun item(name: String, address: String): Pair<ServerListView, ServerModel> {
        // The list's rows are inflated in the servers screen's theme.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.ServersTheme)
        val view = LayoutInflater.from(context).inflate(R.layout.view_server_list_item, null) as ServerListView
        val server = ServerModel(ConnectionSettings(name = name, address = address))
        view.bind(server, ServerItemBinder(context), ServerItemBinder.ItemListener.ItemCallback.SMALL, 0)
        return view to server
    }

    private fun ServerListView.moveTo(server: ServerModel, state: ServerModel.State) {
        server.state = state
        bindState(server)
    }

    @Test
    fun addressShowsWhenItDiffersFromTheNameButNotWhileConnecting() {
        val (view, server) = item("Office", "ras.example.org")
        val address = view.requireViewById<TextView>(R.id.view_server_address)
        assertEquals(View.VISIBLE, address.visibility)
        assertEquals("Office", view.requireViewById<TextView>(R.id.view_server_name).text.toString())

        view.moveTo(server, ServerModel.State.CONNECTING)
        assertEquals(View.GONE, address.visibility)
        assertEquals(View.VISIBLE, view.cancelIconContainer.visibility)
        assertEquals("Connecting…", view.requireViewById<TextView>(R.id.view_server_name).text.toString())

        view.moveTo(server, ServerModel.State.DISCONNECTED)
        assertEquals(View.GONE, view.cancelIconContainer.visibility)
    }

    @Test
    fun editingShowsEditButtonsAndKeepsTheAddressLineSpace() {
        val (view, server) = item("ras.example.org", "ras.example.org")
        val address = view.requireViewById<TextView>(R.id.view_server_address)
        assertEquals(View.GONE, address.visibility)
        assertEquals(View.GONE, view.editButtons.visibility)

        view.moveTo(server, ServerModel.State.EDITING)
        assertEquals(View.INVISIBLE, address.visibility)
        assertEquals(View.VISIBLE, view.editButtons.visibility)

        view.moveTo(server, ServerModel.State.DRAGGING)
        assertEquals(0.3f, view.alpha)
    }
}
