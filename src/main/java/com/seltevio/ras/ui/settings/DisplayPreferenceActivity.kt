/*
 * Hosts DisplayPreferenceFragment and keeps the DisplaySettings being edited in a DisplayState.
 * That state is seeded from the ConnectionSettings passed in the launch intent. While the screen
 * is resumed, each update is compared with the settings captured at start to flag unsaved changes
 * and rebuild the options menu. One launcher returns a custom resolution that replaces the
 * settings; another asks for external display access and turns useExternal on only if access is
 * then granted. save() puts the current settings in the activity result, which ResolutionContract
 * reads back for the caller.
 */
package com.seltevio.ras.ui.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import com.seltevio.ras.entities.ConnectionSettings
import com.seltevio.ras.entities.DisplaySettings
import com.seltevio.ras.entities.ServerPolicy
import com.seltevio.ras.entities.hasAdvancedAcceleration
import kotlin.properties.Delegates
import unnamed.AppComponentHolder
import unnamed.LaunchIntentContract
import unnamed.Logger
import unnamed.ObservableData
import unnamed.SaveableSettingsActivity
import unnamed.R
import unnamed.applyActionBarInsets
import unnamed.backedBy
import unnamed.getParcelableCompat
import unnamed.getParcelableExtraCompat
import unnamed.restoreFrom
import unnamed.setupSystemBars
import unnamed.requestIntent
import unnamed.isGranted
import unnamed.externalDisplayAccess
import unnamed.component

