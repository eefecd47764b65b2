/*
 * Option set holding a single flag, enabled, which defaults to true.
 */
package unnamed

data class DeadClickOptions(
    val enabled: Boolean = true
)
