/*
 * Wraps an IntrinsicMeasurable so that measuring it returns a fixed-size placeable built from
 * intrinsic queries instead of a real measurement. measure picks the dimension from sizeMode, asks
 * the wrapped measurable for its min or max intrinsic size in that dimension against the other
 * dimension's max constraint, and pairs the result with that constraint. Parent data and the four
 * intrinsic queries pass straight through.
 */
package unnamed

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/*
 * Measurable whose placeable takes the min or max intrinsic size (per [intrinsicSize]) in the
 * dimension given by [sizeMode], and the max constraint in the other dimension
 * (32767 when that constraint is unbounded).
 */
internal class IntrinsicSizeMeasurePolicy(
    private val measurable: IntrinsicMeasurable,
    private val intrinsicSize: IntrinsicMinMax,
    private val sizeMode: SizeMode
) : Measurable {

    override fun measure(constraints: Constraints): Placeable {
        val unboundedConstraint = 32767
        return if (sizeMode == SizeMode.Width) {

            // The query passes maxHeight as given, so with an unbounded height it receives
            // Constraints.Infinity; only the placeable's own height falls back. Example: Width
            // mode, Min, maxHeight unbounded gives width = minIntrinsicWidth(Infinity) and height
            // 32767.
            val width = if (intrinsicSize == IntrinsicMinMax.Max) {
                measurable.maxIntrinsicWidth(constraints.maxHeight)
            } else {
                measurable.minIntrinsicWidth(constraints.maxHeight)
            }
            val height = if (constraints.hasBoundedHeight) constraints.maxHeight
            else unboundedConstraint

            FixedSizePlaceable(width, height)
        } else {
            // Mirror of the width branch: the height comes from an intrinsic query against
            // maxWidth, and the width comes from the constraints.
            val height = if (intrinsicSize == IntrinsicMinMax.Max) {
                measurable.maxIntrinsicHeight(constraints.maxWidth)
            } else {
                measurable.minIntrinsicHeight(constraints.maxWidth)
            }
            val width = if (constraints.hasBoundedWidth) constraints.maxWidth
            else unboundedConstraint

            FixedSizePlaceable(width, height)
        }
    }

    /**
     * Forwarded so that parent layouts reading parent data see the wrapped child's values.
     */
    override val parentData: Any?
        get() = measurable.parentData

    /**
     * Intrinsic queries are delegated unchanged; only measure behaves differently from the wrapped
     * measurable.
     */
    override fun minIntrinsicWidth(height: Int): Int = measurable.minIntrinsicWidth(height)

    override fun minIntrinsicHeight(width: Int): Int = measurable.minIntrinsicHeight(width)

    override fun maxIntrinsicWidth(height: Int): Int = measurable.maxIntrinsicWidth(height)

    override fun maxIntrinsicHeight(width: Int): Int = measurable.maxIntrinsicHeight(width)
}
