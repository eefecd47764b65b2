/*
 * Draws the selection highlight for one text handle and keeps that handle registered with a
 * SelectionManager while it is remembered in composition. onRemembered adds a HandleInfo whose
 * providers read handlesState at call time, so the manager sees later layout updates without
 * registering again. setCoordinates and setTextLayoutResult replace the immutable handlesState and
 * notify the manager. drawHandles reads the manager's current selection for handleId and paints
 * the matching text path.
 */
package unnamed

import androidx.compose.runtime.RememberObserver
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.input.pointer.pointerHoverIcon
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult

internal class SelectionHandleDrawer(
    private val handleId: Long,
    private val manager: SelectionManager,
    private val color: Color,
    private var handlesState: LayoutState = LayoutState.empty(),
) : RememberObserver {

    private var handle: SelectionHandle? = null

    /**
     * The lambda reads handlesState on each call, so drag detection uses the newest coordinates
     * passed to setCoordinates.
     */
    val modifier: Modifier = detectDragGestures(manager, handleId) { handlesState.layoutCoordinates }
        .pointerHoverIcon(PointerIcon.Text)

    override fun onRemembered() {
        handle = manager.addHandle(
            HandleInfo(
                handleId,
                coordinatesProvider = { handlesState.layoutCoordinates },
                textLayoutResultProvider = { handlesState.textLayoutResult }
            )
        )
    }

    override fun onForgotten() {
        handle?.let { manager.removeHandle(it) }
        handle = null
    }

    override fun onAbandoned() {
        handle?.let { manager.removeHandle(it) }
        handle = null
    }

    fun drawHandles(drawScope: DrawScope) {
        val handleState = manager.handles()[handleId] ?: return
        // When the selection is reversed, the start offset becomes the anchor: start 8 and end 3
        // give anchor 8 and endOffset 3.
        val anchor = if (handleState.isReversed) handleState.start.offset else handleState.end.offset
        val endOffset =
            if (handleState.isReversed) handleState.end.offset else handleState.start.offset

        if (anchor == endOffset) return // if the start and end offsets are the same, do not draw

        val handle = this.handle
        // The size is 0 while no handle is registered, and both offsets are clamped against it.
        val len = handle?.size ?: 0

        val safeAnchor = RangeUtils.clamp(anchor, len)
        val safeEndOffset = RangeUtils.clamp(endOffset, len)

        val path = handlesState.getTextPath(safeAnchor, safeEndOffset) ?: return
        // The clip keeps the path within the draw scope's bounds.
        if (handlesState.needsClip()) {
            drawScope.clipRect(
                left = 0f,
                top = 0f,
                right = drawScope.size.width,
                bottom = drawScope.size.height,
                clipOp = ClipOp.Intersect
            ) {
                drawScope.drawPath(path, color)
            }
        } else {
            drawScope.drawPath(path, color)
        }
    }

    fun setCoordinates(coordinates: LayoutCoordinates) {
        handlesState = handlesState.copy(layoutCoordinates = coordinates)
        manager.notifyCoordinatesChanged(handleId)
    }

    fun setTextLayoutResult(textLayoutResult: TextLayoutResult) {
        val oldResult = handlesState.textLayoutResult
        // The old result is compared before it is overwritten, and the manager is notified only if
        // an earlier result exists with different text, so the first layout result is stored
        // without a notification.
        if (oldResult != null && oldResult.layoutInput.text != textLayoutResult.layoutInput.text) {
            manager.notifyTextChanged(handleId)
        }
        handlesState = handlesState.copy(textLayoutResult = textLayoutResult)
    }
}
