package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import androidx.fragment.app.FragmentActivity
import androidx.preference.SwitchPreferenceCompat
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PinRulesTest {

    private val context = RuntimeEnvironment.getApplication()
    private val preferences = PinPreferences(context)

    private fun PinKeyboardModel.enter(pin: String) {
        this.pin = pin
        doneSignal.trigger()
    }

    @Test
    fun settingPinNeedsFourDigitsAndAMatchingConfirmation() {
        val model = ChangePinModel(context)
        var entered = 0
        model.pinEntered.addListener { entered++ }

        model.keyboard.enter("123")
        assertEquals(BaseEnterPinModel.State.ENTERING, model.state)
        assertEquals(R.string.enter_pin_exactly_4_digits, model.keyboard.title)

        model.keyboard.enter("1234")
        assertEquals(BaseEnterPinModel.State.CONFIRMING, model.state)
        model.keyboard.enter("4321")
        assertEquals(R.string.enter_pin_mismatch, model.keyboard.title)
        assertEquals("", model.keyboard.pin)
        assertFalse(preferences.isPinEnabled)

        // Back from confirming returns to choosing with the chosen PIN kept.
        model.onBackPressed()
        assertEquals(BaseEnterPinModel.State.ENTERING, model.state)
        assertEquals("1234", model.keyboard.pin)
        model.keyboard.doneSignal.trigger()
        model.keyboard.enter("1234")
        assertEquals(1, entered)
        assertTrue(preferences.isPinEnabled)
        assertEquals("1234".hashPin(), preferences.pinHash)
        assertNotEquals("1234", preferences.pinHash)
    }

    @Test
    fun unlockTakesOnlyTheStoredPin() {
        preferences.pinHash = "2580".hashPin()
        preferences.isPinEnabled = true
        val model = EnterPinModel(context)
        var entered = 0
        model.pinEntered.addListener { entered++ }

        model.keyboard.pin = "1111"
        assertEquals(0, entered)
        assertEquals(R.string.enter_pin_incorrect, model.keyboard.title)
        assertEquals("", model.keyboard.pin)

        model.keyboard.pin = "2580"
        assertEquals(1, entered)
    }

    @Test
    fun turningThePinOffRemovesItAndTurningItOnAsksForANewOne() {
        preferences.pinHash = "2580".hashPin()
        preferences.isPinEnabled = true
        val host = Robolectric.buildActivity(PinSettingsHost::class.java).setup().get()
        val fragment = PinLockFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val pinSwitch = fragment.findPreference<SwitchPreferenceCompat>("requirePinCode")!!

        pinSwitch.performClick()
        assertFalse(preferences.isPinEnabled)
        assertEquals("", preferences.pinHash)

        // Turning it on waits for the change-PIN flow to confirm a new PIN.
        pinSwitch.performClick()
        assertEquals(1, host.changeRequests)
        assertFalse(preferences.isPinEnabled)
    }

    class PinSettingsHost : FragmentActivity(), PinLockFragment.Listener {
        var changeRequests = 0

        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            setTheme(R.style.PrlTheme)
            super.onCreate(savedInstanceState)
        }

        override fun onPinLockDismissed(fragment: PinLockFragment) {
            changeRequests++
        }
    }
}
