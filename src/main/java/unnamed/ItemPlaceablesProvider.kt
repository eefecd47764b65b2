/*
 * Extends m with a lookup of the ConstraintMeasurer list for an item index.
 */
package unnamed

import androidx.compose.ui.layout.m

interface ItemPlaceablesProvider : m {
	fun getPlaceables(index: Int): List<ConstraintMeasurer>
}
