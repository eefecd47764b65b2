package com.seltevio.access.ui.remote.dashboard

import com.seltevio.access.client.RasRemoteClient
import com.seltevio.access.client.RemoteClient
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop
import com.seltevio.access.utils.protobuffers.Server_proto.Server
import com.seltevio.ras.RasApplication
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.core.Natives
import unnamed.EmptyEvent
import unnamed.RemoteClientLocator
import unnamed.RemoteEvent
import unnamed.idleUntil

/** The dashboard's models over the stand-in core: favourites and the dashboard persist in the core. */
@RunWith(RobolectricTestRunner::class)
class DashboardModelTest {
    private val app = RuntimeEnvironment.getApplication() as RasApplication
    private val client = RemoteClientLocator.from(app).getRemoteClient2()
    private val rcc = client.getService(RemoteClient::class.java)
    private val servers = client.getService(RasRemoteClient::class.java)
    private val server: Server
    private val desktop: Desktop

    init {
        server = servers.addServer(Server.newBuilder().setName("Farm")
            .setConnectionInfo(Server.ConnectionInfo.newBuilder().setAddress("ras1.farm.test").setPort(443)).build())
            .get(15, TimeUnit.SECONDS)
        desktop = Desktop.newBuilder().setServerId(server.serverId).setDesktopId(server.serverId).build()
    }

    @After
    fun removeServer() {
        servers.removeServerLegacy(server).get(15, TimeUnit.SECONDS)
    }

    class Marker {
        val seen = mutableListOf<Any>()
        @RemoteEvent("AutoKeyboard") fun onEmpty(event: EmptyEvent) { seen += event }
    }

    /** A desktop's models as the session builds them, subscribed, with the apps the core sends on the apps request. */
    private fun models(): Pair<DashboardAppsModel, FavoriteApplications> {
        val apps = DashboardAppsModel(rcc, client)
        val favorites = FavoriteApplications(rcc, client, apps)
        apps.desktop = desktop
        favorites.desktop = desktop
        apps.registerObserver()
        favorites.registerObserver()
        // events sent before the event socket subscribed are lost
        val marker = Marker()
        client.register(marker)
        idleUntil { Natives.core().push("AutoKeyboard"); marker.seen.isNotEmpty() }
        rcc.getApplications(desktop)
        idleUntil { apps.getAppIds().size == 3 && apps.getApps().size == 3 && apps.getApp(apps.dashboardId)!!.childrenIds.size == 3 }
        return apps to favorites
    }

    @Test
    fun favouritesPersistInTheCore() {
        val (apps, favorites) = models()
        assertEquals(listOf("Notes", "Sheets", "Mail"), apps.getApps().map { it.name })
        favorites.restoreApp("mail")
        favorites.restoreApp("notes")
        assertEquals(listOf("mail", "notes"), favorites.getAppIds())
        idleUntil { Natives.core().requests().count { it.contains("saveFavorites") } >= 2 }

        val (_, again) = models()
        idleUntil { again.getAppIds() == listOf("mail", "notes") }
        again.removeApp("mail")
        assertEquals(listOf("notes"), again.getAppIds())
        idleUntil { favorites.getAppIds() == listOf("notes") }
        favorites.removeApp("notes")
        idleUntil { again.isEmpty() }
    }

    @Test
    fun renamedAppKeepsItsNameInTheCore() {
        val (apps, _) = models()
        apps.renameApp(apps.getApp("sheets")!!, "Calc")
        assertEquals("Calc", apps.getApp("sheets")!!.name)
        val (again, _) = models()
        idleUntil { again.getApp("sheets")?.name == "Calc" }
        assertEquals(listOf("notes", "sheets", "mail"), again.getAppIds())
        again.renameApp(again.getApp("sheets")!!, "Sheets")
    }
}
