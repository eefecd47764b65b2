/*
 * Read-only pair of flags: whether something is focused and whether it is captured.
 */
package unnamed

interface FocusState {
    val isFocused: Boolean
    val isCaptured: Boolean
}
