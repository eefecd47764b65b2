package com.seltevio.ras.ui.servers

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.seltevio.access.analytics.AnalyticsActionListeners
import com.seltevio.ras.RasApplication
import com.seltevio.ras.entities.ConnectionSettings
import com.seltevio.ras.ui.settings.RasPreference
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ClientSettings
import unnamed.KeyServerStrings
import unnamed.MutableStateHolder

/**
 * J2: a new server typed by address on the server settings screen is added through the edit
 * screen's view model, reaches the core and shows in the servers list model; edited on the same
 * screen, the change is stored by the core too.
 */
@RunWith(RobolectricTestRunner::class)
class AddServerJobTest {

    /** Hosts the settings screen the way the edit-server screen does. */
    class Host : AppCompatActivity(), ServerPreferenceFragment.DataModelProvider, ServerPreferenceFragment.Listener {
        val settings = MutableStateHolder(ConnectionSettings(kind = ConnectionSettings.ConnectionKind.RDP, port = 3389))
        override fun getSettingsFlow() = settings
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
            super.onCreate(savedInstanceState)
        }
        override fun onSecondaryAddressClick() {}
        override fun onConnectionMfaClick() {}
        override fun onProxyAuthDisabled() {}
        override fun onPrintingClick() {}
        override fun onDisplayClick() {}
        override fun onLocalResourcesClick() {}
        override fun onExperienceClick() {}
        override fun onOtherClick() {}
        override fun onPolicyInfoClick() {}
    }

    private val app = RuntimeEnvironment.getApplication() as RasApplication
    private val model = app.rootComponent.getNavigator()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun listed(until: (ClientSettings) -> Boolean): ClientSettings {
        val end = System.currentTimeMillis() + 15000
        while (System.currentTimeMillis() < end) {
            val settings = GlobalScope.async(Dispatchers.IO) { model.getSettings() }
            while (!settings.isCompleted && System.currentTimeMillis() < end) { idle(); Thread.sleep(10) }
            if (until(settings.getCompleted())) return settings.getCompleted()
            idle(); Thread.sleep(20)
        }
        error("the list model never showed the change")
    }

    private fun views(root: View): Sequence<View> =
        sequenceOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())

    /** Types into the text field of the row with this key, as the user would. */
    private fun Host.type(keyRes: Int, text: String) {
        val key = getString(keyRes)
        val row = views(requireViewById<View>(android.R.id.content)).first { it is RasPreference && it.key == key }
        (views(row).first { it is EditText } as EditText).setText(text)
        idle()
    }

    @Test
    fun aServerAddedByAddressReachesTheCoreAndIsEdited() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ServerPreferenceFragment.newInstance("Add server"))
            .commitNow()
        idle()

        host.type(KeyServerStrings.key_server_address, "rdp1.farm.test")
        // The description follows the address while the user has not typed one.
        assertEquals(listOf("rdp1.farm.test", "rdp1.farm.test"), host.settings.value.let { listOf(it.address, it.name) })

        val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsActionListeners::class.java)) { _, m, _ ->
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(m.returnType)) { _, _, _ -> null }
        } as AnalyticsActionListeners
        val viewModel = EditServerViewModel(model, analytics, app.rootComponent.getTouchState())
        var added: ConnectionSettings? = null
        viewModel.getSettings().add { added = it }
        viewModel.addServer(host.settings.value)

        val list = listed { all -> all.connectionSettings.any { it.address == "rdp1.farm.test" } }
        val stored = list.connectionSettings.single { it.address == "rdp1.farm.test" }
        idle()
        assertEquals(stored.serverId, added!!.serverId)
        assertEquals(3389, stored.port)

        // Editing: the screen shows the stored server; a new description is saved by the core.
        host.settings.value = stored
        host.type(KeyServerStrings.key_server_description, "Farm one")
        GlobalScope.async(Dispatchers.IO) { model.updateConnection(host.settings.value) }
        val edited = listed { all -> all.connectionSettings.any { it.serverId == stored.serverId && it.name == "Farm one" } }
        assertEquals("rdp1.farm.test", edited.findConnection(stored.serverId)!!.address)

        // The core is left as the test found it.
        GlobalScope.async(Dispatchers.IO) { model.removeConnection(edited.findConnection(stored.serverId)!!) }
        listed { all -> all.connectionSettings.none { it.serverId == stored.serverId } }
    }
}
