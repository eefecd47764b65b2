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
import androidx.preference.SwitchPreferenceCompat
import com.seltevio.ras.ui.pinlock.EnterPinActivity
import unnamed.AppComponentHolder
import unnamed.PinLockFragment
import unnamed.PinPreferences
import unnamed.hashPin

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

    @Test
    fun aPinIsSetFromTheSettingsAndAskedForBeforeItsPageOpensAgain() {
        val controller = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        val settings = activity.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()
        val pinCode = settings.findPreference<Preference>("preferences_pin_code")!!

        pinCode.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val pinPage = activity.supportFragmentManager.fragments.filterIsInstance<PinLockFragment>().single()
        pinPage.findPreference<SwitchPreferenceCompat>("requirePinCode")!!.performClick()
        val change = shadowOf(activity).nextStartedActivityForResult
        val pinScreen = Robolectric.buildActivity(EnterPinActivity::class.java, change.intent).setup().get()
        repeat(2) {
            for (key in "1379") pinScreen.findViewById<android.view.View>(activity.resources.getIdentifier("view_key$key", "id", activity.packageName))!!.performClick()
            pinScreen.findViewById<android.view.View>(com.seltevio.ras.R.id.view_done)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        shadowOf(activity).receiveResult(change.intent, shadowOf(pinScreen).resultCode, null)
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("1379".hashPin(), PinPreferences(activity).pinHash)
        assertEquals(activity.getString(com.seltevio.access.R.string.preference_on), pinCode.summary)

        // With a PIN set, its page opens only after the PIN is entered.
        pinCode.performClick()
        val ask = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(EnterPinActivity.Mode.ENTER_PIN, ask.getSerializableExtra("KEY_MODE"))
    }
}
