package unnamed

import android.content.Intent
import android.widget.TextView
import com.seltevio.access.client.RemoteClientCore
import com.seltevio.access.ui.help.HelpActivity
import com.seltevio.access.ui.help.click
import com.seltevio.access.ui.servers.ServersActivity
import java.io.File
import java.util.zip.ZipFile
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Help > Send technical data gathers the version and the core's logs; with no mail app they are saved, and the user is told where. */
@RunWith(RobolectricTestRunner::class)
class TechnicalDataJobTest {
    @Test
    fun `send technical data saves the version and the core's logs and says where`() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = Robolectric.buildActivity(ServersActivity::class.java).setup().get()
        shadowOf(launcher).clickMenuItem(com.seltevio.access.R.id.menu_help)
        var started: Intent? = null
        idleUntil { started = started ?: generateSequence { shadowOf(launcher).nextStartedActivity }.firstOrNull { it.component != null }; started != null }
        val help = Robolectric.buildActivity(HelpActivity::class.java, started).setup().get()

        click(help, help.getString(R.string.view_troubleshooting_collect_data))
        // The message names the saved report's file, then the recipient.
        val (before, after) = app.getString(StringResourceIds.message_technical_data_collected, "\n").split("\n")
        val ending = after + " " + app.getString(StringResourceIds.your_system_administrator)
        idleUntil {
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
                ?.let { dialog -> views(dialog.window!!.decorView).mapNotNull { (it as? TextView)?.text?.toString() }.any { it.startsWith(before) && it.endsWith(".zip$ending") } } == true
        }

        // The core wrote its log where the app told it to, and the report carries it.
        val log = RemoteClientCore.getLogDir(app).listFiles()!!.single { it.name.endsWith(".log") }
        assertTrue(log.readText().contains("log file"))
        val logs = ZipFile(File(app.externalCacheDir ?: app.cacheDir, "feedback/logs.zip")).use { zip -> zip.entries().toList().map { it.name } }
        assertTrue(logs.toString(), logs.any { it.endsWith(log.name) })
    }
}
