/*
 * Connects an activity's menu and report actions to a shared FeedbackViewModel, and carries out
 * whatever the model sends back. User actions from sendReport, menu clicks and openHelp are only
 * dispatched as events. Collected state shows or dismisses a blocking overlay dialog. Collected
 * effects either navigate to help, send a problem report or hand a report id to the email sender.
 */
package com.seltevio.access.ui.problemreport

import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import com.seltevio.access.ui.help.StartPoint
import unnamed.NavigationActivity
import unnamed.BitmapSource
import unnamed.DialogRegistry
import unnamed.FeedbackHelper
import unnamed.Logger
import unnamed.OverlayDialogFragment
import unnamed.ProblemReporter
import unnamed.R
import unnamed.ReportCallback
import unnamed.dispatchAction
import unnamed.launchAndRepeatOnLifecycle

internal class FeedbackHelperImpl(
    private val activity: NavigationActivity,
    private val problemReporter: ProblemReporter,
    private val emailFeedbackSender: ReportCallback,
) : FeedbackHelper {

    /**
     * Resolved lazily from the activity's ViewModelStore, so every helper built on the same
     * activity shares one model, and its state outlives configuration changes.
     */
    private val feedbackViewModel by activity.viewModels<FeedbackViewModel>()

    init {
        // Show overlay/dismiss it
        activity.launchAndRepeatOnLifecycle(Lifecycle.State.STARTED) {
            feedbackViewModel.state.collect { state ->
                render(state)
            }
        }

        // Handle messages from ViewModel
        activity.launchAndRepeatOnLifecycle(Lifecycle.State.RESUMED) {
            feedbackViewModel.effects.collect {
               handle(it)
            }
        }
    }

    override fun sendReport(isCrashReport: Boolean, startPoint: StartPoint, bitmapSource: BitmapSource, serverId: String?) {
        feedbackViewModel.dispatchAction(
            FeedbackViewModel.Event.SendReportButtonClicked(
                isCrashReport,
                startPoint,
                bitmapSource,
                serverId
            )
        )
    }

    /**
     * Returns true only for the two ids handled here; returning false lets other menu handlers
     * process the item.
     */
    override fun onMenuItemSelected(item: MenuItem, bitmapSource: BitmapSource): Boolean = when (item.itemId) {
        R.id.menu_feedback_provide_feedback -> {
            feedbackViewModel.dispatchAction(FeedbackViewModel.Event.ProvideFeedbackMenuItemClicked(bitmapSource))
            true
        }
        R.id.menu_help -> {
            // Help from the menu uses the activity's current start point rather than one supplied
            // by a caller.
            openHelp(activity.startPoint, bitmapSource)

            true
        }
        else -> false
    }

    override fun prepareMenu(menu: Menu) {
        // Hides the feedback item when problemReporter disallows sending logs; the safe call skips
        // menus that lack the item.
        menu.findItem(R.id.menu_feedback_provide_feedback)?.run { isVisible = problemReporter.allowSendLogs }
    }

    override fun openHelp(startPoint: StartPoint, bitmapSource: BitmapSource) {
        feedbackViewModel.dispatchAction(FeedbackViewModel.Event.HelpMenuItemClicked(startPoint, bitmapSource))
    }

    /**
     * The as? cast makes this a no-op when no fragment has the tag or it is of another type.
     */
    private fun dismissOverlay() {
        (activity.supportFragmentManager.findFragmentByTag(OVERLAY_TAG) as? OverlayDialogFragment)?.dismiss()
    }

    /**
     * Each effect goes to one collaborator: navigation through the activity's device repository,
     * problem data to problemReporter, and a report id to the email sender.
     */
    private fun handle(effect: FeedbackViewModel.Effect) {
        when (effect) {
            is FeedbackViewModel.Effect.NavigateToHelpScreen -> activity.deviceRepository.navigate(
                activity,
                effect.startPoint,
                effect.file,
                effect.reportId
            )

            is FeedbackViewModel.Effect.SendReportProblem -> problemReporter.sendReport(activity, effect.problemData)
            is FeedbackViewModel.Effect.SendFeedbackEmail -> emailFeedbackSender.onReportCreated(activity, effect.reportId)
        }
    }

    /**
     * Overlay visibility follows only isOverlayShown, and dismissing is a no-op when no overlay is
     * present.
     */
    private fun render(newState: FeedbackViewModel.State) {
        Logger.e(TAG, "Process new state")

        if (newState.isOverlayShown) {
            showOverlay()
        } else {
            dismissOverlay()
        }
    }

    /**
     * isCancelable false stops back presses and outside touches from closing the overlay, so it
     * stays until render dismisses it.
     */
    private fun showOverlay() {
        DialogRegistry.show(activity.supportFragmentManager, OVERLAY_TAG) {
            OverlayDialogFragment().apply { isCancelable = false }
        }
    }

    private companion object {
        const val TAG = "FeedbackHelper"
        /**
         * Shared by show and lookup so both find the same fragment; it evaluates to
         * "FeedbackHelper.OVERLAY_TAG".
         */
        const val OVERLAY_TAG = "$TAG.OVERLAY_TAG"
    }
}
