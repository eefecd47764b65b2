package unnamed

import android.view.Menu
import android.view.MenuItem
import com.seltevio.access.ui.help.StartPoint
import com.seltevio.access.utils.protobuffers.ProblemReportInfo_proto.ProblemReportInfo

/** The feedback and help menu of a screen, and problem reports sent from it. */
interface FeedbackHelper {
    fun sendReport(isCrashReport: Boolean, startPoint: StartPoint, bitmapSource: BitmapSource, serverId: String?)

    /** The crash prompt names the report's reason; the report carries no reason. */
    fun sendReport(reason: ProblemReportInfo.Reason, isCrashReport: Boolean, startPoint: StartPoint, bitmapSource: BitmapSource, serverId: String?) =
        sendReport(isCrashReport, startPoint, bitmapSource, serverId)

    fun onMenuItemSelected(item: MenuItem, bitmapSource: BitmapSource): Boolean

    fun prepareMenu(menu: Menu)

    fun openHelp(startPoint: StartPoint, bitmapSource: BitmapSource)
}
