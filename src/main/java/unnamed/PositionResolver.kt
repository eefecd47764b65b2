/*
 * Contract that resolves destination coordinates to a packed Long or a Rect2, and returns an
 * ItemSnapshot.
 */
package unnamed

interface PositionResolver {

    fun resolvePacked(destinationCoordinates: Coordinates): Long
    fun resolveBounds(destinationCoordinates: Coordinates): Rect2
    fun getLayoutInfo(): ItemSnapshot

}
