package com.seltevio.access.ui.remote.dashboard

import android.app.Application
import android.os.Looper
import com.google.protobuf.AbstractMessage
import com.seltevio.access.client.RasRemoteClient
import com.seltevio.access.client.RemoteClient
import com.seltevio.access.client.RemoteClientCore
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop
import com.seltevio.access.utils.protobuffers.Server_proto.Server
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.core.Natives
import unnamed.CoreCommunicator
import unnamed.DataChangeHandler
import unnamed.EmptyEvent
import unnamed.PackageDispatcher
import unnamed.RemoteEvent
import unnamed.ServiceClient
import unnamed.UrlRouter
import java.util.concurrent.TimeUnit

/** The dashboard's models over the stand-in core: favourites and the dashboard tree persist in the core. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DashboardModelTest {
    private val client: ServiceClient
    private val rcc: RemoteClient
    private val desktop: Desktop

    init {
        listOf("iconv", "avcodec", "avutil", "AndroidRemoteClientCore").forEach(System::loadLibrary)
        val core = RemoteClientCore(RuntimeEnvironment.getApplication())
        val dispatcher = PackageDispatcher(CoreCommunicator.provider(core.endpoints), object : DataChangeHandler {
            override fun onDataChanged(objects: List<AbstractMessage>) = Unit
            override fun onDataRemoved(objects: List<AbstractMessage>) = Unit
        })
        client = ServiceClient(dispatcher, UrlRouter())
        rcc = client.getService(RemoteClient::class.java)
        val server = client.getService(RasRemoteClient::class.java).addServer(Server.newBuilder().setName("Farm")
            .setConnectionInfo(Server.ConnectionInfo.newBuilder().setAddress("ras1.farm.test").setPort(443)).build())
            .get(15, TimeUnit.SECONDS)
        desktop = Desktop.newBuilder().setServerId(server.serverId).setDesktopId("desk1").build()
    }

    class Marker {
        val seen = mutableListOf<Any>()
        @RemoteEvent("AutoKeyboard") fun onEmpty(event: EmptyEvent) { seen += event }
    }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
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
        idleUntil { apps.getAppIds().size == 3 && apps.getApps().size == 3 }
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
