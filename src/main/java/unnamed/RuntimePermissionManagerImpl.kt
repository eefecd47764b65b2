/*
 * Tracks which permissions are queued for a request and each permission's grant status, and
 * exposes both as state flows on a main-thread scope. markRequested queues a permission unless it
 * is already granted or already queued. onPermissionShown moves a shown permission out of the
 * queue and marks it Requested, or re-reads the grants when it was not shown. Returning to the
 * foreground re-reads the grants, except while findRequested finds an entry.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class RuntimePermissionManagerImpl constructor(
    private val permissionRepository: PermissionRepository,
    uiLifecycleWatcher: UiLifecycleWatcher
) : PermissionManager,
    RuntimePermissionHandler,
    CoroutineScope by MainScope() {

    override val requestedPermissions: MutableStateFlow<Set<PermissionManager.Permission>> = MutableStateFlow(emptySet())

    override val permissionStates: MutableStateFlow<PermissionStates> = MutableStateFlow(PermissionStates())

    private val lifecycleCallbacks = object : UiLifecycleWatcher.Listener {
        override fun onApplicationInForeground() {
            Logger.e("RuntimePermissionManager", "[onApplicationInForeground]")

            // A refresh rebuilds every entry as only Granted or NotGranted, so it is skipped here
            // to keep the Requested status set in onPermissionShown.
            if (permissionStates.value.findRequested() != null) {
                return
            }

            refreshPermissionStates()
        }
    }

    init {
        launch { requestedPermissions.collect { Logger.e("RuntimePermissionManager", "[permissionsRequested]: $it") } }
        launch { permissionsStateHistory().collect { Logger.e("RuntimePermissionManager", "[permissionsStateHistory]: ${it.previous} -> ${it.current}") } }

        uiLifecycleWatcher.addListener(lifecycleCallbacks)
    }

    override fun markRequested(permissionId: PermissionManager.Permission) {
        if (isGranted(permissionId))
            return

        if (requestedPermissions.value.contains(permissionId))
            return

        // Assigning a new set, rather than changing the old one, is what makes the StateFlow emit.
        requestedPermissions.value += permissionId
    }

    override fun onPermissionShown(permissionId: PermissionManager.Permission, isShown: Boolean) {
        if (isShown) {
            requestedPermissions.value -= permissionId
            permissionStates.value = permissionStates.value.withStatus(permissionId, PermissionValue.Requested)
        } else {
            refreshPermissionStates()
        }
    }

    private fun refreshPermissionStates() {
        // Builds one status for each permission, in the order of Permission.all().
        permissionStates.value = PermissionStates(
            PermissionManager.Permission.all()
                .map { if (permissionRepository.isGranted(it.androidPermission)) PermissionValue.Granted else PermissionValue.NotGranted }
        )
    }

    companion object

}
