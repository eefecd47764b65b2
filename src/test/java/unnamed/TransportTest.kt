package unnamed

import android.app.Application
import android.os.Looper
import com.google.protobuf.AbstractMessage
import com.seltevio.access.client.RasRemoteClient
import com.seltevio.access.client.RemoteClientCore
import com.seltevio.access.utils.protobuffers.Constants_proto.Constants
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop
import com.seltevio.access.utils.protobuffers.Server_proto.Server
import com.seltevio.access.utils.protobuffers.ServersOrder_proto.ServersOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.core.Natives
import stubs.core.ServersArea
import stubs.core.StandInCore
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

/** Requests and events between ServiceClient / PackageDispatcher and the stand-in core over 0MQ. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransportTest {
    private val changed = mutableListOf<AbstractMessage>()
    private val removed = mutableListOf<AbstractMessage>()
    private val client: ServiceClient
    private val rcc: RasRemoteClient

    init {
        // RasApplication's libraries, from the stand-ins on java.library.path
        listOf("iconv", "avcodec", "avutil", "AndroidRemoteClientCore").forEach(System::loadLibrary)
        val core = RemoteClientCore(RuntimeEnvironment.getApplication())
        val dispatcher = PackageDispatcher(CoreCommunicator.provider(core.endpoints), object : DataChangeHandler {
            override fun onDataChanged(objects: List<AbstractMessage>) { changed += objects }
            override fun onDataRemoved(objects: List<AbstractMessage>) { removed += objects }
        })
        client = ServiceClient(dispatcher, UrlRouter())
        rcc = client.getService(RasRemoteClient::class.java)
    }

    class Subscriber {
        val added = mutableListOf<Server>()
        val empty = mutableListOf<Any>()
        @EventHandler("DataAdded") fun onAdded(server: Server) { added += server }
        @RemoteEvent("AutoKeyboard") fun onEmpty(event: EmptyEvent) { empty += event }
    }

    private fun <T> await(future: Future<T>): T = future.get(15, TimeUnit.SECONDS)

    /** Events pushed before the event socket has subscribed are lost (0MQ PUB/SUB), so wait for one. */
    private fun subscribed(subscriber: Subscriber) {
        client.register(subscriber)
        idleUntil { Natives.core().push("AutoKeyboard"); subscriber.empty.isNotEmpty() }
    }

    @Test
    fun serversReachTheCoreAndComeBack() {
        val subscriber = Subscriber()
        subscribed(subscriber)
        val server = await(rcc.addServer(Server.newBuilder().setName("Lab")
            .setConnectionInfo(Server.ConnectionInfo.newBuilder().setAddress("ras2.farm.test").setPort(8443)).build()))
        assertTrue(server.serverId.isNotEmpty())
        assertTrue(await(rcc.serversLegacy).any { it.serverId == server.serverId && it.name == "Lab" })
        var byUrl: Server? = null
        client.request(client.getUriForMessage(server), Server::class.java, object : ResultCallback<Server?> {
            override fun onResult(result: Server?) { byUrl = result }
        })
        idleUntil { byUrl?.name == "Lab" }
        // the core's URL helpers, through JNI: a desktop lies in the servers scope of its server
        val desktop = client.getUriForMessage(Desktop.newBuilder().setServerId(server.serverId).setDesktopId("d").build())
        assertEquals(Constants.getDefaultInstance().scopeDesktops, client.getScope(desktop))
        assertEquals(client.getUriForMessage(server), client.getObjectUrlInScope(Constants.getDefaultInstance().scopeServers, desktop))
        idleUntil { subscriber.added.any { it.serverId == server.serverId } }
        // the change handler sees the objects of DataAdded / DataChanged first
        assertTrue(changed.any { it is Server && it.serverId == server.serverId })

        val renamed = await(rcc.updateServerLegacy(server.serverId, server.toBuilder().setName("Lab 2").build()))
        assertEquals("Lab 2", renamed.name)
        assertEquals(server.serverId, renamed.serverId)

        await(rcc.removeServerLegacy(server))
        idleUntil { removed.any { it is Server && it.serverId == server.serverId } }
        assertFalse(await(rcc.serversOrder).serverIdsList.contains(server.serverId))
    }

    @Test
    fun rejectedRequestFailsItsObservable() {
        val gone = Server.newBuilder().setServerId("no-such-server").build()
        val error = runCatching { await(rcc.removeServerLegacy(gone)) }.exceptionOrNull()
        assertTrue(error is ExecutionException)
        assertEquals(ServersArea.E_NOT_FOUND, TaskException.getErrorCode(error!!))
        val unknown = runCatching { await(rcc.changeDomainPassword("x")) }.exceptionOrNull()
        assertEquals(StandInCore.E_NOT_IMPLEMENTED, TaskException.getErrorCode(unknown!!))
    }

    @Test
    fun cancelledRequestGetsNoReply() {
        // the core holds openContext until it completes it, so the cancel comes first
        val previous = Natives.core().register("openContext") { null }
        var replies = 0
        val handle = rcc.openContext("rc://desktop?serverId=s&desktopId=d", object : ResponseCallback<Void?> {
            override fun onSuccess(value: Void?) { replies++ }
            override fun onError(error: Throwable) { replies++ }
        })
        idleUntil { Natives.core().requests().any { it.startsWith("Request rc://openContext") } }
        handle.cancel()
        idleUntil { Natives.core().requests().any { it.startsWith("RequestCancel rc://openContext") } }
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, replies)
        Natives.core().register("openContext", previous)
    }

    @Test
    fun eventsReachSubscribersByTypeAndClass() {
        val subscriber = Subscriber()
        subscribed(subscriber)
        Natives.core().push("DataChanged", ServersOrder.newBuilder().addServerIds("a").build())
        idleUntil { changed.any { it is ServersOrder } }
        assertTrue(subscriber.added.isEmpty())
        client.unregister(subscriber)
        shadowOf(Looper.getMainLooper()).idle()
        val count = subscriber.empty.size
        Natives.core().push("AutoKeyboard")
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(count, subscriber.empty.size)
    }
}
