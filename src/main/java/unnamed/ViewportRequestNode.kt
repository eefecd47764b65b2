/*
 * Bridges bring-into-view requests to an Android ViewGroup. The child's bounds are shifted by its
 * position in the root and passed to requestRectangleOnScreen with immediate set to false.
 */
package unnamed

import android.view.ViewGroup

internal class ViewportRequestNode(
    private var view: ViewGroup,
) : ModifierCompanion.ModifierNode(), BringIntoViewParent {
    fun setView(view: ViewGroup) {
        this.view = view
    }

    override suspend fun bringIntoView(childCoordinates: LayoutCoordinates, boundsProvider: () -> Rect2?) {
        val childOffset = childCoordinates.positionInRoot()
        // When boundsProvider returns null, nothing is requested.
        val localRect = boundsProvider()?.translate(childOffset)
        if (localRect != null) {
            view.requestRectangleOnScreen(localRect.toRoundedRect(), false)
        }
    }
}
