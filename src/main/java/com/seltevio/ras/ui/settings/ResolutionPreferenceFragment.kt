/*
 * Runs a settings screen for choosing the remote display resolution: a "best for device" mode and
 * a "more space" mode, each with a high-resolution switch, plus a list of saved custom video
 * modes. The hosting activity supplies three SettingsStore models, and observers registered in
 * onStart call updateResolutionPreferences, which rebuilds entries, checked states, visibility and
 * enabled states from them. A user change goes through the preference change listener:
 * updateCheckedState keeps the three choices mutually exclusive, then applyPreferenceChanges
 * assigns a new DisplaySettings to display. Custom modes are identified by "width@height@scale"
 * keys that formatVideoModeKey writes and parseVideoMode reads. Custom modes can be removed
 * through a long-press action mode or a context menu, and removing the active one resets the
 * choice to best for device.
 */
package com.seltevio.ras.ui.settings

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.ActionMode
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.seltevio.ras.entities.DisplaySettings
import com.seltevio.ras.entities.ServerPolicy
import unnamed.BaseFragment
import unnamed.DelegateMode
import unnamed.Logger
import unnamed.modelValue
import unnamed.setBackgroundResourceId
import unnamed.PreferenceHelper
import unnamed.SettingsStore
import unnamed.ViewUtils
import unnamed.R

/**
 * The hosting activity must implement both DataModelProvider and Listener, because the lazy fields
 * below cast activity to those types and throw ClassCastException on first use otherwise.
 */
