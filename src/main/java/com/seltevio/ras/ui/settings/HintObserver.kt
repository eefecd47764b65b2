/*
 * Property delegate whose every assignment to a dialog preference's hint text, even an unchanged
 * one, refreshes that preference's summary.
 */
package com.seltevio.ras.ui.settings

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class HintObserver(
  initialValue: String,
  private val preference: RasEditTextDialogPreference
) : ObservableProperty<String>(initialValue) {
  override fun afterChange(property: KProperty<*>, oldValue: String, newValue: String) {
    preference.refreshSummary()
  }
}
