package unnamed

/**
 * Whether the app is locked: set when the app comes to the front with a PIN set, cleared when the
 * lock screen is unlocked.
 */
object PinLockState {
    @JvmStatic
    var active = false
}
