/*
 * Property delegate for the entry phase that emits the view model's phaseChanged after every
 * assignment, including one that sets the same value again.
 */
package com.seltevio.access.ui.pinlock

import com.seltevio.access.ui.pinlock.PinEntryViewModel.PinEntryPhase
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class PinStateObserver(
    initialValue: PinEntryPhase,
    private val viewModel: PinEntryViewModel,
) : ObservableProperty<PinEntryPhase>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: PinEntryPhase, newValue: PinEntryPhase) {
        viewModel.phaseChanged.emit()
    }
}
