package unnamed

/** A change of the permission states: the states before it and after it. */
data class PermissionStatus(val previous: PermissionStates, val current: PermissionStates) {
    /** Whether this change concerns the permission: its state differs before and after. */
    fun contains(permission: PermissionManager.Permission): Boolean =
        previous.getStatus(permission) != current.getStatus(permission)
}
