/*
 * Shows and edits the remote display settings: acceleration, color depth, the external display
 * switch and a resolution entry whose click is passed to the activity. The store and the server
 * policy come from the hosting activity through DataModelProvider, and Listener receives
 * resolution clicks and can veto external display changes. Each accepted change stores the
 * preference value and then rebuilds display from all the controls. While the fragment is started,
 * store notifications call refreshUi, which copies display back into the controls, reapplies
 * policy-based enabling and visibility, updates summaries and clears the loading state set in
 * onStart.
 */
package com.seltevio.ras.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.seltevio.ras.entities.DisplaySettings
import com.seltevio.ras.entities.ServerPolicy
import com.seltevio.ras.entities.hasAdvancedAcceleration
import unnamed.BaseFragment
import unnamed.BindingMode
import unnamed.Logger
import unnamed.MutableSettingsStore
import unnamed.R
import unnamed.SettingsManager
import unnamed.appComponent
import unnamed.disableClipToPadding
import unnamed.modelValue
import unnamed.preferenceValue
import unnamed.toVisibility
import unnamed.entry
import unnamed.settingsManager
import unnamed.setLoading

class DisplayPreferenceFragment : BaseFragment() {

    interface DataModelProvider {
        val settingsProvider: MutableSettingsStore<DisplaySettings>
        val serverPolicy: ServerPolicy
    }

    interface Listener {
        fun onResolutionSelected()
        fun onDisplayUseExternalChanged(value: Boolean): Boolean
    }

    /**
     * Used here only to decide whether the external display switch and its delimiter are shown.
     */
    private val settingsManager: SettingsManager by lazy {
        appComponent(requireActivity()).settingsManager
    }

    private val settingsProvider: MutableSettingsStore<DisplaySettings> by lazy {
        (activity as DataModelProvider).settingsProvider
    }

    private val serverPolicy: ServerPolicy by lazy {
        (activity as DataModelProvider).serverPolicy
    }

    private val displayListener = { _: DisplaySettings ->
        refreshUi()
    }

    private var display: DisplaySettings by modelValue(BindingMode.DEFAULT) { settingsProvider }

    val displayAccelerationPref: RasListDialogPreference by bindPreference(R.string.key_server_display_acceleration)
    val displayColorDepthPref: RasListDialogPreference by bindPreference(R.string.key_server_display_color_depth)
    val displayUseExternalPref: RasSwitchPreference by bindPreference(R.string.key_server_display_use_external)
    val displayUseExternalDelimiterPref: View by bindView(R.id.key_server_display_use_external_delimiter)
    val resolutionPref: RasPreference by bindPreference(R.string.key_server_display_resolution)

    /**
     * The activity must implement Listener, or the cast throws on the first resolution click or
     * external switch change.
     */
    val listener: Listener by lazy {
        activity as Listener
    }

    private fun updateListings() {
        // The acceleration list holds the number of display.colorDepth, and the color depth list
        // holds display.depth. updateDisplay reads them back the same way.
        displayAccelerationPref.value = display.colorDepth.number.toString()
        displayColorDepthPref.value = display.depth.toString()
        displayUseExternalPref.isChecked = display.useExternal
    }

    private fun updateDisplay() {
        // A null or non-numeric list value falls back through the elvis operators to the current
        // field. For example, a color depth value of "16" sets depth to 16.
        val acceleration = displayAccelerationPref.value?.toIntOrNull()
                ?.let { DisplaySettings.Acceleration.fromNumber(it) }
        val colorDepth = displayColorDepthPref.value?.toIntOrNull()

        display = display.copy(
            colorDepth = acceleration ?: display.colorDepth,
            depth = colorDepth ?: display.depth,
            useExternal = displayUseExternalPref.isChecked
        )
    }

    private fun updateVisibility() {
        displayUseExternalPref.visibility = settingsManager.isVisible.toVisibility()
        displayUseExternalDelimiterPref.visibility = settingsManager.isVisible.toVisibility()
    }

    private fun updateAccelerationAndColorDepthAvailability() {
        // Both lists are disabled when the policy's connection categories include Display. The
        // color depth list is also disabled while the display has advanced acceleration.
        val isAccelerationEnabled = ServerPolicy.Category.Display !in serverPolicy.connectionCategories
        val isAdvancedAcceleration = display.hasAdvancedAcceleration

        displayAccelerationPref.isEnabled = isAccelerationEnabled
        displayColorDepthPref.isEnabled = isAccelerationEnabled && isAdvancedAcceleration.not()
    }

    /**
     * Preferences without a key are skipped. Any type not listed here throws, so a new kind of
     * preference in the layout needs a branch. resolutionPref is matched by equality, not by type.
     */
    private fun RasPreference.updateSummary() {
        key ?: return

        when (this) {
            is RasEditTextPreference -> summary = text
            is RasListDialogPreference -> summary = entry?.toString() ?: ""
            is RasSwitchPreference,
            is RasCheckBoxPreference -> Unit
            resolutionPref -> Unit
            else -> throw IllegalStateException("Unknown preference type: $key")
        }
    }

    private fun onPreferenceChange(preference: RasPreference, value: Any): Boolean {
        // A vetoed change returns false, so the value is not stored and display is not rebuilt.
        if (validatePreferenceChange(preference, value).not()) return false

        preference.preferenceValue = value
        updateDisplay()
        return true
    }

    private fun validatePreferenceChange(preference: RasPreference, value: Any): Boolean {
        // Only the external display switch asks the listener, and the listener's answer decides
        // whether the change is kept.
        if (preference == displayUseExternalPref) {
            return listener.onDisplayUseExternalChanged(value as Boolean)
        }

        return true
    }

    private fun onResolutionClicked(view: View?) {
        listener.onResolutionSelected()
    }

    private fun refreshUi() {
        updateListings()
        updateAccelerationAndColorDepthAvailability()
        updateVisibility()
        // Summaries are refreshed after updateListings so that they reflect the values just set.
        allPreferences.forEach { preference ->
            preference.updateSummary()
            preference.setLoading(false)
            preference.bindView(false)
        }
    }

    override fun onStart() {
        super.onStart()
        // The listener is added here and removed in onStop. Preferences stay in the loading state
        // until refreshUi runs on the first store update.
        settingsProvider.listeners.add(displayListener)
        allPreferences.forEach { preference ->
            preference.setLoading(true)
            preference.bindView(true)
        }
    }

    override fun onStop() {
        super.onStop()
        settingsProvider.listeners.remove(displayListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.e("DisplayPreferenceFragment", "onViewCreated")
        super.onViewCreated(view, savedInstanceState)

        resolutionPref.setOnClickListener { clickedView ->
            onResolutionClicked(clickedView)
        }

        allPreferences.forEach { pref ->
            pref.setOnPreferenceChangeListener { preference, newValue ->
                onPreferenceChange(preference, newValue)
            }
        }

        // The !! throws if the inflated layout has no view with id scrollView.
        val sv = view.findViewById<ViewGroup>(R.id.scrollView)!!
        sv.disableClipToPadding()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_display, container, false)

    companion object
}
