package com.seltevio.ras.ui.remote.shortcuts

import android.content.pm.ShortcutManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.seltevio.access.client.RemoteClient
import com.seltevio.access.ui.remote.RemoteDesktopActivity
import com.seltevio.access.ui.remote.shortcuts.LaunchShortcutActivity
import com.seltevio.access.utils.protobuffers.App_proto.App
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop
import com.seltevio.access.utils.protobuffers.RasServerSettings_proto.RasServerSettings
import com.seltevio.access.utils.protobuffers.Server_proto.Server
import com.seltevio.access.utils.protobuffers.Server_proto
import com.seltevio.ras.entities.ConnectionSettings
import java.io.File
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.core.Natives
import unnamed.AppComponentHolder
import unnamed.EmptyEvent
import unnamed.RemoteClientLocator
import unnamed.RemoteEvent
import unnamed.StringResourceIds
import unnamed.core
import unnamed.createAppItem
import unnamed.idleUntil

/** The apps a server marks get their shortcuts in the shortcuts folder (pinned on the home screen) and start with the device. */
@RunWith(RobolectricTestRunner::class)
class ShortcutsJobTest {
    private val app = RuntimeEnvironment.getApplication()
    private val client = RemoteClientLocator.from(app).getRemoteClient2()

    class Marker {
        val seen = mutableListOf<Any>()
        @RemoteEvent("AutoKeyboard") fun onEmpty(event: EmptyEvent) { seen += event }
    }

    private val folder = AppComponentHolder.from(app).getShortcutManager()
    private val settings = AppComponentHolder.from(app).getSettingsReader()

    /** The user's server on the farm's Lab desktop sends its apps (terminal is marked for both shortcuts). */
    private fun serverWithApps(shortcutsAllowed: Boolean): String {
        val rcc = client.getService(RemoteClient::class.java)
        val server = rcc.addServer(Server.newBuilder().setName("Lab")
            .setConnectionInfo(Server.ConnectionInfo.newBuilder().setAddress("ras2.farm.test").setPort(8443))
            .setExtension(Server_proto.rasSettings, RasServerSettings.newBuilder().setCreateShortcutsAllowed(shortcutsAllowed).build()).build()).get(15, TimeUnit.SECONDS)
        // events sent before the event socket subscribed are lost
        val marker = Marker().also(client::register)
        idleUntil { Natives.core().push("AutoKeyboard"); marker.seen.isNotEmpty() }

        // the app's icon is not yet in the app: the shortcut asks the core for it
        rcc.getApplications(Desktop.newBuilder().setServerId(server.serverId).setDesktopId(server.serverId).build())
        return server.serverId
    }

    @Test
    fun `a server's marked app gets an automatic shortcut`() {
        val serverId = serverWithApps(shortcutsAllowed = true)
        idleUntil { folder.listShortcuts(client.getDataDir(app), serverId).map { it.name } == listOf("Terminal") }
        // a desktop file whose write stopped early (the version byte, then half a length) is skipped
        File(client.getDataDir(app), "shortcuts/cut").apply { mkdirs() }.resolve("cut").writeBytes(byteArrayOf(1, 8))
        // the shortcuts folder is pinned on the home screen; it opens on the app (one desktop: its shortcuts directly)
        idleUntil { app.getSystemService(ShortcutManager::class.java)!!.pinnedShortcuts.map { it.id } == listOf("PrlsShortcuts") }
        val pinned = app.getSystemService(ShortcutManager::class.java)!!.pinnedShortcuts.single()
        val folderScreen = Robolectric.buildActivity(ShortcutsFolderActivity::class.java, pinned.intent).setup().get()
        fun texts(view: View): List<CharSequence> =
            if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else listOfNotNull((view as? TextView)?.text)
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); "Terminal" in texts(folderScreen.window.decorView).map { it.toString() } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(app.getString(StringResourceIds.toast_dashboard_automatic_shortcuts_list_changed), ShadowToast.getTextOfLatestToast())
        assertEquals(1, settings.startUpShortcutIds.count { "apps/terminal" in it })
        // a tap on the app opens its session screen; the folder closes
        fun find(view: View): View? = if ((view as? TextView)?.text == "Terminal") view
            else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        generateSequence(find(folderScreen.window.decorView)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val session = shadowOf(folderScreen).nextStartedActivity
        assertEquals(RemoteDesktopActivity::class.java.name to "terminal", session.component!!.className to session.data!!.lastPathSegment)
        assertTrue(folderScreen.isFinishing)

        // pinned from the dashboard: the app's own home-screen shortcut, which launches it
        val shortcuts = AppComponentHolder.from(app).getUpdateChecker()
        val terminal = App.newBuilder().setServerId(serverId).setDesktopId(serverId).setAppId("terminal").setFriendlyName("Terminal").build()
        val item = createAppItem(AppComponentHolder.from(app).getCoreStore().get(client.toUri(terminal)).dashboardModel, terminal)
        assertTrue(core { shortcuts.createShortcut(item) })
        val launch = app.getSystemService(ShortcutManager::class.java)!!.pinnedShortcuts.single { it.id == "terminal" }
        assertEquals(LaunchShortcutActivity::class.java.name, launch.intent!!.component!!.className)

        // the server renamed (as its edit screen does), then removed: the desktop of shortcuts follows, then goes
        assertTrue(core { shortcuts.updateVirtualShortcutDesktop(ConnectionSettings(serverId = serverId, name = "Lab 2")) })
        assertEquals("Lab 2", folder.getDesktop(client.getDataDir(app), serverId)!!.name)
        client.getService(RemoteClient::class.java).removeServerLegacy(Server.newBuilder().setServerId(serverId).build())
        idleUntil { folder.listDesktops(client.getDataDir(app)).isEmpty() }
    }

    @Test
    fun `a server that allows no shortcuts gets none, its start-up app still starts with the device`() {
        serverWithApps(shortcutsAllowed = false)
        idleUntil { settings.startUpShortcutIds.any { "apps/terminal" in it } }
        assertEquals(emptyList<Any>(), folder.listDesktops(client.getDataDir(app)))
        assertEquals(emptyList<Any>(), app.getSystemService(ShortcutManager::class.java)!!.pinnedShortcuts)
    }
}
