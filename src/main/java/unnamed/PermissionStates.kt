/*
 * Holds one PermissionValue per Permission, indexed by ordinal; absent entries read as NotGranted,
 * and withStatus returns a copy padded with NotGranted up to that ordinal before setting it.
 */
package unnamed

import unnamed.PermissionManager.Permission

data class PermissionStates(val states: List<PermissionValue> = emptyList()) {
    fun findRequested() = Permission.fromIndex(states.indexOf(PermissionValue.Requested))

    fun getStatus(permissionId: Permission) = states.getOrNull(permissionId.ordinal) ?: PermissionValue.NotGranted
    fun withStatus(permissionId: Permission, status: PermissionValue): PermissionStates =
        states.toMutableList().also { list ->
            while (list.size <= permissionId.ordinal) list += PermissionValue.NotGranted
            list[permissionId.ordinal] = status
        }.let(::copy)
}
