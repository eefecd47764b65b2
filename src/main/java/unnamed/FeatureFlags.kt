/*
 * Holds one process-wide mutable flag in a companion, true by default.
 */
package unnamed

interface FeatureFlags {

    companion object {
        var isLayoutDirectionFixedByEmoji: Boolean = true
    }
}
