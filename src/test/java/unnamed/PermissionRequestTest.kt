package unnamed

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * A feature marks the camera as needed: the activity's permission fragment shows the system request;
 * a refusal is explained and OK asks again; a grant is reported in the permission states.
 */
@RunWith(RobolectricTestRunner::class)
class PermissionRequestTest {
    /** The system's answer to the last request, the way the framework hands it to the activity. */
    private fun answer(activity: Activity, granted: Boolean): Array<String> {
        val request = shadowOf(activity).lastRequestedPermission
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        val data = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(request.requestedPermissions.size) { result })
        ReflectionHelpers.callInstanceMethod<Unit>(activity, "dispatchRequestPermissionsResult",
            ClassParameter.from(Int::class.java, request.requestCode), ClassParameter.from(Intent::class.java, data))
        shadowOf(Looper.getMainLooper()).idle()
        return request.requestedPermissions
    }

    @Test
    fun theCameraIsAskedForARefusalExplainedAndAGrantReported() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = PermissionRequestFragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "permissions").commitNow()
        val permissions = AppComponentHolder.from(activity).getLogger()
        val camera = PermissionManager.Permission.Camera

        permissions.markRequested(camera)
        shadowOf(Looper.getMainLooper()).idle()
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), answer(activity, granted = false))
        val explanation = fragment.childFragmentManager.findFragmentByTag("RequestPermissionsFragment.TAG_EXPLANATION") as PaxDialog
        assertEquals("Access denied", explanation.title.toString())
        assertEquals(PermissionValue.Requested, permissions.permissionStates.value.getStatus(camera))

        explanation.onPositiveButtonClick()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), answer(activity, granted = true))
        assertNull(fragment.childFragmentManager.findFragmentByTag("RequestPermissionsFragment.TAG_EXPLANATION"))
        assertEquals(PermissionValue.Granted, permissions.permissionStates.value.getStatus(camera))
    }
}
