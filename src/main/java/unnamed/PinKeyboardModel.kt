/*
 * Holds the state of a PIN keypad: key presses edit a PIN of at most four characters, other
 * buttons fire the fingerprint or done signal, and the PIN is kept across recreation through a
 * Bundle.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.seltevio.access.R
import com.seltevio.access.ui.pinlock.PinLockButton

class PinKeyboardModel : ObservableSignal() {
    var title by observableInt(0)
    /**
     * The callback fires pinChangedSignal, so listeners hear of digit entries, deletions and
     * restores alike.
     */
    var pin by observableProperty("") { _, _, _ -> pinChangedSignal.trigger() }
    var enabled = true
    var revealed = false
    val fingerprintSignal = Signal()
    val doneSignal = Signal()
    val pinChangedSignal = Signal()

    fun onKeyPress(view: View) {
        when {
            view is PinLockButton -> {
                if (pin.length < 4)
                    pin += view.digit
            }
            view.id == R.id.view_del -> {
                if (pin.isEmpty()) return
                // Drops the last character, e.g. "123" becomes "12".
                pin = pin.substring(0, pin.lastIndex)
            }
            view.id == R.id.view_fingerprint -> {
                fingerprintSignal.trigger()
            }
            view.id == R.id.view_done -> {
                doneSignal.trigger()
            }
            else -> {
                // Only digit, delete, fingerprint and done views are expected here.
                throw IllegalStateException("Unexpected view: $view")
            }
        }
    }

    fun restoreState(savedInstanceState: Bundle) {
        pin = savedInstanceState.getString(KEY_PIN_VALUE, "")
    }

    fun saveState(outState: Bundle) {
        outState.putString(KEY_PIN_VALUE, pin)
    }

    companion object {
        private const val KEY_PIN_VALUE = "PinKeyboardModel.KEY_PIN_VALUE"
    }
}
