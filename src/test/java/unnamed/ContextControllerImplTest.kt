package unnamed

import android.net.Uri
import com.seltevio.access.client.RemoteClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContextControllerImplTest {
    private val callbacks = mutableListOf<ResponseCallback<Void>>()
    private var cancels = 0

    @Suppress("UNCHECKED_CAST")
    private val core = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RemoteClient::class.java)) { _, method, args ->
        callbacks += args[1] as ResponseCallback<Void>
        if (method.name == "openContext") Cancelable { cancels++ } else null
    } as RemoteClient

    @Test
    fun newOpenCancelsThePendingOneAndOnlyItsAnswerCounts() {
        val controller = ContextControllerImpl(core)
        val first = Uri.parse("rc://desktop?id=1")
        val second = Uri.parse("rc://desktop?id=2")
        controller.open(first)
        controller.open(second)
        assertEquals(1, cancels)
        assertEquals(ContextController.State.OpeningContext(second), controller.state.value)

        callbacks[0].onSuccess(null)
        assertEquals(ContextController.State.OpeningContext(second), controller.state.value)

        val error = RuntimeException("refused")
        callbacks[1].onError(error)
        val idle = controller.state.value as ContextController.State.Idle
        assertEquals(Operation(Operation.Type.OPEN, Operation.Context(second)), idle.lastOperation)
        assertEquals(error, idle.lastError)
        assertTrue(idle.isIdleAfterOpeningContext())

        controller.close()
        assertEquals(ContextController.State.Closed, controller.state.value)
    }
}
