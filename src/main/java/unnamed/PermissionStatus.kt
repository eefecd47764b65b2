package unnamed

/** A change of the permission states: the states before it and after it. */
data class PermissionStatus(val previous: PermissionStates, val current: PermissionStates)
