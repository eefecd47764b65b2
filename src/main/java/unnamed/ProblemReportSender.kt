/*
 * Reacts to a created report by building an email subject and body from string resources, using
 * the app name and a link made from the combined report id, then opening an email chooser.
 */
package unnamed

import android.content.Context

internal class ProblemReportSender(
    private val userMessageUtils: UserMessageUtils,
    private val openWithUtils: OpenWithUtils
) : ReportCallback {

    override fun onReportCreated(context: Context, combinedReportId: String) {
        val appName = context.getString(StringResourceIds.app_name)
        val subject = context.getString(StringResourceIds.default_feedback_subject, appName)
        val message = context.getString(
            StringResourceIds.default_feedback_message,
            appName,
            formatString("http://reports.vendor.example/Problem/?Conditions=[GUID]%%20=%%20%%27%s%%27", combinedReportId)
        )
        val chooserTitle = context.getString(StringResourceIds.send_mail)
        // When openEmail returns false, the no_email_client message is shown instead.
        if (!openWithUtils.openEmail(context, "beta-feedback@vendor.example", subject, message, chooserTitle)) {
            userMessageUtils.showMessage(StringResourceIds.no_email_client)
        }
    }

    companion object
}
