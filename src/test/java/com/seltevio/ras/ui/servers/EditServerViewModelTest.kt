package com.seltevio.ras.ui.servers

import android.app.Application
import android.os.Looper
import com.seltevio.access.analytics.AnalyticsActionListeners
import com.seltevio.ras.entities.ConnectionSettings
import com.seltevio.ras.entities.TuxSettings
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ClientSettings
import unnamed.ClientSettingsModel
import unnamed.CrashLogger

/**
 * Adding a server from the edit screen: one add at a time; a failed add is reported and may be
 * tried again; after a successful add, further taps add nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditServerViewModelTest {

    private class Core(val failures: Int) : ClientSettingsModel {
        val added = mutableListOf<ConnectionSettings>()
        override suspend fun addConnection(connectionSettings: ConnectionSettings): ConnectionSettings {
            added += connectionSettings
            if (added.size <= failures) throw IllegalStateException("refused")
            return connectionSettings.copy(serverId = "id${added.size}")
        }
        override suspend fun removeConnection(connectionSettings: ConnectionSettings) {}
        override suspend fun setServersOrder2(ids: List<String>) {}
        override suspend fun fetchConnections(settings: TuxSettings) = emptyList<ConnectionSettings>()
        override suspend fun updateConnection(connectionSettings: ConnectionSettings) {}
        override suspend fun getSettings() = ClientSettings()
        override fun getSettingsState() = MutableSharedFlow<ClientSettings>()
        override suspend fun exportSettings(ids: List<String>) = TuxSettings("")
        override suspend fun fetchConnection(connectionSettings: ConnectionSettings) = connectionSettings
    }

    private val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsActionListeners::class.java)) { _, m, _ ->
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(m.returnType)) { _, _, _ -> null }
    } as AnalyticsActionListeners

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aFailedAddIsReportedAndMayBeRetriedWhileASavedOneIsNotAddedAgain() {
        val core = Core(failures = 1)
        val viewModel = EditServerViewModel(core, analytics, CrashLogger())
        val errors = mutableListOf<Throwable>()
        val saved = mutableListOf<ConnectionSettings>()
        viewModel.getErrors().add { errors += it }
        viewModel.getSettings().add { saved += it }
        val server = ConnectionSettings(address = "rdp1.farm.test", port = 3389)

        viewModel.addServer(server)
        idle()
        assertEquals(listOf("refused"), errors.map { it.message })
        assertEquals(emptyList<ConnectionSettings>(), saved)

        viewModel.addServer(server)
        idle()
        viewModel.addServer(server)
        idle()
        assertEquals(2, core.added.size)
        assertEquals(listOf("id2"), saved.map { it.serverId })
    }
}
