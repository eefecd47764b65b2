package unnamed

/**
 * Positions travel as single Long values in both directions between local and screen space.
 */
interface CoordinateMapper {
    /**
     * Convert coordinates local to this node to coordinates on the screen.
     *
     * @param localPosition the position in the coordinates local to this node
     * @return the mapped position in screen coordinates
     */
    fun localToScreen(localPosition: Long): Long

    /**
     * Convert coordinates on the screen to coordinates local to this node.
     *
     * @param positionOnScreen the position in screen coordinates
     * @return the mapped position in the node's local coordinates
     */
    fun screenToLocal(positionOnScreen: Long): Long
}
