/*
 * View model for choosing a new PIN in two phases: enter it, then confirm it. Each phase has its
 * own keypad model, and model returns the one for the current phase. Done in the enter phase moves
 * to confirm once four digits are present. A matching confirmation turns the PIN on, stores its
 * hash and emits pinEntered.
 */
package com.seltevio.access.ui.pinlock

import com.seltevio.access.R
import com.seltevio.access.ui.pinlock.PinEntryViewModel.PinEntryPhase
import unnamed.KeyboardSettings
import unnamed.PinKeyboardModel
import unnamed.hashPin

class PinSetupViewModel(
    private val preferences: KeyboardSettings,
) : PinEntryViewModel() {

    private val enterModel = PinKeyboardModel()
    private val confirmModel = PinKeyboardModel()
    /**
     * Read again on every access, so callers always get the keypad for the current phase.
     */
    override val model: PinKeyboardModel
        get() = when (phase) {
            PinEntryPhase.ENTERING -> enterModel
            PinEntryPhase.CONFIRMING -> confirmModel
        }

    /**
     * Evaluated once at construction, so this stays the signal of whichever keypad was current
     * then.
     */
    override val events = model.getFingerprintSignal()

    init {
        enterModel.setTitle(R.string.enter_pin_choose)
        enterModel.getDoneSignal().subscribe(::onDonePressed)
        enterModel.getPinChangedSignal().subscribe(::onPinChanged)
        confirmModel.getDoneSignal().subscribe(::onDonePressed)
        confirmModel.getPinChangedSignal().subscribe(::onPinChanged)
    }

    override fun onBack() {
        when (phase) {
            // Back does nothing in the first phase.
            PinEntryPhase.ENTERING -> return
            PinEntryPhase.CONFIRMING -> phase = PinEntryPhase.ENTERING
        }
    }

    fun onPinChanged() {
        when (phase) {
            PinEntryPhase.ENTERING -> enterModel.setTitle(R.string.enter_pin_choose)
            PinEntryPhase.CONFIRMING -> confirmModel.setTitle(R.string.enter_pin_confirm)
        }
    }

    fun onDonePressed() {
        when (phase) {
            PinEntryPhase.ENTERING -> {
                // Only a minimum is checked here; four or more digits pass.
                if (enterModel.getPin().length < 4) {
                    enterModel.setTitle(R.string.enter_pin_exactly_4_digits)
                } else {
                    // The confirm keypad is cleared each time, so an earlier attempt never carries
                    // over.
                    confirmModel.setPin("")
                    confirmModel.setTitle(R.string.enter_pin_confirm)
                    phase = PinEntryPhase.CONFIRMING
                }
            }
            PinEntryPhase.CONFIRMING -> {
                // Plain PINs are compared; a mismatch clears only the confirmation and stays in
                // this phase.
                if (confirmModel.getPin() != enterModel.getPin()) {
                    confirmModel.setPin("")
                    confirmModel.setTitle(R.string.enter_pin_mismatch)
                } else {
                    preferences.setPinEnabled(true)
                    preferences.setPinHash(confirmModel.getPin().hashPin())
                    pinEntered.emit()
                }
            }
        }
    }
}
