/*
 * View model for unlocking with a stored PIN, and optionally a fingerprint, on top of a keypad
 * model. Each change to the PIN resets the prompt, and at four digits the entered PIN's hash is
 * compared with the stored hash. A match emits pinEntered and a mismatch clears the entry. Back
 * emits pinSuccess, which the lock activity takes as cancel. The nested callback turns fingerprint
 * results into an unlock or an on-screen message.
 */
package com.seltevio.access.ui.pinlock

import android.content.Context
import com.seltevio.access.R
import unnamed.AppComponentHolder
import unnamed.FingerprintAuthenticator
import unnamed.KeyboardSettings
import unnamed.Logger
import unnamed.MutableStateLike
import unnamed.PinKeyboardModel
import unnamed.createMutableState
import unnamed.hashPin

class EnterPinModel constructor(
    private val fingerprintAvailable: Boolean,
    private val preferences: KeyboardSettings
) : PinEntryViewModel() {

    override val model = PinKeyboardModel()
    override val events = model.getFingerprintSignal()
    private val pinSuccess = createMutableState()

    init {
        model.setTitle(getPromptResId())
        model.setEnabled(false)
        // The fingerprint control is revealed only when fingerprint unlock is usable.
        model.setRevealed(fingerprintAvailable)
        model.getPinChangedSignal().subscribe(::onPinChanged)
    }

    fun getPromptResId(): Int {
        return if (fingerprintAvailable) R.string.enter_pin_enter_or_fingerprint else R.string.enter_pin_enter
    }

    /**
     * The lock activity subscribes onCancelled to this signal, so back sends the app to the
     * background rather than unlocking.
     */
    override fun onBack() {
        pinSuccess.emit()
    }

    fun getPinSuccess(): MutableStateLike {
        return pinSuccess
    }

    class FingerprintAuthCallback(
        private val context: Context,
        private val onPinEntered: () -> Unit
    ) : FingerprintAuthenticator.Callback {

        /**
         * Lazy, so the app component is looked up only when the first error message has to be
         * shown.
         */
        private val pinModel by lazy { AppComponentHolder[context].messageNotifier() }

        /**
         * A rejected finger goes through the same path as other errors, with a fixed message.
         */
        override fun onAuthFailed() {
            val authErrString: CharSequence = context.getString(R.string.enter_pin_incorrect_fingerprint)
            onAuthError(authErrString)
        }

        override fun onAuthSucceeded() {
            Logger.e(TAG, "onAuthSucceeded")
            onPinEntered()
        }

        override fun onAuthError(errString: CharSequence) {
            pinModel.showMessage(errString)
        }
    }

    override fun refreshFingerprint() {
        val fingerprintAvailable = fingerprintAvailable
        // Updates the prompt and redraws only when the revealed state differs from availability.
        if (model.isRevealed() != fingerprintAvailable) {
            model.setRevealed(fingerprintAvailable)
            model.setTitle(getPromptResId())
            model.notifyChanged()
        }
    }


    private fun onPinChanged() {
        model.setTitle(getPromptResId())
        // Checking starts as soon as the fourth digit arrives; shorter entries just refresh the
        // prompt.
        if (model.getPin().length == PINCODE_SIZE) {
            verifyPin()
        }
    }

    fun verifyPin() {
        val pinHash = preferences.getPinHash()
        val enteredHash = model.getPin().hashPin()
        // Only hashes are compared, so the plain PIN is never read back from settings.
        if (enteredHash == pinHash) {
            pinEntered.emit()
            Logger.e(TAG, "Pin code entered")
        } else {
            model.setPin("")
            model.setTitle(R.string.enter_pin_incorrect)
            Logger.e(TAG, "Incorrect pin")
        }
    }

    private companion object {
        private const val TAG: String = "EnterPinModel"
        private const val PINCODE_SIZE = 4
    }

}
