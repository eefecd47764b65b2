package unnamed

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * Waits for the activity's system permission request and answers it the way the framework hands
 * the answer to the activity (a grant is also the app's permission then); returns what was asked.
 */
fun Activity.answerPermissionRequest(granted: Boolean): List<String> {
    var request: org.robolectric.shadows.ShadowActivity.PermissionsRequest? = null
    idleUntil { request = shadowOf(this).lastRequestedPermission; request != null }
    val asked = request!!.requestedPermissions
    if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asked)
    val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
    val data = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(asked.size) { result })
    ReflectionHelpers.callInstanceMethod<Unit>(this, "dispatchRequestPermissionsResult",
        ClassParameter.from(Int::class.java, request!!.requestCode), ClassParameter.from(Intent::class.java, data))
    shadowOf(android.os.Looper.getMainLooper()).idle()
    return asked.toList()
}
