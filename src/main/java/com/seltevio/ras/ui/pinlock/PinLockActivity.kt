/*
 * Holds the app behind a PIN screen and, once the PIN is accepted, clears PinLockState.active and
 * starts the intent that was held back while the lock was shown. start packs that intent into an
 * extra, and onNewIntent replaces the current intent so the latest launch target wins. Model
 * listeners are attached only while the activity is resumed. Cancelling sends the whole task to
 * the background instead of finishing, so the lock stays in place.
 */
package com.seltevio.ras.ui.pinlock

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.seltevio.access.utils.PLog
import com.seltevio.ras.R
import unnamed.BaseActivity
import unnamed.EnterPinModel
import unnamed.PinLockBinding
import unnamed.PinLockState
import unnamed.ScreenSecurity
import unnamed.obtainViewModel
import unnamed.viewModelClassName
import unnamed.viewModelKey

class PinLockActivity : BaseActivity() {

    companion object {
        private val TAG = "PinLockActivity"
        private val launchIntentKey = "${TAG}.EXTRA_LAUNCH_INTENT"
        @JvmStatic
        fun start(context: Context, intent: Intent?) {
            // FLAG_ACTIVITY_NEW_TASK is needed because the given context may not be an activity,
            // and a null intent means nothing is launched after unlocking.
            context.startActivity(
                Intent(context, PinLockActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra(launchIntentKey, intent)
                }
            )
        }
    }

    private val viewModel: EnterPinModel by run {
        val factory: () -> EnterPinModel = { EnterPinModel(applicationContext) }
        // Key and class name are computed up front; the model is looked up on first access
        val key = viewModelKey(this)
        val className = viewModelClassName(EnterPinModel::class)
        lazy(LazyThreadSafetyMode.NONE) { obtainViewModel(this, key, className, factory) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        PLog.i(TAG, "onCreate")
        super.onCreate(savedInstanceState)
        PinLockBinding.setContentView(this, R.layout.activity_pin_lock).apply {
            viewModel = this@PinLockActivity.viewModel
        }
        setupToolbar()
        ScreenSecurity.setup(this, 1)
    }

    override fun onNewIntent(intent: Intent) {
        PLog.i(TAG, "onNewIntent")
        super.onNewIntent(intent)
        // Without this, onPinEntered would keep reading the launch intent from the first start.
        setIntent(intent)
    }

    override fun onResume() {
        PLog.i(TAG, "onResume")
        super.onResume()
        // These listeners are added here and removed in onPause, so events that fire while the
        // screen is not in the foreground are not acted on.
        viewModel.pinEntered.addListener(::onPinEntered)
        viewModel.cancelled.addListener(::onCancelled)
        viewModel.onResume()
    }

    override fun onPause() {
        PLog.i(TAG, "onPause")
        super.onPause()
        viewModel.pinEntered.removeListener(::onPinEntered)
        viewModel.cancelled.removeListener(::onCancelled)
        viewModel.onPause()
    }

    override fun onDestroy() {
        PLog.i(TAG, "onDestroy")
        super.onDestroy()
        // Only a real finish clears the flag, so a recreation for a configuration change keeps the
        // lock marked active.
        if (isFinishing) {
            PinLockState.active = false
        }
    }

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                viewModel.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun onPinEntered() {
        PinLockState.active = false
        val launchIntent = intent.getParcelableExtra<Intent>(launchIntentKey)
        PLog.i(TAG, "launchIntent: $launchIntent")
        launchIntent?.let(::startActivity)
        finish()
    }

    private fun onCancelled() {
        moveTaskToBack(true)
    }

}
