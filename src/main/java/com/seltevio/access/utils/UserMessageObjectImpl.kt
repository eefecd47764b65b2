/*
 * Picks at most one prompt to show for a problem-reporting activity: a crash-report offer first,
 * and otherwise a troubleshooting-mode warning. showAlerts tries the crash alert and falls back to
 * the debug alert. Each show method first looks for a dialog already added under its tag; if one
 * exists, it only re-attaches listeners bound to the current activity or preferences, so no
 * duplicate dialog appears. The dismissal flags live in the companion object, so every instance
 * shares them until reset() clears them. The dialogs' button and cancel callbacks set those flags,
 * which stops further prompts.
 */
package com.seltevio.access.utils

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.net.Uri

import androidx.fragment.app.FragmentManager

import com.seltevio.access.ui.help.StartPoint
import com.seltevio.access.utils.kotlin.android.find
import com.seltevio.access.utils.protobuffers.ProblemReportInfo_proto
import com.seltevio.client.R

import unnamed.AppComponent
import unnamed.KeyboardSettings as Preferences
import unnamed.AlertDialogFragment
import unnamed.ProblemReportingActivity
import unnamed.UserMessageHandler

internal class UserMessageObjectImpl (private val preferences: Preferences) : UserMessageHandler {

    //region UserMessageHandler
    override fun showAlerts(
        activity: Activity,
        fragmentManager: FragmentManager,
        contextUri: Uri
    ): Boolean
    {
        // The crash alert's button needs the activity's report source and problem reporter, so any
        // other activity gets no alert and a result of false.
        if (activity !is ProblemReportingActivity) return false
        // A crash alert that is shown or still present short-circuits the call, so the debug alert
        // is never stacked on top of it.
        if (showCrashAlertIfNeeded(activity, fragmentManager)) return true
        return showDebugAlertIfNeeded(activity, preferences, fragmentManager)
    }
    //endregion

    private fun setCrashAlertListeners(dialog : AlertDialogFragment, activity : ProblemReportingActivity)
    {
        // The listeners capture the activity passed in now, so re-attaching them to a surviving
        // dialog sends clicks to the current activity rather than an earlier instance.
        val clickListener = DialogInterface.OnClickListener { dialog, which ->
            onReportProblemClick(activity, dialog, which)
        }
        val cancelListener = DialogInterface.OnCancelListener { dialog ->
            onCrashAlertCancelled(dialog)
        }

        dialog.positiveListener = clickListener
        dialog.cancelListener = cancelListener
    }

    private fun setDebugAlertListeners(dialog : AlertDialogFragment, preferences : Preferences)
    {
        val clickListener = DialogInterface.OnClickListener { dialog, which ->
            onDebugDisableClicked(preferences, dialog, which)
        }
        val cancelListener = DialogInterface.OnCancelListener { dialog ->
            onDebugAlertCancelled(dialog)
        }

        dialog.positiveListener = clickListener
        dialog.cancelListener = cancelListener
    }

    private fun showCrashAlertIfNeeded(activity : ProblemReportingActivity, fragmentManager: FragmentManager) : Boolean
    {
        // A dialog found under the tag is already on screen. It counts as shown even if the flags
        // or settings have changed since it was added.
        var dialog = fragmentManager.find<AlertDialogFragment>(TAG_CRASH_ALERT)
        if (dialog != null) {
            setCrashAlertListeners(dialog, activity)
            return true
        }
        // Asked only once until reset() is called.
        if (crashAlertDismissed) return false
        // The offer appears only while crash reporting is enabled in the app component.
        if (!AppComponent.get(activity).crashReporting.isEnabled()) return false

        val appName : String = activity.getString(R.string.app_name)
        // The app name is formatted into the message resource.
        val alertMessage : String = activity.getString(R.string.send_crash_report_message, appName)

        dialog = AlertDialogFragment.newBuilder(activity)
            .setTitle(R.string.send_crash_report_title)
            .setMessage(alertMessage)
            .setPositiveButton(R.string.dialog_report_a_problem, null)
            .setNegativeButton(R.string.dialog_cancel, null)
            .build()

        setCrashAlertListeners(dialog, activity)

        PLog.i(TAG, "showCrashAlertIfNeeded")
        dialog.show(fragmentManager, TAG_CRASH_ALERT)
        // Running the add transaction at once makes the dialog findable by tag right away, so an
        // immediate second showAlerts call reuses it instead of adding another.
        fragmentManager.executePendingTransactions()
        return true
    }

    private fun showDebugAlertIfNeeded(context : Context, preferences: Preferences, fragmentManager : FragmentManager) : Boolean
    {
        var dialog = fragmentManager.find<AlertDialogFragment>(TAG_DEBUG_ALERT)
        if (dialog != null) {
            setDebugAlertListeners(dialog, preferences)
            return true
        }

        // The warning needs three conditions: it was not dismissed, isSoundEnabled is true, and
        // isStartOnLogin is false. For example, sound on with start-on-login off shows it, while
        // turning start-on-login on makes this return false.
        if (debugAlertDismissed) return false
        if (!preferences.isSoundEnabled()) return false
        if (preferences.isStartOnLogin()) return false

        dialog = AlertDialogFragment.newBuilder(context)
            .setTitle(R.string.troubleshooting_mode_on_title)
            .setMessage(R.string.troubleshooting_mode_on_message)
            .setPositiveButton(R.string.troubleshooting_mode_on_disable, null)
            .setNegativeButton(R.string.dialog_cancel, null)
            .build()

        setDebugAlertListeners(dialog, preferences)

        PLog.i(TAG, "showDebugModeAlert")
        dialog.show(fragmentManager, TAG_DEBUG_ALERT)
        fragmentManager.executePendingTransactions()
        return true
    }

    /**
     * These flags are static state, shared by every instance for the life of the process.
     */
    companion object {
        private var debugAlertDismissed = false
        private var crashAlertDismissed = false
        private const val TAG_CRASH_ALERT = "UserMessageUtils.TAG_CRASH_ALERT"
        private const val TAG_DEBUG_ALERT = "UserMessageUtils.TAG_DEBUG_ALERT"
        private const val TAG = "UserMessageUtils"

        /**
         * Clears both flags so that each alert may be offered again.
         */
        @JvmStatic
        fun reset() {
            debugAlertDismissed = false
            crashAlertDismissed = false
        }

        private fun onReportProblemClick(activity: ProblemReportingActivity, dialog: DialogInterface, which: Int) {
            // The alert is marked handled before the report is sent. The report uses reason Other
            // and the activity's own report source.
            crashAlertDismissed = true
            val reportSource = activity.reportSource
            val problemReporter = activity.problemReporter
            problemReporter.sendReport(ProblemReportInfo_proto.ProblemReportInfo.Reason.Other, true, StartPoint.Undefined, reportSource, null)
        }

        private fun onCrashAlertCancelled(dialog: DialogInterface?) {
            crashAlertDismissed = true
        }

        private fun onDebugDisableClicked(preferences: Preferences, dialog: DialogInterface?, which: Int) {
            // Turning start-on-login off also means the check at the start-on-login test stays
            // false only while it is on, so the flag and the preference together decide future
            // prompts.
            preferences.setStartOnLogin(false)
            debugAlertDismissed = true
        }

        private fun onDebugAlertCancelled(dialog: DialogInterface?) {
            debugAlertDismissed = true
        }
    }
}
