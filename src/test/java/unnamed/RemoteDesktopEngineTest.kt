package unnamed

import com.seltevio.access.utils.protobuffers.App_proto.App
import com.seltevio.ras.RasApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.core.Natives

/**
 * The remote desktop engine through the app's graph and the stand-in core: once the desktop's
 * context is open it waits for the desktop to connect and its apps, shows the launcher, opens an app
 * (the session shows when the core opened it), and ends at stop.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteDesktopEngineTest {
    private val app = RuntimeEnvironment.getApplication() as RasApplication
    private val client = app.rootComponent.getRemoteClient2()

    init {
        // events reach the app once its event socket has subscribed
        awaitEventSocket(app)
    }

    @Test
    fun launcherThenTheOpenedAppThenStop() {
        val server = addRas1(app)
        val desktopUri = desktopUri(app, server)
        val navigation = (ComponentLookup.find(app) as NavigationComponents).getNavigationViewModelComponent().create()
        val engine = AppComponents.from(app).getRemoteDesktopViewModelComponent().create(navigation, desktopUri).remoteDesktopEngine
        val states = mutableListOf<RemoteDesktopStateId>()
        engine.stateObservers.addObserver { states += it }

        engine.start()
        navigation.contextController.restore(desktopUri)
        idleUntil { engine.getEngineStateId() == RemoteDesktopStateId.DASHBOARD }

        engine.openApplication(client.toUri(App.newBuilder().setServerId(server.serverId).setDesktopId(server.serverId).setAppId("notes").build()), null)
        idleUntil { engine.getEngineStateId() == RemoteDesktopStateId.DESKTOP }
        assertEquals("notes", Natives.core().session.focusedWindow().appId)

        engine.stop()
        assertEquals(listOf(RemoteDesktopStateId.NEW, RemoteDesktopStateId.RECEIVING_APPS, RemoteDesktopStateId.DASHBOARD,
            RemoteDesktopStateId.OPENING, RemoteDesktopStateId.DESKTOP, RemoteDesktopStateId.STOPPED), states)
    }
}