class ResolutionPreferenceFragment : BaseFragment(),
        RasRadioGroupPreference.Listener,
        ActionMode.Callback {

    /**
     * Resolved on first access rather than at construction, so the activity cast happens only once
     * the fragment is attached.
     */
    private val displayModelLazy = lazy { (activity as DataModelProvider).getDisplayModel() }
    private val policyModelLazy = lazy { (activity as DataModelProvider).getPolicyModel() }
    private val customVideoModesModelLazy = lazy { (activity as DataModelProvider).getCustomVideoModesModel() }

    /**
     * Reads and assignments go through modelValue, and the lambda defers looking up the model
     * until the property is used.
     */
    private var display by modelValue(DelegateMode.DEFAULT) { displayModel }
    private var policy by modelValue(DelegateMode.DEFAULT) { policyModel }
    private var customVideoModesList by modelValue(DelegateMode.DEFAULT) { customVideoModesModel }

    // Preferences
    val resolutionTypeBestPref: RasRadioButtonPreference by lazyPreference(R.string.key_server_display_resolution_best)
    val resolutionTypeBestDelimiterPref: View by lazyView(R.id.key_server_display_resolution_best_delimiter)
    val resolutionTypeBestHighPref: RasSwitchPreference by lazyPreference(R.string.key_server_display_resolution_best_high)
    val resolutionTypeBestSpacerPref: View by lazyView(R.id.key_server_display_resolution_best_spacer)
    val resolutionTypeMoreSpacePref: RasRadioButtonPreference by lazyPreference(R.string.key_server_display_resolution_more)
    val resolutionTypeMoreSpaceDelimiterPref: View by lazyView(R.id.key_server_display_resolution_more_delimiter)
    val resolutionTypeMoreSpaceHighPref: RasSwitchPreference by lazyPreference(R.string.key_server_display_resolution_more_high)
    val resolutionTypeMoreSpaceSpacerPref: View by lazyView(R.id.key_server_display_resolution_more_spacer)
    val resolutionTypeCustomCategoryPref: View by lazyView(R.id.key_server_display_resolution_custom_category)
    val resolutionTypeCustomPref: RasRadioGroupPreference by lazyPreference(R.string.key_server_display_resolution_custom)
    val resolutionTypeAddCustomPref: RasPreference by lazyPreference(R.string.key_server_display_resolution_add_custom)
    val resolutionTypeAddCustomDelimiterPref: View by lazyView(R.id.key_server_display_resolution_add_custom_delimiter)

    private val displayModel get() = displayModelLazy.value
    private val policyModel get() = policyModelLazy.value
    val customVideoModesModel get() = customVideoModesModelLazy.value

    /**
     * Kept as fields so the same lambda instance passed to observe in onStart can be passed to
     * unobserve in onStop.
     */
    private val displayChangeListener: (DisplaySettings) -> Unit = { _ -> updateResolutionPreferences() }
    private val videoModesChangeListener: (List<DisplaySettings.VideoMode>) -> Unit = { _ -> updateResolutionPreferences() }
    private val policyChangeListener: (ServerPolicy) -> Unit = { _ -> updateResolutionPreferences() }

    private val listenerLazy = lazy { activity as Listener }
    val listener get() = listenerLazy.value

    /**
     * Keys of the custom modes picked while the action mode is open; onDestroyActionMode clears
     * it.
     */
    private val selectedModes = mutableSetOf<String>()
    private var actionMode: ActionMode? = null

    /**
     * Set in onCreateContextMenu and read back in onContextItemSelected for the entry that was
     * long-pressed.
     */
    private var selectedResolution: String? = null

    /**
     * Values are refreshed first so that updateVisibilities and updateEnabledStates read the new
     * isChecked states; then each preference is checked against the known set and rebound with
     * false.
     */
    private fun updateResolutionPreferences() {
        refreshPreferences()
        updateVisibilities()
        updateEnabledStates()

        preferences.forEach {
            checkPreferenceType(it)
            it.bindView(false)
        }
    }

    private fun refreshPreferences() {
        // The labels and the keys come from the same list in the same order, so index i of both
        // arrays describes the same mode.
        val customVideoModes = customVideoModesList.map { it.formatReadableVideoMode(requireActivity()) }.toTypedArray()
        val customVideoModeKeys = customVideoModesList.map { it.formatVideoModeKey() }.toTypedArray()
        resolutionTypeCustomPref.setEntries(customVideoModes)
        resolutionTypeCustomPref.setEntryValues(customVideoModeKeys)
        // Passing selectedModes keeps the edit-mode selection marked after the entries are
        // replaced.
        resolutionTypeCustomPref.setSelectedValues(selectedModes)

        // With no saved custom modes the custom section and its delimiter are hidden and the add
        // row gets a different title.
        if (customVideoModes.isEmpty()) {
            resolutionTypeCustomCategoryPref.visibility = View.GONE
            resolutionTypeAddCustomDelimiterPref.visibility = View.GONE
            resolutionTypeAddCustomPref.title = getString(R.string.view_resolution_other)
        } else {
            resolutionTypeCustomCategoryPref.visibility = View.VISIBLE
            resolutionTypeAddCustomDelimiterPref.visibility = View.VISIBLE
            resolutionTypeAddCustomPref.title = getString(R.string.view_resolution_add_other)

        }

        // Any mode other than the two fixed ones selects the custom entry whose key matches the
        // current video mode, e.g. 1920 by 1080 at scale 100 selects "1920@1080@100".
        when (display.resolutionMode) {
            DisplaySettings.ResolutionMode.BestForDevice -> {
                resolutionTypeBestPref.isChecked = true
                resolutionTypeMoreSpacePref.isChecked = false
            }
            DisplaySettings.ResolutionMode.MoreSpace -> {
                resolutionTypeBestPref.isChecked = false
                resolutionTypeMoreSpacePref.isChecked = true
            }
            else -> {
                resolutionTypeBestPref.isChecked = false
                resolutionTypeMoreSpacePref.isChecked = false
                resolutionTypeCustomPref.setValue(display.formatDisplayVideoModeKey())
            }
        }

        // In advanced mode the switch state comes from the policy's useHighResolution; otherwise
        // it is on only when the current scale is exactly 200. Both switches always get the same
        // value.
        val clearText = if (isAdvancedMode()) {
            policy.generalOptions.useHighResolution
        } else {
            display.videoMode.scale == 200
        }
        resolutionTypeBestHighPref.isChecked = clearText
        resolutionTypeMoreSpaceHighPref.isChecked = clearText
    }

    /**
     * Builds the new settings from the current check states. Example: best checked with its switch
     * on gives BestForDevice at scale 200. When neither radio is checked the custom key is parsed;
     * an empty key splits into fewer than three parts and yields a default VideoMode().
     */
    private fun applyPreferenceChanges() {
        val updatedDisplay = if (resolutionTypeBestPref.isChecked) {
            display.copy(
                    resolutionMode = DisplaySettings.ResolutionMode.BestForDevice,
                    videoMode = display.videoMode.copy(scale = resolutionTypeBestHighPref.getScaleFactor())
            )
        }else if (resolutionTypeMoreSpacePref.isChecked) {
            display.copy(
                    resolutionMode = DisplaySettings.ResolutionMode.MoreSpace,
                    videoMode = display.videoMode.copy(scale = resolutionTypeMoreSpaceHighPref.getScaleFactor())
            )
        }else{
            val videoMode = DisplaySettings.VideoMode.parseVideoMode(resolutionTypeCustomPref.getValue())
            display.copy(
                    resolutionMode = DisplaySettings.ResolutionMode.Custom,
                    videoMode = DisplaySettings.VideoMode(videoMode.width, videoMode.height, videoMode.scale)
            )
    }
        display = updatedDisplay
    }

    private fun updateEnabledStates() {
        // An open action mode disables every choice. In advanced mode the switches and spacers
        // also stay disabled, since the policy supplies the high-resolution value there.
        val disabled = actionMode != null
        resolutionTypeBestPref.isEnabled = !disabled
        resolutionTypeBestHighPref.isEnabled = !disabled && !isAdvancedMode()
        resolutionTypeBestSpacerPref.isEnabled = !disabled && !isAdvancedMode()
        resolutionTypeMoreSpacePref.isEnabled = !disabled
        resolutionTypeMoreSpaceHighPref.isEnabled = !disabled && !isAdvancedMode()
        resolutionTypeMoreSpaceSpacerPref.isEnabled = !disabled && !isAdvancedMode()
        resolutionTypeAddCustomPref.isEnabled = !disabled
    }

    private fun updateVisibilities() {
        preferences
        // A null view or a null flag leaves visibility untouched.
        fun View?.setViewVisible(visible: Boolean?) {
            if (this != null && visible != null) {
                visibility = if (visible) View.VISIBLE else View.GONE
            }
        }
        // Each high-resolution switch and its delimiter are shown only while their own radio
        // button is checked.
        resolutionTypeBestHighPref.setViewVisible(resolutionTypeBestPref.isChecked)
        resolutionTypeBestDelimiterPref.setViewVisible(resolutionTypeBestPref.isChecked)
        resolutionTypeMoreSpaceHighPref.setViewVisible(resolutionTypeMoreSpacePref.isChecked)
        resolutionTypeMoreSpaceDelimiterPref.setViewVisible(resolutionTypeMoreSpacePref.isChecked)
    }

    /**
     * Throws for any keyed preference outside the expected set; preferences with a null key always
     * pass.
     */
    private fun checkPreferenceType(preference: RasPreference) {
        if (preference.key != null
                && preference !is RasSwitchPreference
                && preference !is RasRadioGroupPreference
                && preference != resolutionTypeBestPref
                && preference != resolutionTypeMoreSpacePref
                && preference != resolutionTypeAddCustomPref) {
            throw IllegalStateException("Unknown preference type: ${preference.key}")
        }
    }

    /**
     * value is a Boolean for radio buttons and switches and a String for the custom group; any
     * other type makes the cast throw. Checking one choice clears the other two, with "" as the
     * cleared custom value; unchecking does nothing. Toggling either switch sets both to the same
     * state.
     */
    private fun updateCheckedState(preference: RasPreference, value: Any) {
        when (preference) {
            resolutionTypeBestPref -> {
                if(value as Boolean) {
                    resolutionTypeMoreSpacePref.isChecked = false
                    resolutionTypeCustomPref.setValue("")
                }
            }
            resolutionTypeMoreSpacePref -> {
                if(value as Boolean) {
                    resolutionTypeBestPref.isChecked = false
                    resolutionTypeCustomPref.setValue("")
                }
            }
            resolutionTypeCustomPref -> {
                if(!TextUtils.isEmpty(value as String)) {
                    resolutionTypeBestPref.isChecked = false
                    resolutionTypeMoreSpacePref.isChecked = false
                }
            }
            resolutionTypeBestHighPref, resolutionTypeMoreSpaceHighPref -> {
                val isChecked = value as Boolean
                resolutionTypeBestHighPref.isChecked = isChecked
                resolutionTypeMoreSpaceHighPref.isChecked = isChecked
                return
            }
        }
    }

    /**
     * Gives the scale written by applyPreferenceChanges: 200 when the switch is on, 100 when off,
     * matching the 200 test in refreshPreferences.
     */
    fun RasSwitchPreference.getScaleFactor() = if (isChecked) 200 else 100

    /**
     * True when the policy's general options carry the Advanced flag.
     */
    fun isAdvancedMode() = policy.generalOptions.flags.contains(ServerPolicy.GeneralOptions.Flag.Advanced)

    companion object {}

    /**
     * Taps act only while the action mode is open: the key is toggled in the selection. Emptying
     * the selection finishes the action mode, whose onDestroyActionMode does the refresh;
     * otherwise the screen is refreshed here to show the new selection.
     */
    override fun onItemClick(value: String) {
        actionMode?.let {
            if (selectedModes.contains(value)) selectedModes.remove(value) else selectedModes.add(value)
        } ?: return
        if (selectedModes.isEmpty()) {
            actionMode?.finish()
        } else {
            updateResolutionPreferences()
        }
    }

    /**
     * While the action mode is open a long press is ignored and returns false. Otherwise the
     * pressed key seeds the selection and the action mode starts with this fragment as its
     * callback.
     */
    override fun onItemLongClick(value: String): Boolean {
        actionMode?.let {
            return false
        } ?: selectedModes.add(value)

        activity?.startActionMode(this)
        return true
    }

    /**
     * Keeps every custom mode except the one whose key equals the long-pressed key. If that key is
     * the display's current mode, the choice falls back to best for device and is written at once.
     */
    override fun onContextItemSelected(item: MenuItem): Boolean {
        selectedResolution?.let {
            if (item.itemId == R.id.menu_remove) {
                val updatedVideoModes = mutableListOf<DisplaySettings.VideoMode>()
                customVideoModesList.forEach{videoMode ->
                    if (videoMode.formatVideoModeKey() != it) {
                        updatedVideoModes.add(videoMode)
                    }
                }
                customVideoModesList = updatedVideoModes
                if (it == display.formatDisplayVideoModeKey()) {
                    resolutionTypeBestPref.isChecked = true
                    applyPreferenceChanges()
                }

                return true
            }
        }
        return super.onContextItemSelected(item)
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_remove) {
            // Computed before the list is rewritten and before finish, because finishing runs
            // onDestroyActionMode, which clears selectedModes.
            val resetRequired = selectedModes.contains(display.formatDisplayVideoModeKey())

            val updatedVideoModes = mutableListOf<DisplaySettings.VideoMode>()
            customVideoModesList.forEach({videoMode ->
                if (!selectedModes.contains(videoMode.formatVideoModeKey())){
                    updatedVideoModes.add(videoMode)
                }
            })
            customVideoModesList = updatedVideoModes

            // The filtering above must happen before this call, as the selection is empty
            // afterwards.
            actionMode?.finish()

            if (resetRequired) {
                resolutionTypeBestPref.isChecked = true
                applyPreferenceChanges()
            }
            return true
        }

        return false
    }

    /**
     * Storing the mode makes updateEnabledStates disable the other choices, and edit mode lets the
     * custom group show selection instead of a single choice.
     */
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        Logger.e("ResolutionPreferenceFragment", "onCreateActionMode")
        val activity = requireActivity()

        actionMode = mode
        mode.setTitle(R.string.menu_edit_resolution_title)
        activity.menuInflater.inflate(R.menu.resolution_action_mode, menu)
        resolutionTypeCustomPref.setEditMode(true)
        updateResolutionPreferences()
        return true
    }

    /**
     * getValueForView gives the custom key for the pressed row or null. The remove item is added
     * only outside edit mode, where the action mode offers removal instead.
     */
    override fun onCreateContextMenu(menu: ContextMenu, view: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        val resolutionCustomPref = resolutionTypeCustomPref

        selectedResolution = resolutionCustomPref.getValueForView(view)

        if (selectedResolution != null && !resolutionCustomPref.isEditMode()) {
            menu.add(0, R.id.menu_remove, 0, getString(R.string.menu_remove))
        }

        super.onCreateContextMenu(menu, view, menuInfo)
    }

    /**
     * Undoes onCreateActionMode: clears the stored mode and the selection, leaves edit mode and
     * refreshes so the choices are enabled again.
     */
    override fun onDestroyActionMode(mode: ActionMode?) {
        actionMode = null
        selectedModes.clear()
        resolutionTypeCustomPref.setEditMode(false)
        updateResolutionPreferences()
    }

    /**
     * Returning false reports that the menu was not changed.
     */
    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_resolution, container, false)

    /**
     * The models are observed only while the fragment is started; bindView(true) binds each
     * preference once on start.
     */
    override fun onStart() {
        super.onStart()
        displayModel.observable.observe(displayChangeListener)
        customVideoModesModel.observable.observe(videoModesChangeListener)
        policyModel.observable.observe(policyChangeListener)
        preferences.forEach {it.bindView(true)}
    }

    override fun onStop() {
        super.onStop()
        displayModel.observable.unobserve(displayChangeListener)
        customVideoModesModel.observable.unobserve(videoModesChangeListener)
        policyModel.observable.unobserve(policyChangeListener)
        // Finishing here also clears the selection and edit mode through onDestroyActionMode.
        actionMode?.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.e("ResolutionPreferenceFragment", "onViewCreated")
        super.onViewCreated(view, savedInstanceState)

        resolutionTypeBestPref.setBackgroundResourceId(R.drawable.preference_background_muteable_selector)
        resolutionTypeBestHighPref.setBackgroundResourceId(R.drawable.preference_background_muteable_selector)
        resolutionTypeMoreSpacePref.setBackgroundResourceId(R.drawable.preference_background_muteable_selector)
        resolutionTypeMoreSpaceHighPref.setBackgroundResourceId(R.drawable.preference_background_muteable_selector)
        resolutionTypeCustomPref.setListener(this)
        resolutionTypeAddCustomPref.setOnClickListener { listener.onAddCustomClick() }

        // Every change is accepted, by returning true, after exclusivity is settled and the new
        // settings are written.
        preferences.forEach {
            it.setOnPreferenceChangeListener{ preference: RasPreference, value: Any ->
                PreferenceHelper.onPreferenceChange(preference, value)
                updateCheckedState(preference, value)
                applyPreferenceChanges()
                true
            }
        }

        resolutionTypeBestHighPref.setPaddingResources(R.dimen.preference_radio_item_padding_offset, R.dimen.universal_margin, R.dimen.universal_margin, R.dimen.universal_margin)
        resolutionTypeMoreSpaceHighPref.setPaddingResources(R.dimen.preference_radio_item_padding_offset, R.dimen.universal_margin, R.dimen.universal_margin, R.dimen.universal_margin)

        val scrollView = view.findViewById<ViewGroup>(R.id.scrollView)!!
        ViewUtils.disableClipToPadding(scrollView)
    }

    /**
     * Implemented by the hosting activity; a tap on the add-custom row is forwarded to it.
     */
    interface Listener {
        fun onAddCustomClick()
    }

    /**
     * Implemented by the hosting activity to hand this fragment the stores it reads and writes.
     */
    interface DataModelProvider {
        fun getDisplayModel(): SettingsStore<DisplaySettings>

        fun getPolicyModel(): SettingsStore<ServerPolicy>

        fun getCustomVideoModesModel(): SettingsStore<List<DisplaySettings.VideoMode>>
    }

    fun DisplaySettings.VideoMode.formatReadableVideoMode(context: Context) : String {
        // Modes without scaling show their size alone, in the form the custom resolution slots use.
        if (HasScale() && IsScaled()) {
            return context.getString(R.string.video_mode_readable_with_scaling_pattern, width, height, scale)
        }
        return "$width x $height"
    }

    /**
     * Returns "" when any part is zero or negative; otherwise joins the parts with "@", e.g. 2560,
     * 1440, 150 gives "2560@1440@150".
     */
    fun DisplaySettings.VideoMode.formatVideoModeKey() : String {
        if (width <= 0 || height <= 0 || scale <= 0) {
            return ""
        }
        return "$width@$height@$scale"
    }

    fun DisplaySettings.formatDisplayVideoModeKey(): String {
        return videoMode.formatVideoModeKey()
    }

    /**
     * A null value or one with fewer than three parts gives a default VideoMode(); parts past the
     * third are ignored, and a part that is not a number makes toInt throw NumberFormatException.
     */
    fun DisplaySettings.VideoMode.Companion.parseVideoMode(value: String?): DisplaySettings.VideoMode {
        val dimensions = value?.split("@") ?: mutableListOf()
        if (dimensions.size < 3) {
            return DisplaySettings.VideoMode()
        }
        return DisplaySettings.VideoMode(dimensions[0].toInt(), dimensions[1].toInt(), dimensions[2].toInt())
    }

}
