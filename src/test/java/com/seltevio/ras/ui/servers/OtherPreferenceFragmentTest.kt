package com.seltevio.ras.ui.servers

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.seltevio.ras.entities.ConnectionSettings
import com.seltevio.ras.entities.ServerPolicy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.MutableStateHolder
import unnamed.OtherPreferenceFragment

/**
 * The "other" page of a server's settings: the server policy's Advanced restriction locks its
 * options, a RAS server has no console option, and a change is written back to the settings.
 */
@RunWith(RobolectricTestRunner::class)
class OtherPreferenceFragmentTest {

    class Host : AppCompatActivity(), OtherPreferenceFragment.DataModelProvider {
        val settings = MutableStateHolder(ConnectionSettings())
        override fun getDataModel() = settings
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
            super.onCreate(savedInstanceState)
        }
    }

    private fun page(settings: ConnectionSettings): Pair<Host, OtherPreferenceFragment> {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        host.settings.value = settings
        val fragment = OtherPreferenceFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return host to fragment
    }

    @Test
    fun advancedPolicyLocksTheOptionsAndRasHasNoConsole() {
        val locked = ConnectionSettings(policy = ServerPolicy(connectionCategories = setOf(ServerPolicy.Category.Advanced)))
        val (_, fragment) = page(locked)
        assertEquals(listOf(false, false, false), listOf(fragment.networkLevelAuthPref, fragment.preWin2KLoginPref, fragment.overrideDeviceNamePref).map { it.isEnabled })
        assertEquals(View.GONE, fragment.connectToConsolePref.visibility)

        val (host, open) = page(ConnectionSettings(kind = ConnectionSettings.ConnectionKind.RDP, networkLevelAuth = true))
        assertEquals(View.VISIBLE, open.connectToConsolePref.visibility)
        open.networkLevelAuthPref.performClick()
        assertEquals(false, host.settings.value.networkLevelAuth)
    }
}
