package com.seltevio.ras.ui.remote.shortcuts

import android.content.pm.ShortcutManager
import android.os.Looper
import com.seltevio.access.client.RemoteClient
import com.seltevio.access.utils.protobuffers.App_proto.App
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop
import com.seltevio.access.utils.protobuffers.RasServerSettings_proto.RasServerSettings
import com.seltevio.access.utils.protobuffers.Server_proto.Server
import com.seltevio.access.utils.protobuffers.Server_proto
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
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
import unnamed.idleUntil

/** J21: the apps a server marks get their shortcuts in the shortcuts folder (pinned on the home screen) and start with the device. */
@RunWith(RobolectricTestRunner::class)
class ShortcutsJobTest {
    private val app = RuntimeEnvironment.getApplication()
    private val client = RemoteClientLocator.from(app).getRemoteClient2()

    class Marker {
        val seen = mutableListOf<Any>()
        @RemoteEvent("AutoKeyboard") fun onEmpty(event: EmptyEvent) { seen += event }
    }

    @Test
    fun `a server's marked app gets an automatic shortcut`() {
        val rcc = client.getService(RemoteClient::class.java)
        val server = rcc.addServer(Server.newBuilder().setName("Lab")
            .setConnectionInfo(Server.ConnectionInfo.newBuilder().setAddress("ras2.farm.test").setPort(8443))
            .setExtension(Server_proto.rasSettings, RasServerSettings.newBuilder().setCreateShortcutsAllowed(true).build()).build()).get(15, TimeUnit.SECONDS)
        val shortcuts = AppComponentHolder.from(app).getUpdateChecker()
        // events sent before the event socket subscribed are lost
        val marker = Marker().also(client::register)
        idleUntil { Natives.core().push("AutoKeyboard"); marker.seen.isNotEmpty() }

        // the dashboard has shown the app's icon: the core has sent it
        rcc.getImage(App.newBuilder().setServerId(server.serverId).setDesktopId(server.serverId).setAppId("terminal").build(), "terminal")
        idleUntil { AppComponentHolder.from(app).getCoreStore().imageCache.getImage("terminal") != null }
        rcc.getApplications(Desktop.newBuilder().setServerId(server.serverId).setDesktopId(server.serverId).build())
        val folder = AppComponentHolder.from(app).getShortcutManager()
        idleUntil { folder.listShortcuts(client.getDataDir(app), server.serverId).map { it.name } == listOf("Terminal") }
        // the shortcuts folder is pinned on the home screen
        idleUntil { app.getSystemService(ShortcutManager::class.java)!!.pinnedShortcuts.map { it.id } == listOf("PrlsShortcuts") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(app.getString(StringResourceIds.toast_dashboard_automatic_shortcuts_list_changed), ShadowToast.getTextOfLatestToast())
        assertEquals(1, AppComponentHolder.from(app).getSettingsReader().startUpShortcutIds.count { "appId=terminal" in it })
    }
}
