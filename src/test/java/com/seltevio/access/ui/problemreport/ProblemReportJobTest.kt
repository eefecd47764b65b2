package com.seltevio.access.ui.problemreport

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.seltevio.access.R
import com.seltevio.access.ui.help.HelpActivity
import com.seltevio.access.ui.servers.ServersActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivityManager.ApplicationExitInfoBuilder
import unnamed.AlertDialogFragment
import unnamed.AppComponentHolder
import unnamed.forgetFileProviderFolders
import unnamed.idleUntil

/**
 * The servers menu opens help and mails feedback; after a crash the screen offers a problem
 * report, which is mailed; in troubleshooting mode it offers to turn that off.
 */
@RunWith(RobolectricTestRunner::class)
class ProblemReportJobTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun mailApp() {
        forgetFileProviderFolders()
        val mailApp = ComponentName("org.example.mail", "org.example.mail.Compose")
        shadowOf(app.packageManager).addActivityIfNotPresent(mailApp)
        shadowOf(app.packageManager).addIntentFilterForActivity(mailApp,
            IntentFilter(Intent.ACTION_SENDTO).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("mailto") })
    }

    private fun nextMail(launcher: ServersActivity): Intent {
        var started: Intent? = null
        idleUntil { started = started ?: generateSequence { shadowOf(launcher).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }; started != null }
        return started!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
    }

    @Test
    fun `the menu opens help and mails feedback`() {
        val launcher = Robolectric.buildActivity(ServersActivity::class.java).setup().get()
        assertTrue(shadowOf(launcher).clickMenuItem(R.id.menu_help))
        var help: Intent? = null
        idleUntil { help = help ?: generateSequence { shadowOf(launcher).nextStartedActivity }.firstOrNull { it.component != null }; help != null }
        assertEquals(HelpActivity::class.java.name, help!!.component!!.className)

        assertTrue(shadowOf(launcher).clickMenuItem(R.id.menu_feedback_provide_feedback))
        val mail = nextMail(launcher)
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Conditions=[GUID]"))
    }

    @Test
    fun `after a crash the screen offers a problem report and mails it`() {
        val activityManager = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(activityManager).addApplicationExitInfo(ApplicationExitInfoBuilder.newBuilder()
            .setProcessName(app.packageName).setReason(ApplicationExitInfo.REASON_CRASH).setTimestamp(1).build())
        val launcher = Robolectric.buildActivity(ServersActivity::class.java).setup().get()
        val prompt = launcher.supportFragmentManager.findFragmentByTag("UserMessageUtils.TAG_CRASH_ALERT") as AlertDialogFragment
        launcher.supportFragmentManager.executePendingTransactions()
        (prompt.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        val mail = nextMail(launcher)
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.action)
        val attached = mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.map { it.lastPathSegment!! }
        assertEquals("version.log", attached.first())
        assertTrue(attached.last().startsWith("Screenshot-"))
        // Asked once: the next screen does not ask again.
        val next = Robolectric.buildActivity(ServersActivity::class.java).setup().get()
        assertNull(next.supportFragmentManager.findFragmentByTag("UserMessageUtils.TAG_CRASH_ALERT"))
    }

    @Test
    fun `in troubleshooting mode the screen says so, and turning it off ends it`() {
        val settings = AppComponentHolder.get(app).getSettingsReader()
        settings.isDetailedLogEnabled = true
        val launcher = Robolectric.buildActivity(ServersActivity::class.java).setup().get()
        val prompt = launcher.supportFragmentManager.findFragmentByTag("UserMessageUtils.TAG_DEBUG_ALERT") as AlertDialogFragment
        (prompt.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(settings.isDetailedLogEnabled)
    }
}
