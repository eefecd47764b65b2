package com.seltevio.access.ui.settings

import android.os.Looper
import android.widget.CheckBox
import android.widget.RadioButton
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppComponentHolder
import unnamed.KeyboardLayoutsFragment
import unnamed.LanguageFragment
import unnamed.R

/** From the settings, the PC keyboard is turned on, a layout is turned on in the layouts list and chosen as the one in use. */
@RunWith(RobolectricTestRunner::class)
class KeyboardLayoutsJobTest {
    @Test
    fun aLayoutIsTurnedOnAndChosenFromTheSettings() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val settings = AppComponentHolder.from(activity).getSettingsReader()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()
        fragment.findPreference<SwitchPreferenceCompat>("isPcKeyboard")!!.performClick()
        assertTrue(settings.usePcKeyboard)

        fun list(): RecyclerView {
            shadowOf(Looper.getMainLooper()).idle()
            val list = activity.supportFragmentManager.fragments.last().requireView().requireViewById<RecyclerView>(R.id.view_recycler)
            list.measure(0, 0); list.layout(0, 0, 1000, 2000)
            return list
        }
        // the layout in use -> its menu -> the layouts list: German on
        fragment.findPreference<Preference>("pcKeyboardCurrentLayout")!!.performClick()
        assertEquals(1, list().adapter!!.itemCount)
        shadowOf(activity).clickMenuItem(1)
        list().getChildAt(1).requireViewById<CheckBox>(R.id.view_payload).performClick()
        assertTrue(activity.supportFragmentManager.fragments.last() is KeyboardLayoutsFragment)
        assertEquals(listOf("en_us", "de_de"), settings.languages.toList())

        // back to the layout in use: German chosen
        activity.supportFragmentManager.popBackStackImmediate()
        assertTrue(activity.supportFragmentManager.fragments.last() is LanguageFragment)
        list().getChildAt(1).requireViewById<RadioButton>(R.id.view_payload).performClick()
        assertEquals("de_de", settings.language)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.language_german), fragment.findPreference<Preference>("pcKeyboardCurrentLayout")!!.summary)
    }
}
