/*
 * Lets a drag that hovers over an item pull that item out of a reorderable collection into the
 * data source's popup. obtainView gives each view one HoverDragListener, kept in a weak map and
 * refreshed with the current index on every bind. The listener starts a hover timer when a drag
 * enters, stops it when the drag exits or ends, and calls detachItem when the timer fires. The
 * adapter's onAnchorReady callback also calls detachItem, which removes the item, moves its view
 * into the popup and animates it out, then animates it back in when the popup hides.
 */
package com.seltevio.collectionview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.DragEvent
import android.view.View
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import kotlin.properties.Delegates
import unnamed.CollectionAdapter
import unnamed.HoverTimer
import unnamed.SpringInterpolator

open class NestedCollectionView : ReorderableCollectionView {

    /**
     * Weak keys let discarded views be collected, and a reused view keeps its listener so only
     * itemIndex changes.
     */
    private val hoverListeners = WeakHashMap<View, HoverDragListener>()

    /**
     * Only observes drag events; its return value is ignored.
     */
    private var dispatchDragListener: OnDragListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    fun setOnDispatchDragListener(listener: OnDragListener?) {
        dispatchDragListener = listener
    }

    /** Returns true when a visible popup was present; hides it unless it handled the event itself. */
    fun dismissIfVisible(): Boolean {
        // A missing data source or popup counts as not visible, so the method returns false.
        val isVisible = dataSource?.popup?.isVisible ?: false
        if (isVisible) {
            // True means the popup handled back itself; a null source counts as false, so
            // hidePopup runs.
            val isAppConsumedBack = dataSource?.popup?.consumeBack() ?: false
            if (!isAppConsumedBack) {
                hidePopup()
            }
            return true
        }
        return false
    }

    /**
     * Yields null when there is no data source or popup.
     */
    fun hidePopup(): Unit? = dataSource?.popup?.hide()

    override fun dispatchDragEvent(event: DragEvent?): Boolean {
        // The listener sees each event before normal dispatch and cannot change what super
        // returns.
        dispatchDragListener?.onDrag(this, event)
        return super.dispatchDragEvent(event)
    }

    override fun obtainView(index: Int, span: Int): View {
        val view = super.obtainView(index, span)!!
        val dragListener = hoverListeners[view] ?: HoverDragListener(view).also {
            hoverListeners.put(view, it)
        }
        // Views are reused across positions, so the index is reset on every bind; drop and
        // canAccept read it.
        dragListener.itemIndex = index
        view.onDragListener = dragListener
        return view
    }

    override fun setDataSource(dataSource: CollectionAdapter?) {
        super.setDataSource(dataSource)
        dataSource?.addListener(object : CollectionAdapter.Listener {
            override fun onAnchorReady(index: Int, anchor: View) {
                detachItem(index, anchor)
            }
        })
    }

    /**
     * Order: remove from the adapter, attach the anchor to the popup, animate it out, then
     * register the hide callback that animates it back in.
     */
    private fun detachItem(index: Int, anchor: View) {
        dataSource!!.removeItem(index)
        dataSource!!.popup.attachItem(anchor)
        animateOut(anchor)
        dataSource!!.popup.setOnHideListener { animateIn(anchor) }
    }

    private fun animateOut(view: View) {
        val resetAction = ResetViewAction(view)
        val alphaValues = PropertyValuesHolder.ofFloat("alpha", 0f)
        val scaleXValues = PropertyValuesHolder.ofFloat("scaleX", 1.5f)
        val scaleYValues = PropertyValuesHolder.ofFloat("scaleY", 1.5f)
        // Starts from scale 1 and alpha 1, then animates to alpha 0 and scale 1.5.
        resetAction.resetViewState()
        val animator = ObjectAnimator()
        animator.duration = resources.getInteger(R.integer.config_folderExpandDuration).toLong()
        animator.target = view
        animator.setValues(alphaValues, scaleXValues, scaleYValues)
        // Below API 21 the animator keeps its default interpolator.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val clickInterpolator = SpringInterpolator(100, 0)
            animator.interpolator = clickInterpolator
        }
        // Restore the view once it has faded out so it can be reused
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                resetAction.resetViewState()
            }
        })
        animator.start()
    }

    private fun animateIn(view: View) {
        // Reverses animateOut, from faded at 1.5x back to opaque at 1x.
        view.scaleX = 1.5f
        view.scaleY = 1.5f
        view.alpha = 0f
        val alphaValues = PropertyValuesHolder.ofFloat("alpha", 1f)
        val scaleXValues = PropertyValuesHolder.ofFloat("scaleX", 1.0f)
        val scaleYValues = PropertyValuesHolder.ofFloat("scaleY", 1.0f)
        val animator = ObjectAnimator()
        animator.duration = resources.getInteger(R.integer.config_folderExpandDuration).toLong()
        animator.target = view
        animator.setValues(alphaValues, scaleXValues, scaleYValues)
        animator.start()
    }

    private inner class HoverDragListener(view: View) : OnDragListener {

        /**
         * Reading this before obtainView sets it throws.
         */
        var itemIndex by Delegates.notNull<Int>()

        /**
         * Held weakly so that the map value does not keep its own key view alive.
         */
        private val viewRef = WeakReference(view)

        // Detaches the item after the drag has hovered over it long enough
        private val hoverTimer = HoverTimer(
            delay = 1000,
            task = {
                viewRef.get()?.let { this@NestedCollectionView.detachItem(this.itemIndex, it) }
            }
        )

        /**
         * Android uses this result for ACTION_DRAG_STARTED, where canAccept decides whether this
         * view gets later drag events.
         */
        override fun onDrag(v: View, event: DragEvent): Boolean {
            var result = true
            when (event.action) {
                DragEvent.ACTION_DROP -> {
                    dataSource!!.drop(event.localState, itemIndex)
                }
                DragEvent.ACTION_DRAG_ENDED,
                DragEvent.ACTION_DRAG_EXITED -> hoverTimer.stop()
                // Each move inside the view calls run, and entering starts the timer.
                DragEvent.ACTION_DRAG_LOCATION -> hoverTimer.run()
                DragEvent.ACTION_DRAG_ENTERED -> hoverTimer.start()
                DragEvent.ACTION_DRAG_STARTED -> result = dataSource!!.canAccept(event.localState, itemIndex)
                else -> result = false
            }
            return result
        }
    }
}