class DisplayPreferenceActivity : SaveableSettingsActivity(),
    DisplayPreferenceFragment.Listener,
    DisplayPreferenceFragment.DataModelProvider {

    override val serverPolicy: ServerPolicy by lazy { connectionSettings.policy }

    private val displayState = DisplayState(DisplaySettings())
    override val settingsProvider: ObservableData<DisplaySettings>
            get() = displayState
    private var display: DisplaySettings by Delegates.backedBy(settingsProvider)
    /**
     * This is assigned in both branches of onCreate; displayListener reads it and is registered
     * only in onResume, which runs after onCreate.
     */
    private var initialDisplay: DisplaySettings by Delegates.notNull()

    private val sessionModel by lazy {
        AppComponentHolder.component(this).externalDisplayAccess()
    }

    private val connectionSettings: ConnectionSettings by lazy {
        // The !! throws when the activity is started without the server extra, so launch it
        // through createIntent.
        intent.getParcelableExtraCompat(KEY_SERVER, ConnectionSettings::class.java)!!
    }

    private val displayListener: (DisplaySettings) -> Unit = { display ->
        setInitialDataChanged(display != initialDisplay)
        invalidateOptionsMenu()
    }

    /**
     * Callers use this contract to open this screen and receive the edited DisplaySettings.
     */
    class ResolutionContract : ActivityResultContract<ConnectionSettings, DisplaySettings?>() {
        override fun createIntent(context: Context, input: ConnectionSettings): Intent {
            return DisplayPreferenceActivity.createIntent(context, input)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): DisplaySettings? {
            // Any result other than RESULT_OK gives null; a RESULT_OK result that has no intent
            // throws.
            return resultCode.takeIf { it == Activity.RESULT_OK }?.let {
                intent!!.getParcelableExtraCompat(KEY_DISPLAY_PREFERENCES, DisplaySettings::class.java)
            }
        }
    }

    /**
     * The Activity Result API requires launchers to be registered before the activity is started,
     * which is why they are created as field initializers.
     */
    private val resolutionLauncher =
        registerForActivityResult(ResolutionPreferenceActivity.CustomResolutionContract()) { settings ->
            if (settings != null) {
                display = settings
            }
        }

    private val displayLauncher = registerForActivityResult(LaunchIntentContract()) {
        // The launcher's own result is ignored, and the grant is checked again, so useExternal
        // stays off if access was refused.
        if (sessionModel.isGranted()) {
            display = display.copy(useExternal = true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.log("DisplayPreferenceActivity", "onCreate")
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)

        setupToolbar()
        val actionBar = supportActionBar ?: throw IllegalStateException("No Action Bar")
        actionBar.setDisplayHomeAsUpEnabled(true)

        // Display the fragment as the main content.
        if (savedInstanceState == null) {
            // The update goes through DisplayState, so depth is adjusted before initialDisplay is
            // captured. Without this, the first comparison would see a change the user did not
            // make.
            settingsProvider.update(connectionSettings.display)
            initialDisplay = settingsProvider.data

            supportFragmentManager
                .beginTransaction()
                .replace(R.id.container, DisplayPreferenceFragment())
                .commit()
        } else {
            settingsProvider.restoreFrom(
                savedInstanceState,
                KEY_DISPLAY
            )
            // The !! throws if the saved bundle has no initial settings.
            initialDisplay = savedInstanceState.getParcelableCompat(
                KEY_INITIAL_DISPLAY,
                DisplaySettings::class.java
            )!!
        }

        setupSystemBars(true, true)
        applyActionBarInsets(false)
    }

    override fun onPause() {
        super.onPause()
        // This pairs with onResume, so no change notifications are handled while the activity is
        // paused.
        settingsProvider.observers().unregisterListener(displayListener)
    }

    override fun onResume() {
        super.onResume()
        settingsProvider.observers().registerListener(displayListener)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_DISPLAY, settingsProvider.saveState())
        outState.putParcelable(KEY_INITIAL_DISPLAY, initialDisplay)
    }

    override fun save() {
        setResult(
            RESULT_OK,
            Intent().apply {
                // The Parcelable cast selects the putExtra overload that ResolutionContract reads
                // with getParcelableExtraCompat.
                putExtra(KEY_DISPLAY_PREFERENCES, settingsProvider.data as Parcelable)
            }
        )
    }

    override fun onResolutionSelected() {
        requestResolution()
    }

    fun requestResolution() {
        resolutionLauncher.launch(
            ResolutionPreferenceActivity.CustomResolutionContract.InputData(display, connectionSettings.policy)
        )
    }

    /**
     * Returns false when access must be requested first, telling the caller not to apply the
     * change yet; displayLauncher sets it later if access is granted. For example: true without a
     * grant launches the request and returns false, true with a grant returns true, and false
     * always returns true.
     */
    override fun onDisplayUseExternalChanged(value: Boolean): Boolean {
        val needConfirmation = value && !sessionModel.isGranted()
        if (needConfirmation) {
            displayLauncher.launch(sessionModel.requestIntent())
        }
        return !needConfirmation
    }

    companion object {
        private const val KEY_SERVER = "DisplayPreferenceActivity.KEY_SERVER"
        private const val KEY_DISPLAY = "DisplayPreferenceActivity.KEY_DISPLAY"
        private const val KEY_INITIAL_DISPLAY = "DisplayPreferenceActivity.KEY_INITIAL_DISPLAY"
        private const val KEY_DISPLAY_PREFERENCES = "DisplayPreferenceActivity.KEY_DISPLAY_PREFERENCES"

        fun createIntent(context: Context, connectionSettings: ConnectionSettings): Intent {
            return Intent(context, DisplayPreferenceActivity::class.java).apply {
                putExtra(KEY_SERVER, connectionSettings as Parcelable)
            }
        }
    }

    /**
     * Every update forces depth to 32 when advanced acceleration is on; for example a depth of 16
     * with advanced acceleration is stored as 32, and other values pass through unchanged.
     */
    inner class DisplayState(display: DisplaySettings) : ObservableData<DisplaySettings>(display) {

        override val data: DisplaySettings
            get() = super.data

        override fun update(value: DisplaySettings) {
            super.update(
                value.copy(
                    depth = if (value.hasAdvancedAcceleration) 32 else value.depth
                )
            )
        }
    }
}
