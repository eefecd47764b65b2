/*
 * Shows and hides a single-child overlay panel that grows out of an anchor view and goes away when
 * a touch or drag leaves its content. show records the anchor's centre in screen coordinates and
 * stores a show animation. onLayout starts that animation only after it has turned the centre into
 * the pivot and placed the child around it. hide runs a fade-and-shrink animation whose end
 * listener collapses the view only if it is still hidden, and startAnimator cancels any running
 * animation first so the two never overlap. updateDragState tracks whether a drag is over the
 * content and drives the auto-hide timer, and listeners hear of showing, hiding and drag end.
 */
package com.seltevio.access.ui.remote.dashboard

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet
import android.view.DragEvent
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import kotlin.time.Duration.Companion.seconds
import unnamed.AppComponentHolder
import com.seltevio.access.ui.remote.dashboard.DashboardOverlay.Listener
import unnamed.DelayedTask
import unnamed.DisplayUtils
import unnamed.R
import unnamed.bindView
import unnamed.relativeLeft
import unnamed.relativeTop

abstract class BaseFolderView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), DashboardOverlay {

    private var visible = false
    /**
     * Built in show and run in onLayout, so the show animation starts from the pivot computed
     * there.
     */
    private var pendingAnimator: (() -> Animator)? = null
    private var currentAnimator: Animator? = null
    val listeners: MutableList<Listener> = mutableListOf()

    var hideOnDragOutside = true
    var hideOnTouchOutside = true

    private val animationDuration by lazy { resources.getInteger(R.integer.config_folderExpandDuration).toLong() }

    /**
     * Timer created with DEFAULT_DURATION for both of its duration arguments, and its action hides
     * the panel. updateDragState starts, stops and runs it, and a drag event accepted by a child
     * cancels it.
     */
    private val autoHideTask: DelayedTask =
        AppComponentHolder.from(context).getGestureState().createTimer(DEFAULT_DURATION, DEFAULT_DURATION) {
            hide()
        }

    /**
     * Screen position of the anchor's centre, written by show and read by onLayout to set the
     * pivot.
     */
    private val anchorLocation = IntArray(2)
    private val parentLocation = IntArray(2)
    /**
     * Whether the last drag position was within the content bounds; it starts true, so the first
     * position outside counts as leaving.
     */
    private var insideContent = true
    private val contentHolder: Lazy<View> = bindView(R.id.view_dashboard_folder_content)

    val contentView: View
        get() = contentHolder.value

    override val isVisible: Boolean
        get() = this.visible

    open fun setVisible(visible: Boolean) {
        this.visible = visible
    }

    override fun hide(withAnimation: Boolean) {
        if (isVisible) {
            // The flag is cleared before the animation is built so that its end listener, which
            // checks isVisible, collapses the view; a show that comes first sets the flag back and
            // keeps the view.
            setVisible(false)

            if (withAnimation) {
                startAnimator { createHideAnimator() }
            } else {
                visibility = View.GONE
            }
            // Listeners are copied first so one may add or remove listeners from inside its
            // callback.
            listeners.toList().forEach { it.onHidden() }
        }
    }

    override fun addListener(listener: Listener) {
        listeners += listener
    }

    override fun removeListener(listener: Listener) {
        listeners -= listener
    }

    override fun dispatchDragEvent(event: DragEvent): Boolean {
        if (event.action == DragEvent.ACTION_DRAG_ENDED) {
            listeners.forEach { it.onCancelled() }
        }
        updateDragState(event)
        // The auto-hide timer is cancelled only when a child accepts the event.
        return if (super.dispatchDragEvent(event)) {
            autoHideTask.cancel()
            true
        } else {
            false
        }
    }

    override fun show(anchor: View?) {
        if (!isVisible) {
            setVisible(true)
            visibility = View.VISIBLE

            if (anchor != null) {
                anchor.getLocationOnScreen(anchorLocation)
                // Centre of the anchor: at (100, 200) with size 40 x 60 it is (120, 230).
                anchorLocation[0] += anchor.width / 2
                anchorLocation[1] += anchor.height / 2
            } else {
                val screenSize = DisplayUtils.screenSize(context)
                anchorLocation[0] = screenSize.x / 2
                anchorLocation[1] = screenSize.y / 2
            }
            // Deferred because the animator scales around a pivot that onLayout derives from the
            // anchor.
            pendingAnimator = { createShowAnimator() }

            listeners.toList().forEach { it.onShown() }
        }
    }

