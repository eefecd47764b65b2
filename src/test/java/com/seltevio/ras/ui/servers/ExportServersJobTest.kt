package com.seltevio.ras.ui.servers

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.seltevio.access.ui.servers.ServersActivity
import com.seltevio.access.ui.settings.SettingsActivity
import com.seltevio.ras.RasApplication
import com.seltevio.ras.entities.ConnectionSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.R
import unnamed.core
import unnamed.idleUntil
import unnamed.forgetFileProviderFolders
import unnamed.views

/**
 * The export screen, opened from the launcher's settings, lists the servers, and the ones the user ticks are exported by the core
 * into a settings file that is offered to other apps.
 */
@RunWith(RobolectricTestRunner::class)
class ExportServersJobTest {
    private val app = RuntimeEnvironment.getApplication() as RasApplication

    /** The screen this one starts (the launcher's own permission request may come between). */
    private fun Activity.started(): Intent {
        var started: Intent? = null
        idleUntil { started = started ?: generateSequence { shadowOf(this).nextStartedActivity }.firstOrNull { it.component != null }; started != null }
        return started!!
    }

    @Test
    fun tickedServersAreExportedToASharedSettingsFile() {
        forgetFileProviderFolders()
        val model = app.rootComponent.getNavigator()
        core { model.addConnection(ConnectionSettings(kind = ConnectionSettings.ConnectionKind.RDP, name = "Lab", address = "lab.farm.test", port = 3389)) }
        // The model's list follows the core's change event.
        idleUntil { core { model.getSettings() }.connectionSettings.any { it.address == "lab.farm.test" } }
        // The launcher's settings open the export screen.
        val launcher = Robolectric.buildActivity(ServersActivity::class.java).setup().get()
        assertTrue(shadowOf(launcher).clickMenuItem(R.id.menu_settings))
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, launcher.started()).setup().get()
        val export = { views(settings.window.decorView).firstOrNull { it is TextView && it.isShown && it.text == settings.getString(R.string.servers_export_title) } }
        // the user scrolls down to it
        val list = views(settings.window.decorView).filterIsInstance<RecyclerView>().first()
        idleUntil { export() != null || list.scrollBy(0, 100) != Unit }
        generateSequence(export()) { it.parent as? View }.first { it.isClickable }.performClick()
        val started = settings.started()
        assertEquals(ExportServersActivity::class.java.name, started.component!!.className)
        val activity = Robolectric.buildActivity(ExportServersActivity::class.java, started).setup().get()
        val viewModel = ViewModelProvider(activity, ExportServersViewModel.viewModelFactory)[ExportServersViewModel::class.java]
        idleUntil { viewModel.uiState.connectionSettingsList.any { it.address == "lab.farm.test" } }

        val lab = viewModel.uiState.connectionSettingsList.single { it.address == "lab.farm.test" }
        viewModel.emitEvent(ExportServersViewModel.ViewEvent.ItemCheckStateChanged(lab))
        idleUntil { viewModel.uiState.selectedConnectionIds == listOf(lab.serverId) }
        viewModel.emitEvent(ExportServersViewModel.ViewEvent.ShareButtonClicked)

        var shared: Intent? = null
        idleUntil {
            val started = shadowOf(app).nextStartedActivityForResult?.intent ?: shadowOf(app).nextStartedActivity
            if (started?.action == Intent.ACTION_CHOOSER) shared = started
            shared != null
        }
        // The share sheet (a chooser) offers the one file.
        val offered = shared!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val uri = offered.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The content URI names the export file in the app's external cache.
        assertEquals("servers.2xc", uri.lastPathSegment)
        val xml = java.io.File(app.externalCacheDir, "servers.2xc").readText()
        assertTrue(xml, xml.contains("address=\"lab.farm.test\""))
        assertEquals(1, Regex("<Server ").findAll(xml).count())
    }
}
