package unnamed

import android.app.Application
import android.os.Looper
import com.google.protobuf.AbstractMessage
import com.seltevio.access.client.RasRemoteClient
import com.seltevio.access.client.RemoteClientCore
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop
import com.seltevio.access.utils.protobuffers.Server_proto.Server
import com.seltevio.access.utils.protobuffers.UserMessage_proto
import com.seltevio.access.utils.protobuffers.UserMessage_proto.UserMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.core.ConnectArea
import stubs.core.Natives
import java.util.concurrent.TimeUnit

/** The stand-in server's side of the logon, as UserMessagesMonitor and ContextControllerImpl see it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConnectRulesTest {
    private val client: ServiceClient
    private val rcc: RasRemoteClient
    private val monitor: UserMessagesMonitor
    private val controller: ContextControllerImpl
    private val questions = mutableListOf<UserMessage>()

    init {
        listOf("iconv", "avcodec", "avutil", "AndroidRemoteClientCore").forEach(System::loadLibrary)
        val core = RemoteClientCore(RuntimeEnvironment.getApplication())
        val dispatcher = PackageDispatcher(CoreCommunicator.provider(core.endpoints), object : DataChangeHandler {
            override fun onDataChanged(objects: List<AbstractMessage>) {}
            override fun onDataRemoved(objects: List<AbstractMessage>) {}
        })
        client = ServiceClient(dispatcher, UrlRouter())
        rcc = client.getService(RasRemoteClient::class.java)
        monitor = UserMessagesMonitor(rcc, client)
        controller = ContextControllerImpl(rcc)
        monitor.addObserver(object : UserMessageObservable.Observer {
            override fun handle(message: UserMessage): Boolean { questions += message; return true }
            override fun onRemoved(message: UserMessage) {}
        })
    }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    /** Adds a server at the address and opens its connection, once the event socket receives. */
    private fun open(address: String) {
        val server = rcc.addServer(Server.newBuilder().setName(address)
            .setConnectionInfo(Server.ConnectionInfo.newBuilder().setAddress(address)).build()).get(15, TimeUnit.SECONDS)
        val probe = UserMessage.newBuilder().setUserMessageId("probe").build()
        idleUntil { Natives.core().push("DataAdded", probe); questions.contains(probe) }
        controller.open(client.connectionUri(Desktop.newBuilder().setServerId(server.serverId).setDesktopId(server.serverId).build()))
    }

    private fun nextQuestion(): UserMessage {
        // probes still on their way are no questions
        idleUntil { questions.removeAll { it.userMessageId == "probe" }; questions.isNotEmpty() }
        return questions.removeAt(0)
    }

    private fun answer(question: UserMessage, result: UserMessage.Action, username: String = "", password: String = "") {
        val answer = question.toBuilder().setUserResult(result)
        if (question.hasExtension(UserMessage_proto.rasLogonInfo)) {
            answer.setExtension(UserMessage_proto.rasLogonInfo, question.getExtension(UserMessage_proto.rasLogonInfo)
                .toBuilder().setUsername(username).setPassword(password).build())
        }
        monitor.completeUserMessage(answer.build())
    }

    private fun outcome(): ContextController.State.Idle {
        idleUntil { controller.state.value is ContextController.State.Idle }
        return controller.state.value as ContextController.State.Idle
    }

    @Test
    fun wrongPasswordIsAskedAgainThenRefused() {
        open("ras1.farm.test")
        var question = nextQuestion()
        assertEquals("", question.getExtension(UserMessage_proto.rasLogonInfo).errorMessage)
        repeat(ConnectArea.MAX_FAILURES) {
            answer(question, UserMessage.Action.Ok, "alice@farm.test", "not-alice-pw")
            if (it < ConnectArea.MAX_FAILURES - 1) {
                question = nextQuestion()
                assertTrue(question.getExtension(UserMessage_proto.rasLogonInfo).errorMessage.isNotEmpty())
            }
        }
        assertEquals(ConnectArea.E_LOGON_FAILURE, TaskException.getErrorCode(outcome().lastError!!))
    }

    @Test
    fun untrustedCertificateRefusesTheConnection() {
        open("ras3.farm.test")
        val question = nextQuestion()
        assertTrue(question.getExtension(UserMessage_proto.tlsCertificateChain).certificatesCount == 1)
        answer(question, UserMessage.Action.No)
        assertEquals(ConnectArea.E_ABORT, TaskException.getErrorCode(outcome().lastError!!))
    }
}
