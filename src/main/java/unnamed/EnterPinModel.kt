package unnamed

import android.content.Context

/**
 * Unlock prompt: the 4th digit checks the PIN against the stored hash; where a fingerprint may
 * unlock, the fingerprint key starts the host's biometric prompt.
 */
class EnterPinModel(context: Context) : BaseEnterPinModel() {

    private val preferences = PinPreferences(context)
    private val authenticator = FingerprintAuthenticator(context)
    override val keyboard = PinKeyboardModel()

    init {
        keyboard.title = R.string.enter_pin_enter
        keyboard.enabled = false
        keyboard.pinChangedSignal.addListener(::onPinChanged)
        keyboard.fingerprintSignal.addListener(::onFingerprintPressed)
    }

    override fun onResume() {
        keyboard.revealed = preferences.isUseFingerprint && authenticator.isAvailable()
        keyboard.title = promptResId()
    }

    override fun onPause() {
        authenticator.cancel()
    }

    private fun promptResId() =
        if (keyboard.revealed) R.string.enter_pin_enter_or_fingerprint else R.string.enter_pin_enter

    private fun onPinChanged() {
        if (keyboard.pin.length < PINCODE_SIZE) {
            keyboard.title = promptResId()
        } else if (keyboard.pin.hashPin() == preferences.pinHash) {
            pinEntered.trigger()
        } else {
            // A wrong PIN is cleared for a new attempt.
            keyboard.pin = ""
            keyboard.title = R.string.enter_pin_incorrect
        }
    }

    private fun onFingerprintPressed() {
        authenticator.authenticate(object : FingerprintAuthenticator.Callback {
            override fun onAuthSucceeded() = pinEntered.trigger()
            override fun onAuthFailed() {
                keyboard.title = R.string.enter_pin_incorrect_fingerprint
            }
            override fun onAuthError(errString: CharSequence) = onAuthFailed()
        })
    }
}
