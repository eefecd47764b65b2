package unnamed

import com.seltevio.ras.RasApplication
import org.robolectric.RuntimeEnvironment
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Runs before each test's app is set up: the earlier test's app closes its connection to the core, as its process
 * would end. Left open, every test's sockets, selectors and threads stayed for the JVM's life, and a fork ran out of
 * files.
 */
class EarlierAppEnds : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        val app = RuntimeEnvironment.application as? RasApplication ?: return
        val client = runCatching { app.rootComponent.field("app").field("remoteClient2\$delegate") as Lazy<*> }.getOrNull()
        if (client == null || !client.isInitialized()) return
        val dispatcher = client.value!!.field("packageDispatcher") as PackageDispatcher
        dispatcher.dispatchExecutor.shutdown()
        val communicator = runCatching { dispatcher.connectionFuture.get() as CoreCommunicator }.getOrNull() ?: return
        ZmqFrame(communicator.breakMessageId.toString()).send(communicator.mainSocket, 0)
        communicator.mainSocket.socket.receiveTimeOut = 5000
        // The loop's end frame: only a finished loop lets the context close without waiting on its sockets.
        if (communicator.mainSocket.receiveString() != null) communicator.zmqContext.close()
    }

    private fun Any.field(name: String): Any = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)
}
