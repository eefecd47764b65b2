package unnamed

import android.os.Looper
import android.widget.CheckBox
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The PC keyboard layout pages of the settings, over the app's settings. */
@RunWith(RobolectricTestRunner::class)
class KeyboardLayoutsRulesTest {
    private val settings = AppComponentHolder.from(RuntimeEnvironment.getApplication()).getSettingsReader()

    class Host : FragmentActivity(), KeyboardLayoutsFragment.Listener, LanguageFragment.Listener {
        val calls = mutableListOf<String>()

        override fun onLayoutSelected(fragment: KeyboardLayoutsFragment, langId: String, checked: Boolean) {
            calls += "$langId $checked"
        }

        override fun onLanguageSelected(fragment: LanguageFragment, langId: String) {
            calls += langId
        }

        override fun onLanguageSettingsOpened(fragment: LanguageFragment) {}
    }

    private lateinit var host: Host

    private fun show(fragment: Fragment): RecyclerView {
        host = Robolectric.buildActivity(Host::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().requireViewById<RecyclerView>(R.id.view_recycler)
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        shadowOf(Looper.getMainLooper()).idle()
        return list
    }

    @Test
    fun theDefaultLayoutStaysOnAndOthersToggle() {
        val list = show(KeyboardLayoutsFragment())
        val english = list.getChildAt(0).requireViewById<CheckBox>(R.id.view_payload)
        val german = list.getChildAt(1).requireViewById<CheckBox>(R.id.view_payload)
        assertTrue(english.isChecked); assertFalse(english.isEnabled)
        assertFalse(german.isChecked)

        german.performClick()
        german.performClick()
        assertEquals(listOf("de_de true", "de_de false"), host.calls)
    }

    @Test
    fun onlyTurnedOnLayoutsCanBeChosen() {
        settings.languages = arrayOf("en_us", "de_de")
        val list = show(LanguageFragment())
        assertEquals(2, list.adapter!!.itemCount)
        val english = list.getChildAt(0).requireViewById<RadioButton>(R.id.view_payload)
        assertTrue(english.isChecked)

        list.getChildAt(1).requireViewById<RadioButton>(R.id.view_payload).performClick()
        assertEquals(listOf("de_de"), host.calls)
    }
}
