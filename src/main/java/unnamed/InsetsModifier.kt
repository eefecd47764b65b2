/*
 * Pads its content by the window insets that outer modifiers have not already consumed, and passes
 * the union of consumed and own insets inward under the same modifier local.
 * onModifierLocalsUpdated reads the consumed insets, then stores the remainder in startInsets and
 * the new total in endInsets. measure pads by startInsets, and value exposes endInsets. Both are
 * snapshot state, so reads of them in measure are observed.
 */
package unnamed

import androidx.compose.foundation.layout.ModifierLocalConsumedWindowInsets
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.union
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.modifier.ModifierLocalConsumer
import androidx.compose.ui.modifier.ModifierLocalProvider
import androidx.compose.ui.modifier.ModifierLocalReadScope
import androidx.compose.ui.modifier.ProvidableModifierLocal
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.offset

class InsetsModifier(val insets: WindowInsets) :
    LayoutModifier,
    ModifierLocalConsumer,
    ModifierLocalProvider<WindowInsets> {

    /**
     * Both hold the full insets until the first modifier-local update narrows them.
     */
    private var startInsets by mutableStateOf(insets)
    private var endInsets by mutableStateOf(insets)

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val start = startInsets.getLeft(this, layoutDirection)
        val top = startInsets.getTop(this)
        val end = startInsets.getRight(this, layoutDirection)
        val bottom = startInsets.getBottom(this)

        val horizontal = start + end
        val vertical = top + bottom

        // offset shrinks the constraints by the padding and clamps at zero; for example, with max
        // width 100 and side insets 10 and 20, the child gets max 70.
        val placeable = measurable.measure(constraints.offset(-horizontal, -vertical))
        // The reported size adds the padding back, so a child 70 wide reports 100, clamped again
        // by the incoming constraints.
        return layout(
            width = constraints.constrainWidth(placeable.width + horizontal),
            height = constraints.constrainHeight(placeable.height + vertical)
        ) {
            placeable.place(start, top)
        }
    }

    override fun onModifierLocalsUpdated(scope: ModifierLocalReadScope) {
        with(scope) {
            val consumed = ModifierLocalConsumedWindowInsets.current
            startInsets = insets.exclude(consumed)
            endInsets = consumed.union(insets)
        }
    }

    /**
     * Equality and hashing use only insets, so two instances with equal insets are interchangeable
     * whatever their current state.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InsetsModifier) return false
        return other.insets == insets
    }

    override val key: ProvidableModifierLocal<WindowInsets>
        get() = ModifierLocalConsumedWindowInsets

    override fun hashCode(): Int {
        return insets.hashCode()
    }

    override val value: WindowInsets
        get() = endInsets
}
