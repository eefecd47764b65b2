/*
 * Delegate that, after every assignment to the activity's preferences, marks the screen dirty
 * exactly when the new value differs from the initial preferences.
 */
package com.seltevio.ras.ui.settings

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class PreferencesObserver(
  initialValue: MfaPreferences,
  private val activity: MfaPreferenceActivity
) : ObservableProperty<MfaPreferences>(initialValue) {
  override fun afterChange(
    property: KProperty<*>,
    oldValue: MfaPreferences,
    newValue: MfaPreferences
  ) = activity.updateDirtyState(newValue != activity.readInitialPreferences())
}
