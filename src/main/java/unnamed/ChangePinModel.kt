package unnamed

import android.content.Context

/**
 * Sets a new PIN: choose 4 digits, then confirm them; only the hash of a confirmed PIN is kept.
 */
class ChangePinModel(context: Context) : BaseEnterPinModel() {

    private val preferences = PinPreferences(context)
    private val enterKeyboard = PinKeyboardModel()
    private val confirmKeyboard = PinKeyboardModel()

    override var state = State.ENTERING
        private set(value) {
            field = value
            stateChanged.trigger()
        }

    override val keyboard: PinKeyboardModel
        get() = when (state) {
            State.ENTERING -> enterKeyboard
            State.CONFIRMING -> confirmKeyboard
        }

    init {
        enterKeyboard.title = R.string.enter_pin_choose
        enterKeyboard.doneSignal.addListener(::onDonePressed)
        confirmKeyboard.doneSignal.addListener(::onDonePressed)
    }

    override fun onBackPressed() {
        // From confirming, back returns to choosing with the chosen PIN kept.
        when (state) {
            State.ENTERING -> cancelled.trigger()
            State.CONFIRMING -> state = State.ENTERING
        }
    }

    private fun onDonePressed() {
        when (state) {
            State.ENTERING -> if (enterKeyboard.pin.length < PINCODE_SIZE) {
                enterKeyboard.title = R.string.enter_pin_exactly_4_digits
            } else {
                confirmKeyboard.pin = ""
                confirmKeyboard.title = R.string.enter_pin_confirm
                state = State.CONFIRMING
            }
            State.CONFIRMING -> if (confirmKeyboard.pin != enterKeyboard.pin) {
                // Only the confirmation is cleared; the chosen PIN stays for another try.
                confirmKeyboard.pin = ""
                confirmKeyboard.title = R.string.enter_pin_mismatch
            } else {
                preferences.pinHash = confirmKeyboard.pin.hashPin()
                preferences.isPinEnabled = true
                pinEntered.trigger()
            }
        }
    }
}
