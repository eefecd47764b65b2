package com.seltevio.access.ui.servers

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.seltevio.access.R
import com.seltevio.ras.RasApplication
import com.seltevio.ras.entities.ConnectionSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.core
import unnamed.idleUntil

/**
 * The launcher shows the servers the core holds, their names readable; with none, the welcome page. In edit mode a
 * server is removed through the dialog; the core keeps the result (the reorder rule: ServersEngineTest).
 */
@RunWith(RobolectricTestRunner::class)
class ServersJobTest {
    private val app get() = RuntimeEnvironment.getApplication() as RasApplication

    private fun addServer(name: String) {
        core { app.rootComponent.getNavigator().addConnection(ConnectionSettings(name = name, address = "$name.farm.test")) }
    }

    /** The stand-in core lives as long as the test process: each test starts from and leaves no servers. */
    @After
    fun removeAllServers() {
        val settings = app.rootComponent.getNavigator()
        core { settings.getSettings() }.connectionSettings.forEach { core { settings.removeConnection(it) } }
    }

    private fun names(list: RecyclerView) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.view_server_name)!!.text.toString() }

    private fun buttons(view: View): List<Button> = when (view) {
        is Button -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun launcherShowsTheCoresServersOrTheWelcomePage() {
        removeAllServers()
        val empty = Robolectric.buildActivity(ServersActivity::class.java).setup().get()
        idleUntil { empty.findViewById<TextView>(R.id.view_welcome_text) != null }
        empty.finish()

        addServer("alpha")
        addServer("beta")
        val activity = Robolectric.buildActivity(ServersActivity::class.java).setup().get()
        idleUntil { activity.findViewById<RecyclerView>(R.id.view_servers_recycler_view)?.adapter?.itemCount == 2 }
        val list = activity.findViewById<RecyclerView>(R.id.view_servers_recycler_view)!!
        assertEquals(listOf("alpha", "beta"), names(list))
        // The name reads on the list: its colour stands out from what it is drawn on.
        val name = list.getChildAt(0).findViewById<TextView>(R.id.view_server_name)!!
        val backdrop = generateSequence<View>(name) { it.parent as? View }.firstNotNullOfOrNull { (it.background as? ColorDrawable)?.color }
            ?: TypedValue().also { activity.theme.resolveAttribute(android.R.attr.colorBackground, it, true) }.data
        assertTrue(ColorUtils.calculateContrast(name.currentTextColor, backdrop) >= 4.5)
    }

    @Test
    fun editModeRemovesAServer() {
        removeAllServers()
        listOf("a", "b", "c").forEach { addServer(it) }
        val activity = Robolectric.buildActivity(ServersActivity::class.java).setup().get()
        idleUntil { activity.findViewById<RecyclerView>(R.id.view_servers_recycler_view)?.adapter?.itemCount == 3 }
        val list = activity.findViewById<RecyclerView>(R.id.view_servers_recycler_view)!!

        // A long press starts editing; the trash of "b" asks, and Remove removes it.
        list.getChildAt(0).performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        list.getChildAt(1).findViewById<View>(R.id.view_server_trash)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<ServersRemoveDialog>().single()
        buttons(dialog.dialog!!.window!!.decorView).single { it.text == "Remove" }.performClick()
        idleUntil { names(list) == listOf("a", "c") }
        idleUntil { core { app.rootComponent.getNavigator().getSettings() }.connectionSettings.map { it.name } == listOf("a", "c") }
    }
}
