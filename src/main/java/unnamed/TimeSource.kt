/*
 * A State of Long that also exposes a millis value.
 */
package unnamed

interface TimeSource : State<Long> {
    val millis: Long
}
