/*
 * Hosts the resolution settings screen: it reads a DisplaySettings and a ServerPolicy from its
 * intent, exposes them as observable models to ResolutionPreferenceFragment, and returns the
 * edited DisplaySettings as its result. The display model is compared with the display captured at
 * start to flag the screen as modified, and both are kept in the instance state so a recreated
 * activity still compares against the same baseline. Custom video modes live in a lazily created
 * list model seeded from the data model, and changes to it are written back to the data model.
 * Subscriptions to both models exist only between onResume and onPause.
 */
package com.seltevio.ras.ui.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import com.seltevio.ras.entities.DisplaySettings
import com.seltevio.ras.entities.ServerPolicy
import unnamed.BaseSettingsActivity
import unnamed.Ids
import unnamed.Layouts
import unnamed.Logger
import unnamed.ModelDelegates
import unnamed.ObservableListModel
import unnamed.ObservableModel
import unnamed.configureInsets
import unnamed.configureWindow
import unnamed.fromLazyModel
import unnamed.fromModel
import unnamed.getParcelableCompat
import unnamed.getParcelableExtraCompat
import unnamed.launch
import unnamed.restoreState
import unnamed.customVideoModes

class ResolutionPreferenceActivity: BaseSettingsActivity(),
    ResolutionPreferenceFragment.DataModelProvider,
    ResolutionPreferenceFragment.Listener {
    private val displayState: ObservableModel<DisplaySettings> = ObservableModel(DisplaySettings())
    /**
     * Reads and writes go through displayState, which has to be declared above because
     * getDisplayModel is called while this delegate is built.
     */
    private var display: DisplaySettings by ModelDelegates.fromModel(getDisplayModel())
    /**
     * Baseline for the modified flag, taken from the intent on first creation and from the saved
     * state after that.
     */
    private var initialDisplay: DisplaySettings by ModelDelegates.create()
    /**
     * Held in a field so subscribe and unsubscribe get the same function instance.
     */
    private val onDisplayChanged: (DisplaySettings) -> Unit = { onDisplayChange(it) }
    /**
     * Built on first call of getCustomVideoModesModel, seeded with the data model's custom modes
     * at that moment.
     */
    private val adapterLazy = lazy { ObservableListModel(getDataModel().customVideoModes) }
    var customVideoModesList: List<DisplaySettings.VideoMode> by ModelDelegates.fromLazyModel {
        getCustomVideoModesModel()
    }
    private val policyState = ObservableModel(ServerPolicy())
    var policy: ServerPolicy by ModelDelegates.fromModel(getPolicyModel())
    private val onVideoModesChanged: (List<DisplaySettings.VideoMode>) -> Unit = { updateVideoModes(it) }
    /**
     * A null result, for example a cancelled screen, changes nothing.
     */
    private val resolutionLauncher = registerForActivityResult(CustomResolutionPreferenceActivity.VideoModeContract()) { mode ->
        if (mode != null) {
            addCustomVideoMode(mode)
        }
    }

    override fun getDisplayModel(): ObservableModel<DisplaySettings> {
        return displayState
    }

    override fun save() {
        Intent().also {
            it.putExtra(KEY_DISPLAY, getDisplayModel().value)
            setResult(RESULT_OK, it)
        }
    }

    override fun getCustomVideoModesModel(): ObservableListModel<List<DisplaySettings.VideoMode>> {
        return adapterLazy.value
    }

    override fun getPolicyModel(): ObservableModel<ServerPolicy> {
        return policyState
    }

    fun addCustomVideoMode(videoMode: DisplaySettings.VideoMode) {
        // Equality check keeps the list free of duplicates; the display still switches to the mode
        // when it is already listed.
        if (!customVideoModesList.any { it == videoMode }) {
            val modes = customVideoModesList.toMutableList()
            modes.add(videoMode)
            customVideoModesList = modes
        }
        // Selects the Custom resolution mode with a fresh VideoMode of the same width, height and
        // scale.
        display = display.copy(DisplaySettings.ResolutionMode.Custom,
            DisplaySettings.VideoMode(videoMode.width, videoMode.height, videoMode.scale))
    }

    override fun onAddCustomClick() {
        resolutionLauncher.launch()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.e("ResolutionPreferenceActivity", "onCreate")
        super.onCreate(savedInstanceState)
        setContentView(Layouts.activity_settings)
        initToolbar()
        val actionBar = supportActionBar
            ?: throw IllegalStateException("No Action Bar")
        actionBar.setDisplayHomeAsUpEnabled(true)
        // The policy comes from the intent on every creation, including recreation; the caller
        // must supply it, or !! throws.
        policy = intent.getParcelableExtraCompat(KEY_POLICY, ServerPolicy::class.java)!!
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores it, and both displays come from the saved state.
        if (savedInstanceState == null) {
            display = intent.getParcelableExtraCompat(KEY_DISPLAY, DisplaySettings::class.java)!!
            initialDisplay = display
            supportFragmentManager
                .beginTransaction()
                .replace(Ids.container, ResolutionPreferenceFragment())
                .commit()
        } else {
            initialDisplay = savedInstanceState.getParcelableCompat(KEY_INITIAL_DISPLAY, DisplaySettings::class.java)!!
            getDisplayModel().restoreState(savedInstanceState, KEY_DISPLAY)
        }
        configureInsets(true, true)
        configureWindow(false)
    }

    override fun onPause() {
        super.onPause()
        getDisplayModel().onChanged.unsubscribe(onDisplayChanged)
        getCustomVideoModesModel().onChanged.unsubscribe(onVideoModesChanged)
    }

    override fun onResume() {
        super.onResume()
        getDisplayModel().onChanged.subscribe(onDisplayChanged)
        getCustomVideoModesModel().onChanged.subscribe(onVideoModesChanged)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_INITIAL_DISPLAY, initialDisplay)
        // Saves the edited display next to the baseline so onCreate can restore both.
        outState.putParcelable(KEY_DISPLAY, getDisplayModel().value)
    }

    private fun updateVideoModes(list: List<DisplaySettings.VideoMode>) {
        // Writes each change to the list model back to the data model.
        getDataModel().customVideoModes = list
    }

    private fun onDisplayChange(display: DisplaySettings) {
        // Comparing with the baseline means that undoing an edit clears the flag again; the menu
        // is rebuilt to match.
        setModified(display != initialDisplay)
        invalidateOptionsMenu()
    }

    /**
     * Lets other screens open this activity with a display and policy; an OK result gives the
     * edited display from save(), anything else gives null.
     */
    class CustomResolutionContract: ActivityResultContract<CustomResolutionContract.InputData, DisplaySettings?>() {
        data class InputData(
            val display: DisplaySettings,
            val policy: ServerPolicy)

        override fun createIntent(context: Context, input: InputData): Intent {
            return newIntent(context, input.display, input.policy)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): DisplaySettings? {
            return when (resultCode) {
                // A RESULT_OK result needs an intent, or !! throws; save() always attaches one.
                Activity.RESULT_OK -> intent!!.getParcelableExtraCompat(KEY_DISPLAY, DisplaySettings::class.java)
                else -> null
            }
        }
    }

    companion object {
        private const val KEY_DISPLAY = "ResolutionPreferenceActivity.KEY_DISPLAY"
        private const val KEY_POLICY = "ResolutionPreferenceActivity.KEY_POLICY"
        private const val KEY_INITIAL_DISPLAY = "ResolutionPreferenceActivity.KEY_INITIAL_DISPLAY"

        private fun newIntent(context: Context, display: DisplaySettings, policy: ServerPolicy): Intent {
            return Intent(context, ResolutionPreferenceActivity::class.java).also {
                it.putExtra(KEY_DISPLAY, display)
                it.putExtra(KEY_POLICY, policy)
            }
        }
    }
}
