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
import android.widget.Button
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import unnamed.AppComponentHolder
import unnamed.CertificateStorage
import unnamed.Language
import unnamed.LanguageFragment
import unnamed.PinLockFragment
import unnamed.PinPreferences
import unnamed.hashPin
import unnamed.idleUntil
import android.content.Intent
import android.content.pm.ShortcutManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.seltevio.access.ui.servers.ServersActivity
import com.seltevio.ras.ui.remote.shortcuts.ShortcutsFolderActivity
import org.robolectric.shadows.ShadowDialog

/** A setting changed on the settings screen is kept and the screen follows it. */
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

    @Test
    fun theKeyboardLayoutChosenOnTheScreenIsTheOneInUse() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val settings = AppComponentHolder.from(activity).getSettingsReader()
        settings.languages = arrayOf("en_us", "de_de")
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()
        val layout = fragment.findPreference<Preference>("pcKeyboardCurrentLayout")!!

        layout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.supportFragmentManager.fragments.filterIsInstance<LanguageFragment>().single()
            .requireView().findViewById<RecyclerView>(com.seltevio.access.R.id.view_recycler)!!
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val german = activity.getString(Language.fromId("de_de")!!.getTitleRes())
        (0 until list.childCount).map { list.getChildAt(it).requireViewById<RadioButton>(com.seltevio.access.R.id.view_payload) }
            .first { it.text == german }.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("de_de", settings.currentLayoutId)
        assertEquals(activity.getString(Language.fromId("de_de")!!.labelRes), layout.summary)
    }

    @Test
    fun clearingTheCertificatesForgetsTheTrustedOnes() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        File(CertificateStorage.folder(activity), "trusted").apply { parentFile!!.mkdirs(); writeText("der") }
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()

        fragment.findPreference<Preference>("preferences_clear_certs")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("TAG_CLEAR_CERTIFICATES_DIALOG")!!
        fun buttons(view: android.view.View): List<Button> = when (view) {
            is Button -> listOf(view)
            is android.view.ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
            else -> emptyList()
        }
        buttons(dialog.requireView()).first { it.text == activity.getString(com.seltevio.access.R.string.dialog_remove) }.performClick()

        assertFalse(CertificateStorage.folder(activity).exists())
    }

    /** The settings screen as the launcher's menu opens it. */
    private fun settingsFromTheLauncher(): SettingsFragment {
        val launcher = Robolectric.buildActivity(ServersActivity::class.java).setup().get()
        assertTrue(shadowOf(launcher).clickMenuItem(com.seltevio.access.R.id.menu_settings))
        var started: Intent? = null
        idleUntil { started = started ?: generateSequence { shadowOf(launcher).nextStartedActivity }.firstOrNull { it.component != null }; started != null }
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()
    }

    @Test
    fun runInBackgroundShowsItsMessageAndItsChoices() {
        val fragment = settingsFromTheLauncher()
        val runInBackground = fragment.findPreference<ListPreference>("sleepPreventerMode")!!

        runInBackground.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val always = fragment.getString(com.seltevio.access.R.string.preferences_run_in_background_always)
        val message = dialog.findViewById<TextView>(android.R.id.message)!!
        assertEquals(fragment.getString(com.seltevio.access.R.string.preferences_run_in_background_message, always), message.text.toString())
        assertTrue(message.isShown)
        assertTrue(dialog.listView.isShown)
        dialog.listView.performItemClick(null, 4, 4L)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(-1, AppComponentHolder.from(fragment.requireContext()).getSettingsReader().runInBackgroundTimeout)
        assertEquals(always, runInBackground.summary)
    }

    @Test
    fun recreatingTheShortcutsFolderPinsItOnTheHomeScreen() {
        val fragment = settingsFromTheLauncher()

        fragment.findPreference<Preference>("recreateShortcutsFolder")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val folder = fragment.requireContext().getSystemService(ShortcutManager::class.java)!!.pinnedShortcuts.single()
        assertEquals("PrlsShortcuts", folder.id)
        assertEquals(ShortcutsFolderActivity::class.java.name, folder.intent!!.component!!.className)
    }
}
