/*
 * Derives all four intrinsic sizes from the one abstract measure function. Each default method
 * wraps every child in IntrinsicSizeMeasurePolicy, tagged Min or Max and Width or Height. It then
 * runs measure with only the opposite dimension bounded and reads back the width or height of the
 * result. Implementers supply just measure.
 */
package unnamed

internal interface IntrinsicMeasurePolicy {
    /**
     * For a height of 100, measure runs with Constraints(maxHeight = 100), leaving width unbounded
     * from 0. The width of the resulting MeasureResult is returned as the intrinsic width.
     */
    fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int = measure(
        androidx.compose.ui.layout.h(this, layoutDirection),
        measurables.map {
            IntrinsicSizeMeasurePolicy(it, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width)
        },
        Constraints(maxHeight = height)
    ).width

    /**
     * Every intrinsic query runs through here. The measurables it receives are then the
     * IntrinsicSizeMeasurePolicy wrappers, not the original children.
     */
    fun measure(
        scope: androidx.compose.ui.layout.m,
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult

    fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurables: List<IntrinsicMeasurable>,
        height: Int
    ): Int = measure(
        androidx.compose.ui.layout.h(this, layoutDirection),
        measurables.map {
            IntrinsicSizeMeasurePolicy(it, IntrinsicMinMax.Min, IntrinsicWidthHeight.Width)
        },
        Constraints(maxHeight = height)
    ).width

    /**
     * The height queries swap the roles: width is bounded by the given value, and the result's
     * height is read.
     */
    fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int = measure(
        androidx.compose.ui.layout.h(this, layoutDirection),
        measurables.map {
            IntrinsicSizeMeasurePolicy(it, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height)
        },
        Constraints(maxWidth = width)
    ).height

    fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurables: List<IntrinsicMeasurable>,
        width: Int
    ): Int = measure(
        androidx.compose.ui.layout.h(this, layoutDirection),
        measurables.map {
            IntrinsicSizeMeasurePolicy(it, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height)
        },
        Constraints(maxWidth = width)
    ).height
}
