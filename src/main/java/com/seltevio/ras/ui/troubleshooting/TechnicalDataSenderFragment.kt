/*
 * Runs the technical-data report flow on top of whatever screen hosts it. A caller obtains the
 * fragment through show, then calls sendReport, which turns the request into an event for the view
 * model. The view model's state stream controls a blocking overlay: any step other than Idle shows
 * it, and Idle dismisses it. Its effect stream opens the resulting dialog, mail chooser or
 * message. The overlay is always looked up by OVERLAY_TAG in the child fragment manager, so
 * showOverlay and dismissOverlay act on the same instance.
 */
package com.seltevio.ras.ui.troubleshooting

import android.content.ActivityNotFoundException
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.seltevio.ras.ui.troubleshooting.TechnicalDataSenderViewModel.Effect
import com.seltevio.ras.ui.troubleshooting.TechnicalDataSenderViewModel.Effect.ShowEmptyDialog
import com.seltevio.ras.ui.troubleshooting.TechnicalDataSenderViewModel.Effect.ShowExplanationDialog
import com.seltevio.ras.ui.troubleshooting.TechnicalDataSenderViewModel.Effect.ShowMailClientChooser
import com.seltevio.ras.ui.troubleshooting.TechnicalDataSenderViewModel.Effect.ShowMessage
import com.seltevio.ras.ui.troubleshooting.TechnicalDataSenderViewModel.Event
import com.seltevio.ras.ui.troubleshooting.TechnicalDataSenderViewModel.State
import com.seltevio.ras.ui.troubleshooting.TechnicalDataSenderViewModel.Step.Idle
import java.io.File
import unnamed.BaseActivity
import unnamed.DialogRegistry
import unnamed.Logger
import unnamed.OverlayDialogFragment
import unnamed.PaxDialog
import unnamed.ReportCallback
import unnamed.StringResourceIds
import unnamed.UserMessageUtils
import unnamed.component
import unnamed.dispatchAction
import unnamed.launchAndRepeatOnLifecycle
import unnamed.launchOnceWhenStarted

class TechnicalDataSenderFragment : Fragment() {

    private val viewModelHolder: TechnicalDataSenderViewModel by viewModels()
    private val notifier: UserMessageUtils by lazy {
        component(this).userMessageUtils()
    }
    val launcher: ReportCallback by lazy {
        component(this).reportCallback()
    }

    init {
        // Collection is set up in init, before any lifecycle callback runs. State is handled from
        // STARTED, while effects wait for RESUMED.
        launchAndRepeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModelHolder.state.collect { handleState(it) }
        }
        launchAndRepeatOnLifecycle(Lifecycle.State.RESUMED) {
            viewModelHolder.effects.collect { handleEffect(it) }
        }
    }

    companion object {
        private const val TAG = "TDSenderFragment"
        private const val OVERLAY_TAG = TAG + ".OVERLAY_TAG"

        /**
         * Every call passes the same TAG, so repeated calls address one registered fragment rather
         * than unrelated copies.
         */
        fun show(activity: BaseActivity): TechnicalDataSenderFragment {
            return DialogRegistry.findOrAdd(activity, TAG, { TechnicalDataSenderFragment() })
        }
    }

    /**
     * The safe cast makes this a no-op when no overlay is present or the tag holds another
     * fragment type.
     */
    fun dismissOverlay() {
        (childFragmentManager.findFragmentByTag(OVERLAY_TAG) as? OverlayDialogFragment)?.dismiss()
    }

    private fun handleEffect(effect: Effect) = with(requireContext()) {
        when (effect) {
            is ShowEmptyDialog -> {
                launcher.onReportCreated(this, effect.message)
            }
            is ShowExplanationDialog -> {
                showDataCollectedMessage(effect.mailTo, effect.mailCc, effect.reportFile)
            }
            is ShowMailClientChooser -> {
                try {
                    // startActivity throws ActivityNotFoundException when nothing can handle the
                    // chooser intent. The catch logs it and shows the no_email_client text instead
                    // of crashing.
                    requireActivity().startActivity(effect.chooser)
                } catch (e: ActivityNotFoundException) {
                    Logger.error(TAG, "Error in onEffectReceived: ${e.message}")
                    notifier.showResource(StringResourceIds.no_email_client)
                }
            }
            is ShowMessage -> {
                notifier.showMessage(effect.message)
            }
        }
    }

    private fun handleState(newState: State) {
        Logger.debug(TAG, "Process new state")
        // Only Idle counts as finished, so every other step keeps the overlay up.
        if (newState.step is Idle) {
            dismissOverlay()
        } else {
            showOverlay()
        }
    }

    fun sendReport(screenshotFile: File?, mailTo: String, mailCc: String, screenName: String) {
        // The event is not dispatched immediately but from inside launchOnceWhenStarted.
        launchOnceWhenStarted {
            viewModelHolder.dispatchAction(
                Event.SendDataButtonClicked(
                    screenshotFile, mailTo, mailCc, screenName
                )
            )
        }
    }

    fun showDataCollectedMessage(mailTo: String, mailCc: String, filename: String) = with(requireContext()) {
        val defaultMessage = getString(StringResourceIds.message_technical_data_collected, filename)
        // The first non-empty recipient wins. For example, mailTo "" with mailCc "ops" gives
        // "ops", and both empty falls back to the system-administrator text.
        val extra = mailTo.ifEmpty { null } ?: mailCc.ifEmpty { null } ?:
        getString(StringResourceIds.your_system_administrator)
        // A null tag is passed, so this dialog cannot be looked up later the way the overlay is.
        PaxDialog.builder(this).message("$defaultMessage $extra").build().show(childFragmentManager, null)
    }

    fun showOverlay() {
        DialogRegistry.showIfAbsent(childFragmentManager, OVERLAY_TAG) {
            OverlayDialogFragment().apply {
                // Because it cannot be cancelled, the user cannot close the overlay. It goes away
                // only through dismissOverlay, which handleState calls once the step returns to
                // Idle.
                isCancelable = false
            }
        }
    }
}
