package unnamed

import android.content.Context

/**
 * Finds the session's audio and camera factories (PermissionModule) for the bridges the core
 * constructs and for the camera settings; both share the app's permission manager.
 */
object CameraRepository {
    private val module = PermissionModule()

    fun audioProvider(context: Context): RecorderFactory =
        module.provideRecorderFactory(permissionManager(context))

    fun cameraProvider(context: Context): PlayerFactory =
        module.providePlayerFactory(context.applicationContext, permissionManager(context))

    private fun permissionManager(context: Context): PermissionManager = AppComponentHolder.from(context).getLogger()
}
