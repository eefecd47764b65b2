/*
 * Full-screen lock that asks for the PIN, or a fingerprint, before the app can be used. onCreate
 * builds the EnterPinModel from the session settings and binds its keypad. onResume subscribes the
 * activity to unlock, fingerprint and cancel signals, and onPause removes them again, so callbacks
 * arrive only while the activity is in the foreground. An unlock clears the locked state and tells
 * the device repository.
 */
package com.seltevio.access.ui.pinlock

import android.content.Context
import android.content.Intent
import android.os.Bundle
import unnamed.ActivityPinLockBinding
import unnamed.AppComponentHolder
import unnamed.BackPressCallback
import unnamed.BaseActivity
import unnamed.FingerprintAuthenticator
import unnamed.Logger
import unnamed.PinLockController
import unnamed.PinPadView
import unnamed.applyActionBarInsets
import unnamed.configureWindow
import unnamed.setupSystemBars

class PinLockActivity : BaseActivity() {

    /**
     * Resolved lazily, since the app component is looked up through this activity and cannot be
     * reached during construction.
     */
    private val component : PinLockController by lazy { AppComponentHolder[this].pinLockController() }
    private lateinit var viewModel: EnterPinModel
    private val biometricAuth: FingerprintAuthenticator = FingerprintAuthenticator(this)
    /**
     * Enabled from the start, so system back never simply finishes the lock screen; it goes to the
     * model, which leads to onCancelled.
     */
    private val backCallback = object : BackPressCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.onBack()
        }
    }

    private fun onFingerprintPressed() {
        // Each press starts a new authentication with a fresh callback that unlocks on success.
        val cb = EnterPinModel.FingerprintAuthCallback(applicationContext, ::onPinEntered)
        biometricAuth.authenticate(cb)
    }

    fun onCancelled() {
        // Hides the whole task instead of finishing, so the lock stays in place when the app
        // returns.
        moveTaskToBack(true)
    }

    private fun onPinEntered() {
        component.setLocked(false)
        deviceRepository.onUnlocked(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.e(TAG, "onCreate")
        super.onCreate(savedInstanceState)
        // Fingerprint is offered only when the user has turned it on and the device can
        // authenticate.
        val fingerprintAvailable = sessionStore.isFingerprintEnabled() && biometricAuth.isAvailable()
        viewModel = EnterPinModel(fingerprintAvailable, sessionStore)
        val binding = ActivityPinLockBinding.inflate(layoutInflater)
        setContentView(binding.root)
        PinPadView(viewModel.model, this).bindViews(binding.root)
        initToolbar()
        configureWindow(this, 1)
        onBackPressedDispatcher.addCallback(backCallback)
        setupSystemBars(false, false)
        applyActionBarInsets(true)
    }

    override fun onPause() {
        Logger.e(TAG, "onPause")
        super.onPause()
        // Function references compare equal, so these remove the listeners added in onResume
        viewModel.pinEntered.unsubscribe(::onPinEntered)
        viewModel.events.unsubscribe(::onFingerprintPressed)
        viewModel.getPinSuccess().unsubscribe(::onCancelled)
        viewModel.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.saveState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        viewModel.restoreState(savedInstanceState)
    }

    override fun onResume() {
        Logger.e(TAG, "onResume")
        super.onResume()
        // Subscriptions are made here and removed in onPause; the pairing keeps each listener
        // registered once.
        viewModel.pinEntered.subscribe(::onPinEntered)
        viewModel.events.subscribe(::onFingerprintPressed)
        viewModel.getPinSuccess().subscribe(::onCancelled)
        // Catches changes to fingerprint availability made while the activity was paused.
        viewModel.refreshFingerprint()
    }

    override fun onNewIntent(intent: Intent) {
        Logger.e(TAG, "onNewIntent")
        super.onNewIntent(intent)
        // Keeps getIntent() pointing at the latest launch intent.
        setIntent(intent)
    }

    override fun onDestroy() {
        Logger.e(TAG, "onDestroy")
        super.onDestroy()
    }

    companion object {
        private const val TAG = "PinLockActivity"

        fun start(context: Context) {
            val intent = Intent(context, PinLockActivity::class.java)
            // Needed so this can be started from a context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
