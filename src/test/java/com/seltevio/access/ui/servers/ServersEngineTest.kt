package com.seltevio.access.ui.servers

import com.seltevio.ras.RasApplication
import com.seltevio.ras.entities.ConnectionSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppComponents
import unnamed.ContextUriFactory
import unnamed.ServerModel
import unnamed.ServersEngine
import unnamed.core
import unnamed.idleUntil
import unnamed.serverId

/**
 * The servers engine of the app's graph on the stand-in core: it shows the core's servers once the
 * servers context is restored; editing starts only from STARTED; a new order and a removal made
 * while editing reach the core and come back as the engine's list.
 */
@RunWith(RobolectricTestRunner::class)
class ServersEngineTest {
    private val app get() = RuntimeEnvironment.getApplication() as RasApplication

    /** The stand-in core lives as long as the test process: the test starts from no servers and leaves none. */
    @After
    fun removeAllServers() {
        val settings = app.rootComponent.getNavigator()
        core { settings.getSettings() }.connectionSettings.forEach { core { settings.removeConnection(it) } }
    }

    @Test
    fun engineFollowsTheCoresServersWhileEditing() {
        val settings = app.rootComponent.getNavigator()
        removeAllServers()
        val added = listOf("a", "b", "c").map { core { settings.addConnection(ConnectionSettings(name = it, address = "$it.farm.test")) } }

        val navigation = AppComponents.from(app).getNavigationViewModelComponent().create()
        val engine = ServersViewModel(AppComponents.from(app).getServersViewModelComponent().create(navigation)).serversEngine
        engine.startEditing()
        assertEquals(ServersEngine.State.INIT, engine.state)

        engine.resume()
        navigation.contextController.restore(ContextUriFactory.create())
        idleUntil { engine.state == ServersEngine.State.STARTED && engine.serverCount == 3 }
        val ids = added.map { it.serverId }
        assertEquals(ids, engine.servers.map { it.serverId })

        engine.startEditing()
        assertEquals(ServersEngine.State.EDITING, engine.state)
        assertTrue(engine.servers.all { it.state == ServerModel.State.EDITING })

        engine.updateServersOrder(listOf(engine.getServer(2), engine.getServer(0), engine.getServer(1)))
        idleUntil { engine.servers.map { it.serverId } == listOf(ids[2], ids[0], ids[1]) }

        core { settings.removeConnection(added[1]) }
        idleUntil { engine.servers.map { it.serverId } == listOf(ids[2], ids[0]) }

        engine.cancelEditing()
        assertEquals(ServersEngine.State.STARTED, engine.state)
        assertTrue(engine.servers.all { it.state == ServerModel.State.DISCONNECTED })
    }
}
