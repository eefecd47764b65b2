package unnamed

import androidx.compose.ui.layout.Placeable

// Measures a layout child against constraints packed into a Long.
interface ConstraintMeasurer : IntrinsicMeasurable {
  /**
   * Constraints arrive packed into a Long, not as a Constraints object.
   */
  fun measure(constraints: Long): Placeable
}
