package unnamed

import com.seltevio.access.ui.help.StartPoint
import com.seltevio.access.ui.help.serverId
import com.seltevio.ras.ui.troubleshooting.TechnicalDataSenderFragment

/**
 * Sends a problem report as technical data: the logs and the screenshot go by mail to the support
 * address of the server the report is about (or are saved as a zip when there is no mail app).
 */
class ProblemReporter(val allowSendLogs: Boolean = true) {

    fun send(activity: BaseActivity, problemData: ProblemData) {
        val serverId = problemData.startPoint.serverId()
        val supportEmail = problemData.connectionSettingsList.firstOrNull { it.serverId == serverId }?.supportEmail ?: ""
        TechnicalDataSenderFragment.show(activity)
            .sendReport(problemData.screenshotFile, supportEmail, "", screenName(problemData.startPoint))
    }

    fun sendReport(activity: BaseActivity, problemData: ProblemData) = send(activity, problemData)

    private fun screenName(startPoint: StartPoint): String = startPoint.javaClass.simpleName
}
