/*
 * Base RecyclerView for dashboard views that open folders in a popup and draw a drag outline. The
 * adapter must implement FolderAdapter, which supplies the popup and the open position. showFolder
 * sets that position, shows the popup, and fades and scales the anchor out. It then registers a
 * one-shot callback that animates the anchor back in when the popup hides. Drag events go to an
 * optional listener, then to the normal dispatch, then to DragController, whose answer becomes the
 * result.
 */
package com.seltevio.access.ui.remote.dashboard

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.DragEvent
import android.view.View
import com.seltevio.access.ui.common.ScrollableRecyclerView
import unnamed.ColorResources
import unnamed.AppComponentHolder
import unnamed.ContextResources
import unnamed.FolderExpandInterpolator
import unnamed.IntegerResources
import unnamed.StyleableResources

open class NestedRecyclerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ScrollableRecyclerView(context, attrs, defStyleAttr) {

    private val dependencies = AppComponentHolder.from(context).getGestureState()
    private val outlineColor: Int

    /**
     * This block must stay above dragOutlineDrawer, because Kotlin runs initializers in
     * declaration order and the drawer needs outlineColor. The attribute falls back to the
     * outline_color resource, and the typed array is recycled even if reading fails.
     */
    init {
        context.obtainStyledAttributes(attrs,
                StyleableResources.NestedRecyclerView, defStyleAttr, defStyleAttr).apply {
            try {
                val dashboardColor = ContextResources.getColor(context, ColorResources.outline_color)
                outlineColor = getColor(StyleableResources.NestedRecyclerView_outlineColor, dashboardColor)
            } finally {
                recycle()
            }
        }
    }

    /**
     * The lambda hands this view to the controller on demand.
     */
    private val dragOutlineDrawer: DragController = DragController(dependencies, outlineColor) {
        this@NestedRecyclerView
    }

    /**
     * Casts on each access and fails if the adapter is unset or not a FolderAdapter.
     */
    private val folderAdapter: FolderAdapter
        get() = adapter as FolderAdapter

    interface FolderAdapter {
        fun onAttachedToWindow()
        fun onDetachedFromWindow()
        fun renameFolder(newName: String)
        fun setOpenPosition(position: Int)
        fun getFolderPopup(): DashboardOverlay
        fun refreshFolder()
    }

    interface DraggableFolderAdapter : FolderAdapter {
        fun canStartDrag(dragState: Any): Boolean
        fun canDropOn(dragState: Any, target: androidx.recyclerview.widget.RecyclerView.ViewHolder): Boolean
        fun dropOn(dragState: Any, target: androidx.recyclerview.widget.RecyclerView.ViewHolder)
        fun moveItem(dragState: Any, position: Int, insertAfter: Boolean)
        /**
         * By default no drop target is found, and cancelling a drag does nothing.
         */
        fun findDropTarget(dragState: Any): androidx.recyclerview.widget.RecyclerView.ViewHolder? {
            return null
        }

        fun cancelDrag(dragState: Any) {}
        fun isDragAllowed(dragState: Any): Boolean
    }

    override fun setAdapter(adapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>?) {
        super.setAdapter(adapter)
        adapter?.also {
            if (it !is FolderAdapter) throw IllegalStateException("adapter must implement FolderAdapter for using with NestedRecyclerView")
        }
    }

    private var onDispatchDragListener: OnDragListener? = null

    fun setOnDispatchDragListener(listener: OnDragListener?) {
        onDispatchDragListener = listener
    }

    override fun dispatchDragEvent(event: DragEvent): Boolean {
        // The listener sees every event first, and its return value is ignored.
        onDispatchDragListener?.apply { onDrag(this@NestedRecyclerView, event) }
        val result = super.dispatchDragEvent(event)
        // DragController receives the normal dispatch result and decides the final one.
        return dragOutlineDrawer.onDrag(event, result)
    }

    fun isFolderOpen() = folderAdapter.getFolderPopup().isVisible

    fun showFolder(anchor: View, position: Int, doOnAnimationEnd: () -> Unit = {}) {
        folderAdapter.also {
            // The open position is set before the popup is shown. The listener is added afterwards
            // and animates the anchor back in once the popup reports it is hidden.
            it.setOpenPosition(position)
            it.getFolderPopup().show(anchor)
            animateAnchorOut(anchor, doOnAnimationEnd)

            it.getFolderPopup().addListener(FolderPopupCallback(anchor))
        }
    }

    fun closeFolder(withAnimation: Boolean = true) {
        if (!isFolderOpen()) return
        folderAdapter.getFolderPopup().hide(withAnimation)
    }

    fun getOnDispatchDragListener() = onDispatchDragListener

    /**
     * Reverses animateAnchorOut: the view jumps to 1.5x scale and full transparency, then returns
     * to normal size and full opacity over the folder expand duration.
     */
    fun animateAnchorIn(view: View) {
        view.scaleX = 1.5f
        view.scaleY = 1.5f
        view.alpha = 0f

        val alphaHolder = PropertyValuesHolder.ofFloat("alpha", 1f)
        val scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", 1f)
        val scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", 1f)

        ObjectAnimator().apply {
            duration = resources.getInteger(IntegerResources.config_folderExpandDuration).toLong()
            target = view
            setValues(alphaHolder, scaleXHolder, scaleYHolder)
        }.apply { start() }
    }

    fun animateAnchorOut(view: View, doOnAnimationEnd: () -> Unit) {
        val alphaHolder = PropertyValuesHolder.ofFloat("alpha", 0f)
        val scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", 1.5f)
        val scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", 1.5f)

        // With only end values given, ObjectAnimator starts from the current values, so this reset
        // fixes the start at normal scale and opacity.
        resetViewScaleAndAlpha(view)

        ObjectAnimator().apply {
            duration = resources.getInteger(IntegerResources.config_folderExpandDuration).toLong()
            target = view
            setValues(alphaHolder, scaleXHolder, scaleYHolder)
            interpolator = FolderExpandInterpolator(100, 0)
            // When the animation ends, the view is restored to normal scale and opacity before the
            // callback runs.
            addListener(FolderAnimationEndListener(doOnAnimationEnd, view))
        }.apply { start() }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The outline is drawn after the RecyclerView's own onDraw.
        dragOutlineDrawer.drawOverlay(canvas)
    }

    fun resetScrollStrategy() {
        scrollStrategy.reset()
    }

    internal class FolderAnimationEndListener(
            private val doOnAnimationEnd: () -> Unit,
            private val view: View
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            resetViewScaleAndAlpha(view)
            doOnAnimationEnd()
        }
    }
    /**
     * Detaches itself after the first onHidden, so each showFolder animates its anchor in only
     * once.
     */
    inner class FolderPopupCallback(private val anchor: View) : DashboardOverlay.Listener {
        override fun onHidden() {
            animateAnchorIn(anchor)
            folderAdapter.getFolderPopup().removeListener(this)
        }
    }
    companion object {
        /**
         * Shared by animateAnchorOut and FolderAnimationEndListener, which is not an inner class
         * and so cannot call instance members.
         */
        private fun resetViewScaleAndAlpha(view: View) {
            view.scaleX = 1f
            view.scaleY = 1f
            view.alpha = 1f
        }
    }
}
