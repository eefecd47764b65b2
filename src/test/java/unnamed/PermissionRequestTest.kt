package unnamed

import android.Manifest
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A feature marks the camera as needed: the activity's permission fragment shows the system request;
 * a refusal is explained and OK asks again; a grant is reported in the permission states.
 */
@RunWith(RobolectricTestRunner::class)
class PermissionRequestTest {
    @Test
    fun theCameraIsAskedForARefusalExplainedAndAGrantReported() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = PermissionRequestFragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "permissions").commitNow()
        val permissions = AppComponentHolder.from(activity).getLogger()
        val camera = PermissionManager.Permission.Camera

        permissions.markRequested(camera)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Manifest.permission.CAMERA), activity.answerPermissionRequest(granted = false))
        val explanation = fragment.childFragmentManager.findFragmentByTag("RequestPermissionsFragment.TAG_EXPLANATION") as PaxDialog
        assertEquals("Access denied", explanation.title.toString())
        assertEquals(PermissionValue.Requested, permissions.permissionStates.value.getStatus(camera))

        explanation.onPositiveButtonClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Manifest.permission.CAMERA), activity.answerPermissionRequest(granted = true))
        assertNull(fragment.childFragmentManager.findFragmentByTag("RequestPermissionsFragment.TAG_EXPLANATION"))
        assertEquals(PermissionValue.Granted, permissions.permissionStates.value.getStatus(camera))
    }
}
