package unnamed

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Answers whether the app holds an Android permission now.
 */
class PermissionRepository(private val context: Context) {
    fun isGranted(androidPermission: String): Boolean =
        ContextCompat.checkSelfPermission(context, androidPermission) == PackageManager.PERMISSION_GRANTED
}
