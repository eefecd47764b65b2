/*
 * Combines two intrinsic size modifiers by reporting, for each of the four intrinsic measures, the
 * larger of the two results. If the first reports a min width of 40 and the second 60, the
 * combination reports 60. Equality and hashing depend on operand order, so (a, b) and (b, a) are
 * treated as different.
 */
package unnamed

import kotlin.math.max

class MaxSizeModifier(private val first: IntrinsicSizeModifier, private val second: IntrinsicSizeModifier) :
    IntrinsicSizeModifier {
    override fun minIntrinsicWidth(density: Density): Int {
        return max(
            first.minIntrinsicWidth(density),
            second.minIntrinsicWidth(density)
        )
    }

    override fun minIntrinsicHeight(density: Density, layoutDirection: LayoutDirection): Int {
        return max(
            first.minIntrinsicHeight(density, layoutDirection),
            second.minIntrinsicHeight(density, layoutDirection)
        )
    }

    override fun maxIntrinsicWidth(density: Density): Int {
        return max(
            first.maxIntrinsicWidth(density),
            second.maxIntrinsicWidth(density)
        )
    }

    override fun maxIntrinsicHeight(density: Density, layoutDirection: LayoutDirection): Int {
        return max(
            first.maxIntrinsicHeight(density, layoutDirection),
            second.maxIntrinsicHeight(density, layoutDirection)
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MaxSizeModifier) return false
        return other.first == first && other.second == second
    }

    override fun hashCode(): Int {
        return first.hashCode() + 31 * second.hashCode()
    }

    override fun toString(): String {
        // Rendered with a union sign between the operands, such as "(a ∪ b)".
        return "($first \u222A $second)"
    }
}
