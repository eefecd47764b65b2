/*
 * Shows a checkbox setting for remembering the last MFA method, with state read from and written
 * back to the host activity through ModelProvider. onViewCreated loads the checkbox from the model
 * and attaches change listeners. Each change saves the model and then reloads the checkbox from
 * it. The checkbox is disabled while the server policy forces MFA.
 */
package com.seltevio.ras.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.seltevio.ras.entities.ServerPolicy
import unnamed.BaseFragment
import unnamed.KeyServerStrings
import unnamed.Layouts
import unnamed.Logger
import unnamed.PreferenceValues
import unnamed.ViewIds
import unnamed.ViewUtils

class MfaPreferenceFragment : BaseFragment() {

  val lastMethodPref: RasCheckBoxPreference by bindPreference(KeyServerStrings.key_server_connection_mfa_remember_method)
  /**
   * Casts the activity on every read, so the host must implement ModelProvider or any access
   * throws ClassCastException.
   */
  val modelProvider: ModelProvider
    get() = activity as ModelProvider


  private fun refreshMfaPreference() {
    // The option is locked while the server policy enforces MFA
    val isForced = modelProvider
        .serverPolicy
        .connectionCategories
        .contains(ServerPolicy.Category.MFAAuth)
    lastMethodPref.isEnabled = !isForced
    lastMethodPref.isChecked = modelProvider.mfaPreferences2.rememberLastMethod
    lastMethodPref.summary = modelProvider.mfaPreferences2.lastMethodName
  }

  private fun saveMfaPreferences() {
    // Unchecking stores reset() instead of a copy with the flag false, so every remembered field
    // follows reset's result.
    val mfaPreferences =
      if (lastMethodPref.isChecked) {
        modelProvider.mfaPreferences2.copy(rememberLastMethod = true)
      } else {
        modelProvider.mfaPreferences2.reset()
      }
    modelProvider.setMfaPreferences(mfaPreferences)
  }

  override fun onStart() {
    Logger.e("MfaPreferenceFragment", "onStart")
    super.onStart()
    allPreferences().forEach {
      it.bindView(true)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    Logger.e("MfaPreferenceFragment", "onViewCreated")
    super.onViewCreated(view, savedInstanceState)
    refreshMfaPreference()

    allPreferences().forEach {
      // The value is applied first because saveMfaPreferences reads isChecked; the refresh then
      // reloads the enabled state and summary from the saved model.
      it.setOnPreferenceChangeListener { preference, newValue ->
        PreferenceValues.applyValue(preference, newValue)
        saveMfaPreferences()
        refreshMfaPreference()
        true
      }
    }
    // The layout must contain scrollView, or !! throws.
    val group = view.findViewById<ViewGroup>(ViewIds.scrollView)!!
    ViewUtils.disableClipToPadding(group)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val view: View = inflater.inflate(Layouts.fragment_mfa, container, false)
    return view
  }

  companion object

  interface ModelProvider {
    val mfaPreferences2: MfaPreferences
    val serverPolicy: ServerPolicy
    fun setMfaPreferences(preferences: MfaPreferences)

  }
}
