/*
 * Delegate that refreshes the dialog preference's summary after every assignment to its required
 * flag, so the required marker can appear or disappear.
 */
package com.seltevio.ras.ui.settings

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class RequiredObserver(
  initialValue: Boolean,
  private val preference: RasEditTextDialogPreference
) : ObservableProperty<Boolean>(initialValue) {
  override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
    preference.refreshSummary()
  }
}
