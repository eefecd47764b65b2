package unnamed

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.seltevio.access.utils.protobuffers.DisconnectRequest_proto.DisconnectRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The dialog says why the session ended and reports its dismissal to the listener. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DisconnectRequestedDialogTest {

    @Test
    fun showsTheReasonAndReportsDismissal() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val request = DisconnectRequest.newBuilder().setServerId("s1")
            .setReason(DisconnectRequest.DisconnectReason.AnotherClientConnected).build()
        var dismissed: DisconnectRequestedDialog? = null
        val dialog = DisconnectRequestedDialog.newInstance(request)
        dialog.setListener { dismissed = it }
        dialog.show(activity.supportFragmentManager, "disconnected")
        ShadowLooper.idleMainLooper()

        assertEquals(activity.getString(StringResourceIds.disconnected_reason_title), dialog.title.toString())
        dialog.dismiss()
        ShadowLooper.idleMainLooper()
        assertSame(dialog, dismissed)
    }
}
