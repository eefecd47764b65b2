package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * The UI side of PermissionManager: the permissions waiting to be asked for, and the report that
 * the system request for one is showing (true) or over (false).
 */
interface RuntimePermissionHandler {
    val requestedPermissions: StateFlow<Set<PermissionManager.Permission>>

    fun onPermissionShown(permissionId: PermissionManager.Permission, isShown: Boolean)
}
