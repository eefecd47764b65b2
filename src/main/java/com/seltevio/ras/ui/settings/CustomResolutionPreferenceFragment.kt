/*
 * Lets the user pick a remote display size and a scaling value. The size comes either from up to
 * five slots filled from the server's reported video modes or from a custom width and height
 * field. Each preference change passes through onPreferenceChanged, which keeps only one of the
 * slots and the custom field checked and writes a new videoMode copy into the shared store. While
 * the fragment is started it listens to that store, and each update calls refreshAll to recheck
 * the matching slot, sync the scaling control and end the loading state set in onStart. Slot
 * titles are written as "W x H" and parsed back to sizes, so the title text is the only link
 * between a slot and its size.
 */
package com.seltevio.ras.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.seltevio.ras.entities.DisplaySettings
import unnamed.BaseFragment
import unnamed.BindingMode
import unnamed.Logger
import unnamed.R
import unnamed.SettingsStore
import unnamed.disableClipToPadding
import unnamed.modelValue
import unnamed.preferenceValue
import unnamed.scalingFromFloat
import unnamed.scrollToChild
import unnamed.toScalingFloat
import unnamed.setLoading
import unnamed.configuration
import unnamed.remoteClientModel
import unnamed.AppComponentHolder

class CustomResolutionPreferenceFragment : BaseFragment() {

    interface DataModelProvider {
        val dataModel: SettingsStore<DisplaySettings.VideoMode>
    }

    /**
     * Taken from the hosting activity, which must implement DataModelProvider or the cast throws
     * on first use, at the latest in onStart.
     */
    private val dataModel: SettingsStore<DisplaySettings.VideoMode> by lazy {
        (activity as DataModelProvider).dataModel
    }

    /**
     * Backed by dataModel through modelValue, so assigning it in applySelectedResolution is how a
     * new selection reaches the store.
     */
    var videoMode: DisplaySettings.VideoMode by modelValue(BindingMode.DEFAULT) { dataModel }

    /**
     * Index i here lines up with index i of customResolutionDelimiters and of availableVideoModes
     * in onViewCreated.
     */
    val customResolutionPrefs: Array<RasRadioButtonPreference> by lazy {
        arrayOf(
            customResolution1Pref,
            customResolution2Pref,
            customResolution3Pref,
            customResolution4Pref,
            customResolution5Pref
        )
    }

    val customResolutionDelimiters: Array<View> by lazy {
        arrayOf(
            customResolutionDelimiter1Pref,
            customResolutionDelimiter2Pref,
            customResolutionDelimiter3Pref,
            customResolutionDelimiter4Pref,
            customResolutionDelimiter5Pref
        )
    }

    val customResolution1Pref: RasRadioButtonPreference by bindPreference(R.string.key_server_display_resolution_custom_1)
    val customResolution2Pref: RasRadioButtonPreference by bindPreference(R.string.key_server_display_resolution_custom_2)
    val customResolution3Pref: RasRadioButtonPreference by bindPreference(R.string.key_server_display_resolution_custom_3)
    val customResolution4Pref: RasRadioButtonPreference by bindPreference(R.string.key_server_display_resolution_custom_4)
    val customResolution5Pref: RasRadioButtonPreference by bindPreference(R.string.key_server_display_resolution_custom_5)
    val customResolutionDelimiter1Pref: View by bindView(R.id.key_server_display_resolution_custom_delimiter_1)
    val customResolutionDelimiter2Pref: View by bindView(R.id.key_server_display_resolution_custom_delimiter_2)
    val customResolutionDelimiter3Pref: View by bindView(R.id.key_server_display_resolution_custom_delimiter_3)
    val customResolutionDelimiter4Pref: View by bindView(R.id.key_server_display_resolution_custom_delimiter_4)
    val customResolutionDelimiter5Pref: View by bindView(R.id.key_server_display_resolution_custom_delimiter_5)
    val customResolutionWidthHeightPref: CustomResolutionRadioButtonPreference by bindPreference(R.string.key_server_display_resolution_custom_width_height)
    val customScalingPref: RasSeekbarPreference by bindPreference(R.string.key_server_display_resolution_custom_scaling)

    private val displayModeListener = { _: DisplaySettings.VideoMode -> refreshAll() }

    /**
     * Looked up again through the component holder on every access, including each loop step in
     * onViewCreated.
     */
    val availableVideoModes: List<DisplaySettings.VideoMode>
        get() = AppComponentHolder.from(requireContext()).remoteClientModel().configuration().displayCapabilities().videoModesList

    /**
     * Runs on each store notification and clears the loading state that onStart sets on every
     * preference.
     */
    private fun refreshAll() {
        syncPreferencesFromVideoMode()
        allPreferences.forEach { it.setLoading(false); it.bindView(false) }
    }

    private fun syncPreferencesFromVideoMode() {
        syncSlotSelections()
        syncScaling()
    }

    /**
     * A slot is checked when its parsed title equals the current size. For example, mode 1920x1080
     * checks a slot titled "1920 x 1080" and unchecks the others. Two slots with the same title
     * would both be checked.
     */
    private fun syncSlotSelections() {
        val mode = videoMode
        val current = mode.width to mode.height
        var matched = false
        for (pref in customResolutionPrefs) {
            val isMatch = pref.title.parseResolution() == current
            pref.isChecked = isMatch
            if (isMatch) matched = true
        }
        // If no slot matches, the custom field is checked and its value set only for a mode with a
        // size. Otherwise it is left as it is. Its text is not written: such a size only comes
        // from that text, so the field is already checked and shows it.
        if (!matched) {
            customResolutionWidthHeightPref.apply {
                if (videoMode.isValid()) {
                    isChecked = true
                    setValue(current)
                }
            }
        }
    }

