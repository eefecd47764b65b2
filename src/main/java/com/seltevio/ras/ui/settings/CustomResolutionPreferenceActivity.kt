/*
 * Hosts a settings screen for editing one custom VideoMode and returns it to the caller as a
 * result. The activity owns a DataModel<VideoMode> exposed through DataModelProvider. While the
 * activity is resumed, each change reports to setInitialDataChanged whether the mode differs from
 * a default VideoMode, then rebuilds the options menu. The value is kept in the instance state
 * under KEY_VIDEO_MODE and restored from it on recreation. save puts the value into the result
 * only if it is valid and supported, and VideoModeContract launches the screen and reads that
 * result back.
 */
package com.seltevio.ras.ui.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.IntentCompat
import com.seltevio.ras.entities.DisplaySettings.VideoMode
import unnamed.AppLog
import unnamed.BaseSettingsActivity
import unnamed.DataModel
import unnamed.R
import unnamed.applyInsets
import unnamed.applyWindowStyle
import unnamed.findOrCreateFragment
import unnamed.fromDataModel
import unnamed.restoreState
import kotlin.properties.Delegates

class CustomResolutionPreferenceActivity :
    BaseSettingsActivity(),
    CustomResolutionPreferenceFragment.DataModelProvider {

    /**
     * Starts from a default VideoMode, the same value that modeListener compares against.
     */
    override val dataModel: DataModel<VideoMode> = DataModel(
        VideoMode()
    )

    private val videoMode: VideoMode by Delegates.fromDataModel(dataModel)

    /**
     * For example, a mode equal to VideoMode() reports no change, and any differing field reports
     * a change.
     */
    private val modeListener: (VideoMode) -> Unit = { mode ->
        setInitialDataChanged(mode != VideoMode())
        invalidateOptionsMenu()
    }

    private var currentFragment: CustomResolutionPreferenceFragment by Delegates.notNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        AppLog.e("CustomResolutionPreferenceActivity", "onCreate")
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_settings)
        initToolbar()

        val actionBar = checkNotNull(supportActionBar) { "No Action Bar" }
        actionBar.setDisplayHomeAsUpEnabled(true)

        // Kept so that canSave can ask the fragment in R.id.container to validate its input.
        currentFragment = supportFragmentManager.findOrCreateFragment(R.id.container) {
            CustomResolutionPreferenceFragment()
        }

        // A fresh start keeps the default mode; only recreation restores the saved one.
        if (savedInstanceState != null) {
            dataModel.restoreState(savedInstanceState, KEY_VIDEO_MODE)
        }
        applyInsets(true, true)
        applyWindowStyle(false)
    }

    override fun onPause() {
        super.onPause()
        // Removing here pairs with the add in onResume, so no listener piles up and updates arrive
        // only while resumed.
        dataModel.changes.removeListener(modeListener)
    }

    override fun onResume() {
        super.onResume()
        dataModel.changes.addListener(modeListener)
    }

    override fun canSave(): Boolean {
        return currentFragment.validate()
    }

    override fun save() {
        // When this fails no result is set, so the caller gets the activity's default
        // RESULT_CANCELED and parseResult returns null.
        if (videoMode.isValid() && videoMode.isSupported()) {
            val data = Intent().apply {
                putExtra(KEY_VIDEO_MODE, dataModel.value)
            }
            setResult(RESULT_OK, data)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_VIDEO_MODE, dataModel.value)
    }

    class VideoModeContract : ActivityResultContract<Unit, VideoMode?>() {
        override fun createIntent(context: Context, input: Unit): Intent {
            return buildIntent(context)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): VideoMode? {
            // Only save sets RESULT_OK, and it always attaches the extra at the same time.
            return if (resultCode == Activity.RESULT_OK) {
                IntentCompat.getParcelableExtra(intent!!, KEY_VIDEO_MODE, VideoMode::class.java)
            } else {
                null
            }
        }
    }

    companion object {
        /**
         * The same key serves both the saved instance state and the result extra.
         */
        const val KEY_VIDEO_MODE = "CustomResolutionPreferenceActivity.KEY_VIDEO_MODE"

        private fun buildIntent(context: Context): Intent =
            Intent(context, CustomResolutionPreferenceActivity::class.java)
    }
}
