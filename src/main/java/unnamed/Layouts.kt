/*
 * Stacks all children centered on top of each other in a box as wide as the widest child and as
 * tall as the tallest. The child at invisibleIndex is measured and counts toward the size but is
 * never placed.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout

@Composable
fun BoxWithInvisibleItem(
    modifier: Modifier = Modifier,
    invisibleIndex: Int = -1,
    content: @Composable () -> Unit,
) {
    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = { measurables, constraints ->
            // Measure each children
            val placeables = measurables.map { it.measure(constraints) }

            // Size the parent with the widest and the tallest element
            val maxWidth = placeables.maxOf { it.width }
            val maxHeight = placeables.maxOf { it.height }

            layout(maxWidth, maxHeight) {
                // The default of -1 matches no index, so every child is placed.
                placeables.forEachIndexed { index, placeable ->
                    if (index == invisibleIndex) return@forEachIndexed

                    // Example: in a box 100 wide, a child 60 wide gets x = 20; an odd difference
                    // rounds down.
                    val x = (maxWidth - placeable.width) / 2
                    val y = (maxHeight - placeable.height) / 2
                    placeable.place(x, y)
                }
            }
        }
    )
}
