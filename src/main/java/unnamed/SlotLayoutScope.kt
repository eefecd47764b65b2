package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.MeasureScope

/**
 * Measure scope that can compose content for a slot on demand.
 */
interface SlotLayoutScope : MeasureScope {
    /**
     * Composes [content] for the slot identified by [slotId] and returns the results.
     */
    fun subcompose(slotId: Any?, content: @Composable () -> Unit) : List<ConstraintMeasurer>
}