    fun updateDragState(event: DragEvent) {
        val contentLeft = contentView.relativeLeft
        val contentTop = contentView.relativeTop
        val contentWidth = contentView.width
        val contentHeight = contentView.height
        // Leaving and re-entering both use strict comparisons, so a point exactly on an edge
        // neither leaves nor re-enters, and the current state holds.
        if (insideContent && (event.x < contentLeft || event.y < contentTop || event.x > contentLeft + contentWidth ||
                    event.y > contentTop + contentHeight)) {
            insideContent = false
            if (hideOnDragOutside) {
                autoHideTask.start()
            }
        } else if (!insideContent && event.x > contentLeft && event.x < contentLeft + contentWidth && event.y > contentTop && event.y < contentTop + contentHeight) {
            insideContent = true
            autoHideTask.stop()
        } else if (event.action == DragEvent.ACTION_DRAG_LOCATION) {
            autoHideTask.run()
        }
    }

    fun startAnimator(prepareAnimator: () -> Animator) {
        // Cancelling the previous animator also runs its end listener, which is why the hide
        // listener rechecks isVisible.
        currentAnimator?.cancel()
        val animator = prepareAnimator()
        animator.start()
        currentAnimator = animator
    }

    open fun createHideAnimator(): Animator {
        val properties = arrayOf(
                PropertyValuesHolder.ofFloat("alpha", 0f),
                PropertyValuesHolder.ofFloat("scaleX", 0.8f),
                PropertyValuesHolder.ofFloat("scaleY", 0.8f)
        )

        // A hardware layer is kept only for the length of the animation and dropped in
        // onAnimationEnd.
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        val listener = object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                setLayerType(View.LAYER_TYPE_NONE, null)
                if (!isVisible) {
                    visibility = View.GONE
                    // Zero bounds leave nothing of the hidden panel laid out.
                    layout(0, 0, 0, 0)
                }
            }
        }

        val animation = ObjectAnimator.ofPropertyValuesHolder(this, *properties)
        animation.duration = animationDuration
        animation.addListener(listener)
        return animation
    }

    open fun createShowAnimator(): Animator {
        // Start values are set here, not in show, because this runs from onLayout just before the
        // animator starts.
        scaleX = 0.8f
        scaleY = 0.8f
        alpha = 0f

        val properties = arrayOf(
                PropertyValuesHolder.ofFloat("alpha", 1f),
                PropertyValuesHolder.ofFloat("scaleX", 1f),
                PropertyValuesHolder.ofFloat("scaleY", 1f)
        )

        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        val listener = object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                setLayerType(View.LAYER_TYPE_NONE, null)
            }
        }

        val animation = ObjectAnimator.ofPropertyValuesHolder(this, *properties)
        animation.duration = animationDuration
        animation.addListener(listener)
        return animation
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The panel draws nothing of its own, and with clipping off the scaled child is not cut at
        // the panel's or the padding's edges.
        setWillNotDraw(true)
        clipChildren = false
        clipToPadding = false
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val parent = parent as View
        parent.getLocationOnScreen(parentLocation)
        // Pivot is the anchor centre in this view's coordinates: anchor x 500, parent at screen x
        // 100 and left 0 give pivotX 400.
        pivotX = (anchorLocation[0] - parentLocation[0] - left).toFloat()
        pivotY = (anchorLocation[1] - parentLocation[1] - top).toFloat()
        if (childCount != 1) throw IllegalStateException("BaseFolderView must host exactly one direct child")
        val child = getChildAt(0)
        // The child is centred on the pivot, then kept inside the padding. With width 1000, no
        // padding, child width 400 and pivotX 900, left is 700 and right is min(1100, 1000) =
        // 1000. The final left is 1000 - 400 = 600, so the child is pushed back rather than
        // shrunk.
        val childLeft = Math.max(pivotX.toInt() - child.measuredWidth / 2, paddingLeft)
        val childTop = Math.max(pivotY.toInt() - child.measuredHeight / 2, paddingTop)
        val childRight = Math.min(childLeft + child.measuredWidth, width - paddingRight)
        val childBottom = Math.min(childTop + child.measuredHeight, height - paddingBottom)
        child.layout(
                Math.max(childRight - child.measuredWidth, paddingLeft),
                Math.max(childBottom - child.measuredHeight, paddingTop),
                childRight,
                childBottom
        )

        // The stored show animator is started once, on the first layout after show.
        pendingAnimator?.let { startAnimator(it) }
        pendingAnimator = null
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A down event that reaches the panel itself, not consumed by its child, counts as a touch
        // outside the content and hides the panel; returning true claims that gesture.
        val handled: Boolean = if (hideOnTouchOutside && event.actionMasked == MotionEvent.ACTION_DOWN) {
            hide()
            true
        } else {
            false
        }

        return handled
    }

    companion object {
        /**
         * Passed as both durations of the auto-hide timer.
         */
        private val DEFAULT_DURATION = 1.seconds
    }
}
