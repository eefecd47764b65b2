/*
 * Default scrolling settings: a remembered fling behavior over a spline-based decay, and the rule
 * deciding whether scroll deltas are reversed.
 */
package unnamed

import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.LayoutDirection

object ScrollableDefaults {

    /**
     * remember is keyed on the decay, so a new decay spec produces a new DefaultFlingBehavior and
     * an unchanged one reuses it.
     */
    @Composable
    fun flingBehavior(): FlingBehavior = rememberSplineBasedDecay<Float>().run { remember(this) { DefaultFlingBehavior(this) } }

    fun shouldReverse(
        layoutDirection: LayoutDirection,
        orientation: Orientation,
        reverseScrolling: Boolean
    ): Boolean {
        // Inverted by default
        var effectiveReverseScrolling = reverseScrolling.not()
        // and inverted back for horizontal scrolling in RTL
        val isRtl = layoutDirection == LayoutDirection.Rtl
        val isHorizontal = orientation == Orientation.Horizontal
        // Examples: LTR vertical with reverseScrolling false returns true; RTL horizontal with
        // false flips to true and back to false.
        if (isRtl && isHorizontal) {
            effectiveReverseScrolling = effectiveReverseScrolling.not()
        }
        return effectiveReverseScrolling
    }
}
