/*
 * Drives drag and drop inside a NestedRecyclerView. It picks the child nearest the pointer and
 * either reorders the dragged item next to it or, when the pointer is near the child's center and
 * the adapter accepts it, treats the child as a drop target and opens it. onDrag dispatches each
 * DragEvent action: a start records localState as draggedItem, location events update hoverHolder
 * and dropAfter, a drop calls the adapter's dropOn, and an end clears all state. The two timer
 * callbacks read hoverHolder, targetPosition, dropAfter and draggedItem when they fire. The host
 * has to call drawOverlay to paint the drop indicator and drag outline.
 */
package com.seltevio.access.ui.remote.dashboard

import android.graphics.Canvas
import android.graphics.Rect
import android.view.DragEvent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import unnamed.DimenIds
import unnamed.DragOutline
import unnamed.DropIndicator
import unnamed.PlatformUtils
import unnamed.findLifecycleOwner

class DragController(
        platformUtils: PlatformUtils,
        dragOutlineColor: Int,
        private val recyclerViewProvider: () -> NestedRecyclerView
) {
    private val tempRect = Rect()

    /**
     * The localState of the current drag; it is null outside a drag and is passed back to the
     * adapter for moves and for the end-of-drag cancel.
     */
    var draggedItem: Any? = null
    /**
     * Cast on every access, so the recycler's adapter has to be a DraggableFolderAdapter or the
     * cast throws ClassCastException.
     */
    private val draggedAdapter: NestedRecyclerView.DraggableFolderAdapter
        get() = recyclerViewProvider.invoke().adapter as NestedRecyclerView.DraggableFolderAdapter

    /**
     * Read on first use; it is the half-size of the centered square checked by
     * isWithinTouchTarget.
     */
    private val touchTargetSize by lazy {
        val resources = recyclerViewProvider.invoke().context.resources
        resources.getDimensionPixelSize(DimenIds.min_touch_target_size)
    }
    private val dropIndicator: DropIndicator by lazy {
        DropIndicator(recyclerViewProvider.invoke())
    }

    private val dragOutline by lazy {
        val context = recyclerViewProvider.invoke().context
        DragOutline(context, dragOutlineColor)
    }

    /**
     * The holder of the last move; while the pointer stays on that holder, onDragLocation does not
     * start another move.
     */
    var highlightedHolder: RecyclerView.ViewHolder? = null
    /**
     * True when the pointer is right of the hovered item's horizontal middle; passed to moveItem.
     */
    var dropAfter = false
    var hoverHolder: RecyclerView.ViewHolder? = null

    private val delayedMoveTask = platformUtils.createTimer(100.milliseconds, 100.milliseconds, ::doMoveItem)
    /**
     * Reads the hover state when it fires, not when it was scheduled.
     */
    private val delayedFolderOpenTask = platformUtils.createTimer(1.seconds, 1.seconds) {
        // Open the hovered item once the pointer has rested on it
        val position = targetPosition ?: return@createTimer
        val dropTarget = hoverHolder ?: return@createTimer
        recyclerViewProvider.invoke().showFolder(dropTarget.itemView, position)
    }

    /**
     * With handledByChildren set, location events only cancel the pending move and folder-open and
     * keep the current hover. Returns false for unhandled actions and for a start rejected by
     * onDragStarted.
     */
    fun onDrag(e: DragEvent, handledByChildren: Boolean): Boolean {
        val recycler = recyclerViewProvider.invoke()
        when (e.action) {
            DragEvent.ACTION_DRAG_STARTED -> {
                return onDragStarted(recycler, e)
            }
            DragEvent.ACTION_DRAG_LOCATION -> {
                if (!handledByChildren) {
                    onDragLocation(recycler, e)
                } else {
                    delayedMoveTask.cancel()
                    delayedFolderOpenTask.cancel()
                }
                return true
            }
            // Entering is handled like a location event, whatever handledByChildren says.
            DragEvent.ACTION_DRAG_ENTERED -> {
                onDragLocation(recycler, e)
                return true
            }
            DragEvent.ACTION_DROP -> {
                onDragDropped(recycler, e)
                return true
            }
            // Clears the highlight, hover, outline and dragged item, and lets the adapter cancel
            // the drag if there was one.
            DragEvent.ACTION_DRAG_ENDED -> {
                delayedMoveTask.stop()
                delayedFolderOpenTask.stop()
                hoverHolder?.let {
                    this.setHolderHighlighted(it, false)
                }
                hoverHolder = null
                highlightedHolder = null
                dragOutline.clear()
                draggedItem?.let { item ->
                    draggedAdapter.cancelDrag(item)
                }
                draggedItem = null
                return true
            }
            DragEvent.ACTION_DRAG_EXITED -> {
                delayedMoveTask.cancel()
                delayedFolderOpenTask.cancel()
                return true
            }
            else -> {
                return false
            }
        }
    }

    /**
     * Rejects the drag when the lifecycle owner is missing or not RESUMED, or when the event has
     * no localState.
     */
    private fun onDragStarted(parent: RecyclerView, e: DragEvent): Boolean {
        if (parent.findLifecycleOwner()?.lifecycle?.currentState != Lifecycle.State.RESUMED) {
            return false
        }
        val draggedState = e.localState ?: return false
        draggedItem = draggedState
        updateDragOutline()
        delayedMoveTask.start()
        delayedFolderOpenTask.start()
        return true
    }

    /**
     * Records the hovered holder as highlightedHolder before moving; no move happens without a
     * valid hovered position or a dragged item.
     */
    private fun doMoveItem() {
        delayedMoveTask.cancel()
        highlightedHolder = hoverHolder
        val dropPosition = targetPosition
        if (dropPosition != null) {
            val localState = draggedItem
            if (localState != null) {
                draggedAdapter.moveItem(localState, dropPosition, dropAfter)
            }
        }
    }

    /**
     * Distance from point to the range [min, max], or 0 inside it. Example: min 10, max 20 gives 5
     * for point 5, 5 for point 25 and 0 for point 15.
     */
    private fun distanceOutside(point: Int, min: Int, max: Int): Int = when {
        point < min -> min - point
        point > max -> point - max
        else -> 0
    }

    /**
     * Scans children from last to first, skips those with no visible area, and returns the first
     * whose visible rect contains the point. Otherwise it picks the smallest vertical distance and
     * breaks ties by horizontal distance. Example: two rows at vertical distance 0 with horizontal
     * distances 30 and 10 gives the second. Returns null when there is no visible child.
     */
    fun findDropTarget(parent: RecyclerView, x: Int, y: Int): RecyclerView.ViewHolder? {
        var target: View? = null
        var minVSquared = Int.MAX_VALUE
        var minHSquared = Int.MAX_VALUE
        for (childViewIndex in (parent.childCount - 1) downTo 0) {
            val childView = parent.getChildAt(childViewIndex)
            if (childView.getLocalVisibleRect(tempRect)) {
                // Turns the child-local visible rect into the parent's coordinates so it can be
                // compared with the event's x and y.
                tempRect.offset(childView.left - parent.scrollX, childView.top - parent.scrollY)
                if (tempRect.contains(x, y)) {
                    target = childView
                    break
                }
                val vDist = distanceOutside(y, tempRect.top, tempRect.bottom)
                if (minVSquared >= vDist) {
                    val hDist = distanceOutside(x, tempRect.left, tempRect.right)
                    if ((minVSquared > vDist) || (minVSquared == vDist && minHSquared > hDist)) {
                        target = childView
                        minVSquared = vDist
                        minHSquared = hDist
                    }
                }
            }
        }
        if (target != null) return parent.getChildViewHolder(target)
        return null
    }

    private fun onDragDropped(parent: RecyclerView, e: DragEvent) {
        val dropTarget = hoverHolder
        // The drop only acts when the pointer is inside the hovered item's center square and the
        // adapter accepts the dragged state there.
        if (dropTarget != null && isWithinTouchTarget(parent, dropTarget, e)) {
            if (draggedAdapter.canDropOn(e.localState, dropTarget)) {
                draggedAdapter.dropOn(e.localState, dropTarget)
            }
        }
    }

    /**
     * Converts the event into the target view's coordinates and tests a square of side 2 ×
     * touchTargetSize centered on the cell, with strict bounds. Example: a 100×100 cell and
     * touchTargetSize 48 accept dropX and dropY strictly between 2 and 98.
     */
    private fun isWithinTouchTarget(parent: RecyclerView, dropTarget: RecyclerView.ViewHolder, e: DragEvent): Boolean {
        val targetView = dropTarget.itemView
        val dropX = e.x + parent.scrollX - targetView.left
        val dropY = e.y + parent.scrollY - targetView.top
        val cellCenterX = targetView.width / 2
        val cellCenterY = targetView.height / 2
        if ((cellCenterX - touchTargetSize < dropX) && (dropX < cellCenterX + touchTargetSize) &&
                (cellCenterY - touchTargetSize < dropY) && (dropY < cellCenterY + touchTargetSize)) {
            return true
        }
        return false
    }


    /**
     * Null when nothing is hovered or the holder has no adapter position.
     */
    private val targetPosition: Int?
        get() {
            return hoverHolder?.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
        }

    /**
     * Changing the hovered holder cancels pending work first. Then one of three outcomes follows:
     * open the target, move the dragged item, or cancel everything.
     */
    private fun onDragLocation(parent: RecyclerView, e: DragEvent) {
        updateDragOutline()
        val dropTarget = findDropTarget(parent, e.x.toInt(), e.y.toInt())
        if (hoverHolder != dropTarget) {
            // Hovered item changed: cancel pending actions and clear the previous highlight
            delayedMoveTask.cancel()
            delayedFolderOpenTask.cancel()
            hoverHolder?.let {
                this.setHolderHighlighted(it, false)
            }
        }
        hoverHolder = dropTarget
        hoverHolder?.let { hoveredHolder ->
            dropAfter = e.x + parent.scrollX >
                    hoveredHolder.itemView.left +
                    hoveredHolder.itemView.width / 2
            // When the hovered view has no visible area on screen, hoverHolder and dropAfter
            // update but no move or open is triggered.
            if (hoveredHolder.itemView.getGlobalVisibleRect(tempRect)) {
                if (isWithinTouchTarget(parent, hoveredHolder, e) && draggedAdapter.canDropOn(e.localState, hoveredHolder)) {
                    // Over a valid drop target: cancel the pending move and open the target
                    delayedMoveTask.cancel()
                    delayedFolderOpenTask.run()
                    hoverHolder?.let {
                        this.setHolderHighlighted(it, true)
                    }
                    highlightedHolder = null
                } else if ((hoverHolder != highlightedHolder) && draggedAdapter.isDragAllowed(e.localState)) {
                    // Hovered item differs from the last move target: move the dragged item
                    highlightedHolder = null
                    // Uses the timer when the adapter says a drag can start, and moves at once
                    // otherwise.
                    if (draggedAdapter.canStartDrag(e.localState)) {
                        delayedMoveTask.run()
                    } else {
                        doMoveItem()
                    }
                    delayedFolderOpenTask.cancel()
                    hoverHolder?.let {
                        this.setHolderHighlighted(it, false)
                    }
                } else {
                    delayedMoveTask.cancel()
                    delayedFolderOpenTask.cancel()
                    hoverHolder?.let {
                        this.setHolderHighlighted(it, false)
                    }
                }
            }
        }
    }

    /**
     * The outline follows the view the adapter reports for the dragged item, or is given null when
     * the adapter finds none.
     */
    private fun updateDragOutline() {
        val s = draggedItem ?: return
        val target = draggedAdapter.findDropTarget(s)
        val targetView = target?.itemView
        dragOutline.setSourceView(targetView)
    }

    /**
     * Places the single shared indicator at the item's pivot in parent coordinates, as wide as the
     * item; removing the highlight from any holder hides that same indicator.
     */
    private fun setHolderHighlighted(holder: RecyclerView.ViewHolder, highlighted: Boolean) {
        if (highlighted) {
            holder.itemView.pivotX.toInt().let { pivotX ->
                holder.itemView.left + pivotX
            }.let { indicatorX ->
                holder.itemView.pivotY.toInt().let { pivotY ->
                    holder.itemView.top + pivotY
                }.let { indicatorY ->
                    this.dropIndicator.show(indicatorX, indicatorY, holder.itemView.width)
                }
            }
        } else {
            this.dropIndicator.hide()
        }
    }

    /**
     * The outline is drawn after the indicator, so it paints over it where they overlap.
     */
    fun drawOverlay(canvas: Canvas) {
        dropIndicator.draw(canvas)
        dragOutline.draw(canvas)
    }
}
