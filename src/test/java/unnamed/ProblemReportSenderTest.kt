package unnamed

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The feedback mail carries the report's address; without a mail app the user is told so. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProblemReportSenderTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val sender = ProblemReportSender(UserMessageUtils(app), OpenWithUtils())

    @Test
    fun `the mail names the report, or the user hears there is no mail app`() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        sender.onReportCreated(activity, "0F8E-C2")
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(app.getString(StringResourceIds.no_email_client), ShadowToast.getTextOfLatestToast())

        val mailApp = ComponentName("org.example.mail", "org.example.mail.Compose")
        shadowOf(app.packageManager).addActivityIfNotPresent(mailApp)
        shadowOf(app.packageManager).addIntentFilterForActivity(mailApp, IntentFilter(Intent.ACTION_SENDTO).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("mailto") })
        sender.onReportCreated(activity, "0F8E-C2")
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val appName = app.getString(StringResourceIds.app_name)
        assertEquals(listOf("beta-feedback@vendor.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertEquals(app.getString(StringResourceIds.default_feedback_subject, appName), mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals(
            app.getString(StringResourceIds.default_feedback_message, appName,
                "http://reports.vendor.example/Problem/?Conditions=[GUID]%20=%20%270F8E-C2%27"),
            mail.getStringExtra(Intent.EXTRA_TEXT))
    }
}
