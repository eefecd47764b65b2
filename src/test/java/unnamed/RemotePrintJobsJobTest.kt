package unnamed

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.seltevio.access.utils.protobuffers.RasServerSettings_proto.RasServerSettings
import com.seltevio.access.utils.protobuffers.Server_proto.Server
import com.seltevio.ras.RasApplication
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.core.Natives

/** J12 remote print jobs: a document the session prints is shown as a PDF when the server's printing says View. */
@RunWith(RobolectricTestRunner::class)
class RemotePrintJobsJobTest {
    private val app = RuntimeEnvironment.getApplication() as RasApplication

    @Test
    fun aPrintedDocumentOpensAsPdfAndTheCoreDropsTheJob() {
        forgetFileProviderFolders()
        val server = Server.newBuilder().setServerId("print.example.test").setName("print.example.test")
            .setConnectionInfo(Server.ConnectionInfo.newBuilder().setAddress("print.example.test").setState(Server.ConnectionInfo.State.Connected))
            .build().withRasSettings(RasServerSettings.newBuilder()
                .setPrinting(RasServerSettings.Printing.newBuilder().setMode(RasServerSettings.Printing.Mode.View)).build())
        // the connection reaches the print jobs manager once the app's event socket hears the core
        val printJobs = GlobalScope.async(Dispatchers.IO) { app.rootComponent.printJobRepository().getRemotePrintJobs(server.serverId) }
        idleUntil { Natives.core().push("DataChanged", server); printJobs.isCompleted }

        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        screen.supportFragmentManager.beginTransaction().add(PrintingFragment.newInstance(server.serverId), "printing").commitNow()
        val job = Natives.core().session.print("Quarterly report", true, 9)

        // the connection's print jobs start listening to the core just after the manager has them
        idleUntil { Natives.core().push("DataAdded", job); shadowOf(screen).peekNextStartedActivity() != null }
        val viewer = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("application/pdf", viewer.type)
        assertEquals("Quarterly report.pdf", viewer.data!!.lastPathSegment)
        idleUntil { !File(job.printFilePath).exists() }
    }
}
