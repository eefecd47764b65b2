/*
 * Inline ensure takes a condition and returns Unit whatever its value.
 */
package unnamed

inline fun ensure(condition: Boolean) {
    return Unit
}
