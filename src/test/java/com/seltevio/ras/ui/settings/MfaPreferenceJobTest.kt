package com.seltevio.ras.ui.settings

import android.app.Activity
import android.os.Looper
import com.seltevio.ras.entities.ConnectionSettings
import com.seltevio.ras.entities.ServerPolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A server's MFA settings, opened through the contract the edit-server screen launches. Saving
 * (Home/Back) returns mfaPreferences2 and closes through Navigator.notifyChanged, which needs
 * NavigatorImpl in the build: these tests stop at the edited value the result carries.
 */
@RunWith(RobolectricTestRunner::class)
class MfaPreferenceJobTest {
    private fun open(settings: ConnectionSettings): MfaPreferenceActivity {
        val intent = MfaPreferenceActivity.MfaPreferenceContract().createIntent(RuntimeEnvironment.getApplication(), settings)
        return Robolectric.buildActivity(MfaPreferenceActivity::class.java, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private val MfaPreferenceActivity.row: RasCheckBoxPreference
        get() = supportFragmentManager.fragments.filterIsInstance<MfaPreferenceFragment>().single().lastMethodPref

    @Test
    fun checkingRememberKeepsTheLastMethodForTheResult() {
        val activity = open(ConnectionSettings(lastMFAButtonId = 3, lastMFAButtonTitle = "Email"))
        assertEquals("Email", activity.row.summary)
        assertFalse(activity.onBackPressedDispatcher.hasEnabledCallbacks())

        activity.row.performClick()

        assertEquals(MfaPreferences(true, 3, "Email"), activity.mfaPreferences2)
        assertTrue(activity.onBackPressedDispatcher.hasEnabledCallbacks())
    }

    @Test
    fun uncheckingResetsAPolicyLocksAndACancelGivesNothing() {
        val activity = open(ConnectionSettings(rememberLastMFAMethod = true, lastMFAButtonId = 3, lastMFAButtonTitle = "Email"))
        activity.row.performClick()
        assertEquals(MfaPreferences.newDefault(), activity.mfaPreferences2)
        assertEquals("", activity.row.summary)

        val locked = open(ConnectionSettings(policy = ServerPolicy(connectionCategories = setOf(ServerPolicy.Category.MFAAuth))))
        assertFalse(locked.row.isEnabled)
        assertNull(MfaPreferenceActivity.MfaPreferenceContract().parseResult(Activity.RESULT_CANCELED, null))
    }
}
