/*
 * Implements a popup folder container that grows out of an anchor view and shrinks away when
 * dismissed. show() records the anchor's on-screen center and queues a show animation. The next
 * onLayout turns that center into the pivot, places the single child around it inside the padding,
 * and starts the queued animation. hide() clears the visible flag, calls the hide listener and
 * animates out, then makes the view GONE when the animation ends. Touches that reach this view
 * call hide() directly, and drag events that no child handles lead to hide() through a hover
 * timer.
 */
package com.seltevio.collectionview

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
import kotlin.math.max
import kotlin.math.min
import unnamed.FolderView
import unnamed.HoverTimer

/**
 * Base class for custom folder views.
 * Handles anchoring, animations and event filtering.
 */
open class BaseFolderView : FrameLayout, FolderView {

    /**
     * This is logical visibility, separate from View visibility. It turns false at the start of
     * hide(), while the view stays VISIBLE until the hide animation finishes.
     */
    private var visible: Boolean = false

    private var onHideListener: (() -> Unit)? = null

    /**
     * show() sets this and onLayout consumes it, because the pivot can only be computed once the
     * view has been laid out for the new anchor.
     */
    private var pendingShowAnimation: (() -> Animator)? = null

    /**
     * Kept so that starting a new animation cancels the running one first.
     */
    private var currentAnimator: Animator? = null

    var hideOnDragOutside: Boolean = true

    private val animationDuration: Long by lazy { resources.getInteger(R.integer.config_folderExpandDuration).toLong() }

    /**
     * The timer's callback closes the folder. Only its start() is gated by hideOnDragOutside.
     */
    private val dragHoverTimer = HoverTimer(
            periodMillis = 1000L,
            callback = { hide() })

