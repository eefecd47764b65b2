/*
 * Accepts a new drag offset with an optional velocity defaulting to zero.
 */
package unnamed

interface DragTarget {
    fun dragTo(newOffset: Float, lastKnownVelocity: Float = 0.0f)
}
