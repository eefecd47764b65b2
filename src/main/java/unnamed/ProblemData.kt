package unnamed

import com.seltevio.access.ui.help.StartPoint
import com.seltevio.ras.entities.ConnectionSettings
import java.io.File

/** What a problem report sends: the screenshot, the report id, the screen it came from and the servers. */
data class ProblemData(
    val screenshotFile: File?,
    val combinedReportId: String,
    val startPoint: StartPoint,
    val connectionSettingsList: List<ConnectionSettings>,
    val isCrashReport: Boolean,
)
