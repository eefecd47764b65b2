/*
 * Interface with a length, a setPath that takes a path and a forceClosed flag, and a getSegment
 * that writes between two distances into a destination and returns a Boolean.
 */
package unnamed

interface PathMeasuring {
    public val length: Float

    public fun setPath(path: ComposePath, forceClosed: Boolean)

    public fun getSegment(
        startDistance: Float,
        stopDistance: Float,
        destination: ComposePath,
        startWithMoveTo: Boolean
    ): Boolean
}
