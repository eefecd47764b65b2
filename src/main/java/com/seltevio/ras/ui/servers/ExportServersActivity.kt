/*
 * Hosts a Compose export list and mirrors the view model's state into a progress dialog. While
 * isExporting is true, a non-cancelable ProgressDialog is kept on screen under a fixed fragment
 * tag; otherwise it is dismissed. Two collectors launched in init, tied to the STARTED state, feed
 * state into applyState and effects into handleEffect, where Finish presents the device form. UI
 * actions from the list go to viewModel.emitEvent, and onResume presents the device form again
 * while the step is Sharing.
 */
package com.seltevio.ras.ui.servers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import unnamed.BaseActivity
import unnamed.ExportServerList
import unnamed.Logger
import unnamed.ProgressDialog
import unnamed.UiEffect
import unnamed.configureWindow
import unnamed.launchAndRepeatOnLifecycle

class ExportServersActivity : BaseActivity() {

    private val viewModel: ExportServersViewModel by viewModels { ExportServersViewModel.viewModelFactory }

    init {
        launchAndRepeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.state.collect { state ->
                applyState(state)
            }
        }

        launchAndRepeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.effects.collect { effect ->
                handleEffect(effect)
            }
        }
    }

    private fun dismissProgress() {
        // Flushing pending transactions first lets the tag lookup find a dialog whose show() is
        // still queued.
        supportFragmentManager.executePendingTransactions()
        (supportFragmentManager.findFragmentByTag(TAG_EXPORT_PROGRESS) as? ProgressDialog)?.dismissAllowingStateLoss()
    }

    private fun handleEffect(effect: UiEffect) {
        when (effect) {
            ExportServersViewModel.Effect.Finish -> deviceRepository.presentDeviceForm(this@ExportServersActivity)
        }
    }

    private fun applyState(newState: ExportServersViewModel.State) {
        if (newState.isExporting) {
            showProgress()
        } else {
            dismissProgress()
        }
    }

    private fun showProgress() {
        // Without this flush a show() still queued would not be found by tag, and a second dialog
        // could be added.
        supportFragmentManager.executePendingTransactions()
        if (supportFragmentManager.findFragmentByTag(TAG_EXPORT_PROGRESS) == null) {
            ProgressDialog().apply {
                // The dialog can't be dismissed by the user, so only a state with isExporting
                // false removes it.
                isCancelable = false
            }.show(supportFragmentManager, TAG_EXPORT_PROGRESS)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.e("ExportServersActivity", "onCreate")
        super.onCreate(savedInstanceState)
        configureWindow(this, true, true)

        setContent {
            val state by viewModel.state.collectAsState()
            ExportServerList(state) { action ->
                viewModel.emitEvent(action)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Returning to the activity while in the Sharing step leads to the same device form as the
        // Finish effect.
        if (viewModel.uiState.step is ExportServersViewModel.Step.Sharing) {
            deviceRepository.presentDeviceForm(this)
        }
    }

    companion object {
        private const val TAG_EXPORT_PROGRESS = "TAG_EXPORT_PROGRESS"

        fun start(context: Context) = context.startActivity(
            Intent(
                context,
                ExportServersActivity::class.java
            )
        )
    }
}
