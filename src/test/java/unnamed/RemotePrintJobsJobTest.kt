package unnamed

import android.content.Intent
import android.os.SystemClock
import android.view.KeyEvent
import com.seltevio.access.ui.remote.RemoteDesktopActivity
import com.seltevio.access.utils.protobuffers.RasServerSettings_proto.RasServerSettings
import com.seltevio.ras.RasApplication
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import stubs.core.Natives

/**
 * Remote print jobs: Ctrl+P in the session's window prints its document; with the app's own printing
 * default (Print) the job goes to the device's print service, and with View it opens as a PDF.
 */
@RunWith(RobolectricTestRunner::class)
class RemotePrintJobsJobTest {
    private val app = RuntimeEnvironment.getApplication() as RasApplication

    init {
        awaitEventSocket(app)
        forgetFileProviderFolders()
    }

    /** Ctrl+P on the device's keyboard, in the session. */
    private fun RemoteDesktopActivity.pressCtrlP() {
        val time = SystemClock.uptimeMillis()
        val ctrl = KeyEvent.META_CTRL_ON or KeyEvent.META_CTRL_LEFT_ON
        for (event in listOf(KeyEvent(time, time, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_CTRL_LEFT, 0, ctrl, -1, 29),
            KeyEvent(time, time, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_P, 0, ctrl, -1, 25),
            KeyEvent(time, time, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_P, 0, ctrl, -1, 25),
            KeyEvent(time, time, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_CTRL_LEFT, 0, 0, -1, 29))) {
            dispatchKeyEvent(event)
        }
    }

    @Test
    fun ctrlPPrintsTheWindowsDocumentToThePrintService() {
        val screen = openNotesSession(app).remoteDesktopView.context as RemoteDesktopActivity
        screen.pressCtrlP()

        // the host has no print service: the print framework says so when it is handed the document
        idleUntil { ShadowLog.getLogsForTag("PrintManager").any { "android.software.print" in it.msg } }
        // the job stays until the print service is done with it
        val job = Natives.core().session.printJobs().single()
        assertEquals(Natives.core().session.focusedWindow().title, job.params.name)
        assertTrue(File(job.printFilePath).exists())
    }

    @Test
    fun ctrlPOpensTheDocumentAsPdfWhenThePrintingModeIsView() {
        val server = addRas1(app, RasServerSettings.newBuilder()
            .setPrinting(RasServerSettings.Printing.newBuilder().setMode(RasServerSettings.Printing.Mode.View)).build())
        val screen = openNotesSession(app, server).remoteDesktopView.context as RemoteDesktopActivity
        screen.pressCtrlP()

        idleUntil { shadowOf(screen).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        val viewer = shadowOf(screen).nextStartedActivity
        assertEquals("application/pdf", viewer.type)
        assertEquals("${Natives.core().session.focusedWindow().title}.pdf", viewer.data!!.lastPathSegment)
        // the viewer reads a copy: the core's job is done
        idleUntil { Natives.core().session.printJobs().isEmpty() }
    }
}