    /* Reusable buffers for on-screen locations */
    private val anchorLocation = IntArray(2)
    private val parentLocation = IntArray(2)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes)

    override fun isVisible(): Boolean {
        return visible
    }

    open fun setVisible(visible: Boolean) {
        this.visible = visible
    }

    open fun getOnHideListener(): (() -> Unit)? {
        return onHideListener
    }

    override fun setOnHideListener(listener: (() -> Unit)?) {
        onHideListener = listener
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setWillNotDraw(true)

        /* Use full view bounds instead of content bounds */
        clipChildren = false
        clipToPadding = false
    }

    /**
     * A down event reaches here only when no child consumed it, so a tap outside the child closes
     * the folder. Returning true consumes that gesture.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                hide()
                true
            }
            else -> false
        }
    }

    override fun dispatchDragEvent(event: DragEvent): Boolean {
        when (event.action) {
            DragEvent.ACTION_DRAG_ENTERED -> {
                if (hideOnDragOutside) {
                    dragHoverTimer.start()
                }
            }
            DragEvent.ACTION_DRAG_LOCATION -> {
                dragHoverTimer.run()
            }
            DragEvent.ACTION_DRAG_EXITED -> dragHoverTimer.stop()
        }
        // When a child handles the event, the drag is over the content and the timer is cancelled.
        // Unhandled events leave the timer running.
        return if (super.dispatchDragEvent(event)) {
            dragHoverTimer.cancel()
            true
        } else {
            false
        }
    }

    override fun dismissIfVisible(): Boolean {
        return false
    }

    /**
     * Shows the folder at given anchor.
     * @param anchor view the folder is centered on.
     */
    override fun show(anchor: View) {
        // A repeated show() while already visible is ignored, and the first anchor is kept.
        if (!isVisible()) {
            setVisible(true)
            // Changing visibility from GONE to VISIBLE requests a layout pass, and the queued
            // animation starts during that pass.
            visibility = View.VISIBLE
            anchor.getLocationOnScreen(anchorLocation)
            anchorLocation[0] += anchor.width / 2
            anchorLocation[1] += anchor.height / 2

            pendingShowAnimation = { createShowAnimator() }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Pivot at the anchor's center, relative to this view.
        (parent as View).getLocationOnScreen(parentLocation)
        // The pivot is in this view's coordinates: the anchor center minus the parent's screen
        // offset and minus this view's left or top within the parent.
        pivotX = (anchorLocation[0] - parentLocation[0] - left).toFloat()
        pivotY = (anchorLocation[1] - parentLocation[1] - top).toFloat()

        if (childCount != 1) {
            throw IllegalStateException("BaseFolderView must host exactly one direct child")
        }

        val child = getChildAt(0)

        // Centers the child on the pivot, then clamps it to the padded bounds. For example, with
        // pivotX 500, child width 300, view width 600 and no padding: desiredLeft is 350,
        // desiredRight is min(650, 600) = 600, and the final left is max(600 − 300, 0) = 300, so
        // the child shifts left to fit.
        val desiredLeft = max(pivotX.toInt() - child.measuredWidth / 2, paddingLeft)
        val desiredTop = max(pivotY.toInt() - child.measuredHeight / 2, paddingTop)
        val desiredRight = min(desiredLeft + child.measuredWidth, width - paddingRight)
        val desiredBottom = min(desiredTop + child.measuredHeight, height - paddingBottom)

        child.layout(
                max(desiredRight - child.measuredWidth, paddingLeft),
                max(desiredBottom - child.measuredHeight, paddingTop),
                desiredRight,
                desiredBottom)

        // Clearing the pending animation afterwards means it runs only once per show() call, not
        // on every later layout.
        pendingShowAnimation?.also { replaceAndStartAnimation(it) }
        pendingShowAnimation = null
    }

    open fun createShowAnimator(): Animator {
        // These start values make the animator go from 0.8 scale and fully transparent to full
        // size and opaque.
        scaleX = 0.8f
        scaleY = 0.8f
        alpha = 0f

        val alpha = PropertyValuesHolder.ofFloat("alpha", 1f)
        val scaleX = PropertyValuesHolder.ofFloat("scaleX", 1f)
        val scaleY = PropertyValuesHolder.ofFloat("scaleY", 1f)

        // The hardware layer is used only for the duration of the animation and is removed in
        // onAnimationEnd.
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        val animator = ObjectAnimator.ofPropertyValuesHolder(this, alpha, scaleX, scaleY)
        animator.duration = animationDuration
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                setLayerType(View.LAYER_TYPE_NONE, null)
            }
        })
        return animator
    }

    /**
     * Hides the folder and notifies the listener.
     */
    override fun hide() {
        if (isVisible()) {
            setVisible(false)

            // The listener fires before the hide animation starts, not after it ends.
            getOnHideListener()?.invoke()

            replaceAndStartAnimation({ createHideAnimator() })
        }
    }

    protected open fun createHideAnimator(): Animator {
        val alpha = PropertyValuesHolder.ofFloat("alpha", 0f)
        val scaleX = PropertyValuesHolder.ofFloat("scaleX", 0.9f)
        val scaleY = PropertyValuesHolder.ofFloat("scaleY", 0.9f)

        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        val animator = ObjectAnimator.ofPropertyValuesHolder(this, alpha, scaleX, scaleY)
        animator.duration = animationDuration
        animator.addListener(object : AnimatorListenerAdapter() {

            override fun onAnimationEnd(animation: Animator) {
                setLayerType(View.LAYER_TYPE_NONE, null)
                // A show() during the hide animation cancels that animation, and cancel still
                // delivers onAnimationEnd. This flag check keeps the reshown folder from being set
                // to GONE.
                if (!isVisible()) {
                    visibility = View.GONE

                    /* Clean up layout position */
                    layout(0, 0, 0, 0)
                }
            }
        })
        return animator
    }

    /**
     * The old animator is cancelled before the new one is built, so the start values the new one
     * sets are not overwritten by the stopped animation.
     */
    private fun replaceAndStartAnimation(newAnimation: () -> Animator) {
        currentAnimator?.cancel()
        val animation = newAnimation()
        animation.start()
        currentAnimator = animation
    }
}
