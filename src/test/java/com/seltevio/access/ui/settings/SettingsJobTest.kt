package com.seltevio.access.ui.settings

import android.os.Looper
import androidx.preference.ListPreference
import androidx.preference.Preference
import com.seltevio.access.utils.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppComponentHolder

/** J17: a setting changed on the settings screen is kept and the screen follows it. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobTest {
    @Test
    fun aChangedSettingIsKeptAndTakesEffect() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()
        val orientation = fragment.findPreference<ListPreference>("orientationMode")!!
        assertTrue(fragment.findPreference<ListPreference>("changeResolutionMode")!!.isEnabled)

        orientation.value = "2"
        shadowOf(Looper.getMainLooper()).idle()

        val settings = AppComponentHolder.from(activity).getSettingsReader()
        assertEquals(Preferences.OrientationMode.LANDSCAPE, settings.orientationMode)
        assertEquals(activity.getString(com.seltevio.access.R.string.preferences_orientation_mode_landscape), orientation.summary)
        // The resolution follows the rotation only while the orientation is automatic.
        assertFalse(fragment.findPreference<ListPreference>("changeResolutionMode")!!.isEnabled)
    }

    @Test
    fun aLegalPageShowsItsAssetWithThePlaceholdersFilledIn() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()

        fragment.findPreference<Preference>("preferences_key_copyright")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val page = activity.supportFragmentManager.fragments.filterIsInstance<LegalInfoFragment>().single()
        val html = shadowOf(page.webView).lastLoadDataWithBaseURL.data
        assertTrue(html, "Copyright &copy; 2026" in html)
        assertFalse(html, "@" in html)
    }
}
