/*
 * Contract for anything that can report whether it is enabled.
 */
package unnamed

interface Toggleable {
    fun isEnabled(): Boolean
}