    /**
     * The stored scaling goes into the seekbar unchanged, while applySelectedResolution converts
     * it through toScalingFloat and scalingFromFloat.
     */
    private fun syncScaling() {
        customScalingPref.setValue(videoMode.scaling)
    }

    override fun onStart() {
        super.onStart()
        // The listener is added here and removed in onStop, so a stopped fragment gets no store
        // updates. The preferences stay in the loading state until the first update reaches
        // refreshAll.
        dataModel.listeners.add(displayModeListener)
        allPreferences.forEach { it.setLoading(true); it.bindView(true) }
    }

    override fun onStop() {
        super.onStop()
        dataModel.listeners.remove(displayModeListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.e("CustomResolutionPreferenceFragment", "onViewCreated")
        super.onViewCreated(view, savedInstanceState)

        // Every preference routes its changes to onPreferenceChanged, which returns true, so no
        // change is rejected.
        allPreferences.forEach { pref ->
            pref.setOnPreferenceChangeListener { preference, newValue ->
                onPreferenceChanged(preference, newValue)
            }
        }

        // Slots without a matching video mode are hidden together with their delimiter
        for (i in customResolutionPrefs.indices) {
            // With three modes, slots 0 to 2 get titles such as "1280 x 720", and slots 3 and 4
            // are hidden along with their delimiters. Modes beyond the fifth get no slot.
            if (i < availableVideoModes.size) {
                customResolutionPrefs[i].title = "${availableVideoModes[i].width} x ${availableVideoModes[i].height}"
                continue
            }
            hideView(customResolutionPrefs[i])
            hideView(customResolutionDelimiters[i])
        }

        customResolutionWidthHeightPref.onFocusedListener = { preference ->
            onCustomResolutionFocused(preference)
        }

        // The !! throws if the inflated layout has no view with id scrollView.
        val sv = view.findViewById<ViewGroup>(R.id.scrollView)!!
        sv.disableClipToPadding()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_custom_resolution, container, false)

    private fun onPreferenceChanged(preference: RasPreference, newValue: Any): Boolean {
        // Focus is cleared only when the change comes from something other than the custom field,
        // so that field keeps focus while it is being edited.
        if (preference !is CustomResolutionRadioButtonPreference) {
            activity?.currentFocus?.clearFocus()
        }
        // The value is stored first, then the checks are made exclusive, and then videoMode is
        // built from the updated checks. Changing this order would build the mode from stale
        // selections.
        preference.preferenceValue = newValue
        applyPreferenceSelection(preference, newValue)
        applySelectedResolution()
        return true
    }

    /**
     * A slot becoming checked unchecks the other slots and the custom field, while a slot becoming
     * unchecked changes nothing. Any change to the custom field checks it and clears every slot.
     * The Boolean cast throws if a slot sends some other value.
     */
    fun applyPreferenceSelection(preference: RasPreference, newValue: Any) {
        if (preference is RasRadioButtonPreference) {
            if (newValue as Boolean) {
                customResolutionPrefs.forEach { it.isChecked = it == preference }
                customResolutionWidthHeightPref.isChecked = false
            }
        } else if (preference is CustomResolutionRadioButtonPreference) {
            customResolutionPrefs.forEach { it.isChecked = false }
            customResolutionWidthHeightPref.isChecked = true
        }
    }

    private fun applySelectedResolution() {
        // Example: with the custom field unchecked and the slot "1280 x 720" checked, the size
        // becomes 1280x720. If no slot is checked, resolution is null and the current width and
        // height are kept. If the custom field is checked but its value is null, toResolution
        // yields 0x0.
        val resolution = if (!customResolutionWidthHeightPref.isChecked) {
            customResolutionPrefs.firstOrNull { it.isChecked }?.title?.parseResolution()
        } else {
            customResolutionWidthHeightPref.value.toResolution()
        }
        // The seekbar value is turned into a float and back into the stored scaling form before it
        // is saved.
        val scaling = customScalingPref.getValue().toScalingFloat()
        videoMode = videoMode.copy(
            width = resolution?.first ?: videoMode.width,
            height = resolution?.second ?: videoMode.height,
            scale = scaling.scalingFromFloat()
        )
    }

    private fun onCustomResolutionFocused(preference: CustomResolutionRadioButtonPreference) {
        scrollView.scrollToChild(preference)
    }

    /**
     * A null value gives (0, 0), the same result parseResolution gives for text it cannot split.
     */
    fun CustomResolutionRadioButtonPreference.Value?.toResolution(): Pair<Int, Int> =
        if (this != null) width to height else 0 to 0

    /**
     * Parses "1920 x 1080" to (1920, 1080). Null, or text that does not split into exactly two
     * parts around " x ", gives (0, 0). Non-numeric parts such as "a x 720" make toInt throw.
     */
    fun CharSequence?.parseResolution(): Pair<Int, Int> {
        val parts = this?.split(" x ")
        return if (parts != null && parts.size == 2) {
            parts[0].toInt() to parts[1].toInt()
        } else {
            0 to 0
        }
    }

    /**
     * Returns true whenever the custom field is unchecked. Otherwise it casts the stored value,
     * which throws if that value is not a Value, shows the field's input error only when the value
     * is invalid, and returns the value's validity.
     */
    fun validate(): Boolean {
        val preference = customResolutionWidthHeightPref
        if (preference.isChecked.not()) {
            return true
        }

        val res = preference.preferenceValue as CustomResolutionRadioButtonPreference.Value
        if (res.isValid.not()) {
            preference.validateInput()
        }
        return res.isValid
    }

    companion object
}
