package unnamed

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import com.seltevio.access.client.RemoteClientCore
import com.seltevio.access.ui.help.StartPoint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** J20: a problem report gathers the technical data (version, the core's logs, the screenshot) into a mail. */
@RunWith(RobolectricTestRunner::class)
class TechnicalDataJobTest {
    class ReportHost : BaseActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.PrlTheme)
            super.onCreate(savedInstanceState)
        }
    }

    @Test
    fun `a problem report mails the version, the core's logs and the screenshot`() {
        val app = RuntimeEnvironment.getApplication()
        forgetFileProviderFolders()
        val mailApp = ComponentName("org.example.mail", "org.example.mail.Compose")
        shadowOf(app.packageManager).addActivityIfNotPresent(mailApp)
        shadowOf(app.packageManager).addIntentFilterForActivity(mailApp,
            android.content.IntentFilter(Intent.ACTION_SENDTO).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("mailto") })
        RemoteClientCore.getLogDir(app).apply { mkdirs() }.resolve("core.log").writeText("core started\n")
        val screenshot = File(app.cacheDir, "Screenshot-1.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }

        val host = Robolectric.buildActivity(ReportHost::class.java).setup().get()
        ProblemReporter().send(host, ProblemData(screenshot, "1", StartPoint.HostsScreen, emptyList(), false))

        var chooser: Intent? = null
        val end = System.currentTimeMillis() + 10000
        while (chooser == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            chooser = shadowOf(host).nextStartedActivity
            Thread.sleep(10)
        }
        assertNotNull(chooser)
        val mail = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.action)
        assertEquals(app.getString(StringResourceIds.app_name) + "; HostsScreen", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        val attached = mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.map { it.lastPathSegment }
        assertEquals(listOf("version.log", "logs.zip", "Screenshot-1.png"), attached)
    }
}
