/*
 * Holds a shared small spacing value of two density-independent pixels for Compose layouts.
 */
package unnamed

import androidx.compose.ui.unit.dp

val SmallSpacing = 2.dp
