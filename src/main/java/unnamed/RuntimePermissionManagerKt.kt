/*
 * Extensions on PermissionManager that pair permission states over time and check or request one
 * permission.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.scan

// Pairs each new permissions state with the one before it.
fun PermissionManager.permissionsStateHistory(): Flow<PermissionStatus> =
    permissionStates.scan(PermissionStatus(PermissionStates(), PermissionStates())) { permissionsStatus, actualState ->
        PermissionStatus(permissionsStatus.current, actualState)
    }

fun PermissionManager.isGranted(permissionId: PermissionManager.Permission): Boolean =
    permissionStates.value.getStatus(permissionId) == PermissionValue.Granted

fun PermissionManager.requestIfNotGranted(permissionId: PermissionManager.Permission) {
    // A permission already Granted is never marked as requested again.
    if (!isGranted(permissionId)) {
        markRequested(permissionId)
    }
}
