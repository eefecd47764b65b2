package unnamed

import android.app.Application
import android.os.Looper
import com.seltevio.access.client.RasRemoteClient
import com.seltevio.access.utils.protobuffers.ClientControlPolicy_proto.ClientControlPolicy
import com.seltevio.access.utils.protobuffers.Server_proto.Server
import com.seltevio.access.utils.protobuffers.ServersOrder_proto.ServersOrder
import com.seltevio.ras.entities.ClientOptions
import com.seltevio.ras.entities.ConnectionSettings
import com.seltevio.ras.entities.toServerMessage
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The stored servers as the settings model reads them from the core: in the servers order when it
 * names two or more servers (servers it does not name are left out), with the client options.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClientSettingsModelTest {

    private val servers = listOf("a", "b", "c").map { ConnectionSettings(serverId = it, name = it, address = "$it.farm.test") }

    private fun <T> done(value: T) = PendingResult<T>().apply { set(value) }

    private var order = emptyList<String>()
    private lateinit var orderMonitor: ServersOrderMonitor

    private fun model(serversFromCore: () -> PendingResult<List<Server>>, vararg ids: String): ClientSettingsModelImpl {
        order = ids.toList()
        val core = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RasRemoteClient::class.java)) { _, method, _ ->
            when (method.name) {
                "getServersLegacy" -> serversFromCore()
                "getServersOrder" -> done(ServersOrder.newBuilder().addAllServerIds(order).build())
                "getClientControlPolicy" -> done(ClientControlPolicy.newBuilder().setDenyAddRdpConnection(true).build())
                else -> null
            }
        } as RasRemoteClient
        val events = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RemoteClient2::class.java)) { _, _, _ -> null } as RemoteClient2
        orderMonitor = ServersOrderMonitor(events)
        return ClientSettingsModelImpl(core, orderMonitor, events)
    }

    private fun settingsWithOrder(vararg ids: String): ClientSettings {
        val model = model({ done(servers.map { it.toServerMessage() }) }, *ids)
        shadowOf(Looper.getMainLooper()).idle()
        return runBlocking { model.getSettings() }
    }

    @Test
    fun serversFollowTheOrderOnlyWhenItNamesTwoOrMore() {
        val ordered = settingsWithOrder("c", "a")
        assertEquals(listOf("c", "a"), ordered.connectionSettings.map { it.serverId })
        assertEquals(ClientOptions(denyAddRdpConnection = true), ordered.clientOptions)

        assertEquals(listOf("a", "b", "c"), settingsWithOrder("b").connectionSettings.map { it.serverId })
    }

    /** An order of two ids hides the third server; once the order names fewer than two, it shows again. */
    @Test
    fun serversAnOrderLeftOutShowAgainWhenItNamesFewerThanTwo() {
        val model = model({ done(servers.map { it.toServerMessage() }) }, "a", "b")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("a", "b"), model.getSettingsState().replayCache.single().connectionSettings.map { it.serverId })
        order = listOf("a")
        orderMonitor.onServersOrderChanged(ServersOrder.newBuilder().addAllServerIds(order).build())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("a", "b", "c"), model.getSettingsState().replayCache.single().connectionSettings.map { it.serverId })
    }

    /** A server added while the settings load: the load then finishing with the older list must not be the last word. */
    @Test
    fun aChangeDuringALoadEndsInTheSettingsReadAfterIt() {
        val firstLoad = PendingResult<List<Server>>()
        var loads = 0
        val model = model({ if (loads++ == 0) firstLoad else done(servers.map { it.toServerMessage() }) })
        shadowOf(Looper.getMainLooper()).idle()
        model.onConnectionSettingsAdded(servers.last().toServerMessage())
        shadowOf(Looper.getMainLooper()).idle()
        firstLoad.set(servers.dropLast(1).map { it.toServerMessage() })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("a", "b", "c"), model.getSettingsState().replayCache.single().connectionSettings.map { it.serverId })
    }
}
