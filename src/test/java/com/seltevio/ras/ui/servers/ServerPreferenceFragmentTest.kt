package com.seltevio.ras.ui.servers

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.seltevio.ras.entities.ConnectionSettings
import com.seltevio.ras.entities.ConnectionSettings.AuthMode
import com.seltevio.ras.entities.ConnectionSettings.ConnectionType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.MutableStateHolder

/** The rules of the server settings screen that adding and editing a server rest on. */
@RunWith(RobolectricTestRunner::class)
class ServerPreferenceFragmentTest {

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

    private fun screen(settings: ConnectionSettings): Pair<Host, ServerPreferenceFragment> {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        host.settings.value = settings
        val fragment = ServerPreferenceFragment.newInstance("Edit")
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return host to fragment
    }

    @Test
    fun portsAndTimeoutsOutsideTheirRangesAreRefused() {
        val (host, fragment) = screen(ConnectionSettings(address = "ras.farm.test", port = 443, connectionTimeout = 30))

        assertFalse(fragment.portPref.callChangeListener("70000"))
        assertFalse(fragment.portPref.callChangeListener("https"))
        assertFalse(fragment.connectionTimeoutPref.callChangeListener("1000"))
        assertEquals(listOf(443, 30), host.settings.value.let { listOf(it.port, it.connectionTimeout) })

        fragment.portPref.callChangeListener("8443")
        fragment.connectionTimeoutPref.callChangeListener("999")
        assertEquals(listOf(8443, 999), host.settings.value.let { listOf(it.port, it.connectionTimeout) })
    }

    @Test
    fun eachLogonModeKeepsItsOwnUserName() {
        val (host, fragment) = screen(ConnectionSettings(address = "ras.farm.test", login = "alice", webCredUsername = "alice@web"))

        fragment.authModeWebPref.dispatchPreferenceChange(AuthMode.WebCredentials.number.toString())
        assertEquals("alice@web", fragment.usernamePref.text)
        assertEquals(listOf("alice", "alice@web"), host.settings.value.let { listOf(it.login, it.webCredUsername) })

        fragment.authModeWebPref.dispatchPreferenceChange(AuthMode.Credentials.number.toString())
        assertEquals("alice", fragment.usernamePref.text)
    }

    @Test
    fun turningSslOffMovesARasServerToItsPlainPort() {
        val (host, fragment) = screen(ConnectionSettings(address = "ras.farm.test", port = 443, type = ConnectionType.Direct))

        fragment.connectionSecurePref.performClick()
        assertEquals(ConnectionType.DirectNoSSL to 80, host.settings.value.let { it.type to it.port })
    }
}
