package unnamed

/**
 * The state of one runtime permission: Requested while the system dialog for it is up.
 */
enum class PermissionValue {
    Granted,
    NotGranted,
    Requested
}
