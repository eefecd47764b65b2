/*
 * Describes layout work in main-axis and cross-axis terms rather than width and height. Bounds are
 * passed as main and cross values and turned into Constraints, child main-axis positions are
 * written into a caller's IntArray, and placeables from startIndex to endIndex are placed for one
 * line, producing a qx4.
 */
package unnamed

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

interface ed7 {
    fun createConstraints(
        mainAxisMin: Int,
        crossAxisMin: Int,
        mainAxisMax: Int,
        crossAxisMax: Int,
        isPrioritizing: Boolean = false,
    ): Constraints
    fun g(
        placeables: Array<Placeable>,
        measureScope: MeasureScope,
        beforeCrossAxisAlignmentLine: Int,
        mainAxisPositions: IntArray,
        mainAxisLayoutSize: Int,
        crossAxisLayoutSize: Int,
        crossAxisOffset: IntArray,
        currentLineIndex: Int,
        startIndex: Int,
        endIndex: Int
    ): qx4
    fun d(
        mainAxisLayoutSize: Int,
        childrenMainAxisSize: IntArray,
        mainAxisPositions: IntArray,
        measureScope: MeasureScope,
    )
    fun Placeable.i(): Int
    fun Placeable.k(): Int
}
