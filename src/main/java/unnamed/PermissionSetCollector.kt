/*
 * Forwards every permission set the flow emits to the fragment's onRuntimePermissionsRequired,
 * which acts only on the set's first element.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class PermissionSetCollector(private val fragment: PermissionRequestFragment) : FlowCollector<Set<PermissionManager.Permission>> {

    override suspend fun emit(value: Set<PermissionManager.Permission>) {
        collectPermissions(value)
    }

    private suspend fun collectPermissions(permissions: Set<PermissionManager.Permission>) {
        fragment.onRuntimePermissionsRequired(permissions)
    }
}
