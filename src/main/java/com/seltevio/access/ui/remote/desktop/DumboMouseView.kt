/*
 * A floating on-screen mouse pad with a moving area and left and right button views. Touches on
 * these views set pressed states, which notify observers and log a tracking event. As each child
 * view is added, the pad looks up its areas and attaches touch listeners. The moving area feeds
 * both a double-tap recognizer and a press tracker. Drawer callbacks press or release the area
 * touched last and move the pad. Position is rebuilt from the layout, its margins and the top
 * system inset, then published through onPositionChanged.
 */
package com.seltevio.access.ui.remote.desktop

import android.content.Context
import android.graphics.PointF
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.seltevio.access.utils.protobuffers.MouseEvent_proto
import kotlin.properties.Delegates
import unnamed.AppComponent
import unnamed.DimenIds as DimenRes
import unnamed.EventName
import unnamed.EventParam
import unnamed.FontLoader2
import unnamed.GestureRecognizer
import unnamed.ResIds as IdRes
import unnamed.MultiTapGestureRecognizer
import unnamed.ObservableValue
import unnamed.PointUtils
import unnamed.StringResourceIds as StringRes
import unnamed.observableChange

class DumboMouseView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs), SlidingToolbarDrawer.DrawerListener {

    private val eventTracker = AppComponent.get(context).eventTracker()
    private val pointUtils = AppComponent.get(context).pointUtils()
    val cursorOffsetY = context.resources.getDimensionPixelSize(DimenRes.mouse_pointer_offset_y)

    var onSizeChangedListener : (Int, Int, Int, Int) -> Unit = { _, _, _, _ ->}
    var onDoubleClickListener: (Area, Int, Int) -> Unit = { _, _, _ -> }

    /**
     * Changing the inset recomputes the position at once, because updatePosition adds it to the
     * top coordinate.
     */
    var systemUiTopInset : Int by Delegates.observableChange(0) {
        updatePositionFromLayout()
    }

    private val handler = Handler(Looper.getMainLooper())

    private var movingAreaView: View? = null

    private var leftButtonView: View? = null
    private var rightButtonView: View? = null
    private var zoomTextView: TextView? = null
    /**
     * This is kept as one instance so that removeCallbacks can cancel a clear that is already
     * pending.
     */
    private val clearZoomTextRunnable = Runnable { zoomTextView?.text = "" }

    /**
     * The same mutable PointF is updated in place and passed to onPositionChanged on every update.
     */
    private var position = PointF(0f, 0f)
    /**
     * On a change, observers get the new state first, and then an event is tracked. This happens
     * for releases as well as presses, because newValue is not checked before sendButtonEvent.
     */
    private var isLeftButtonPressed by Delegates.observableChange(false) { newValue ->
        onLeftButtonStateChanged.update(newValue)
        sendButtonEvent(false)
    }
    private var isRightButtonPressed by Delegates.observableChange(false) { newValue ->
        onRightButtonStateChanged.update(newValue)
        sendButtonEvent(true)
    }

    /**
     * The event only names the button. It does not say whether the button went down or up.
     */
    private fun sendButtonEvent(isRight: Boolean) {
        val button = if (isRight) "ButtonRight" else "ButtonLeft"
        eventTracker.trackEvent(EventName.DUMBO_MOUSE_BUTTON_PRESSED,
                       EventParam.BUTTON, button)
    }

    // Each observable hands its current value to new observers
    val onPositionChanged : ObservableValue<PointF> = ObservableValue(true) { position }
    val onLeftButtonStateChanged : ObservableValue<Boolean> = ObservableValue(true) { isLeftButtonPressed }
    val onRightButtonStateChanged : ObservableValue<Boolean> = ObservableValue(true) { isRightButtonPressed }
    /**
     * This holds the area that last got ACTION_DOWN, and drawer press and release act on it.
     * Before any touch it is MovingArea, which maps to no mouse button, so only the view's pressed
     * look changes.
     */
    private var currentArea = Area.MovingArea


    override fun onAreaReleased() {
        updateAreaPressed(currentArea, false)
    }

    override fun onAreaPressed() {
        updateAreaPressed(currentArea, true)
    }

    override fun updatePosition(left: Int, top: Int) {
        val params = layoutParams as MarginLayoutParams
        // This shifts x right once left comes within twice (width + leftMargin) of the parent's
        // right edge. For example, with left 900, parent 1080, width 100 and margin 20, the
        // padding is 900-1080+240=60, so x=960. With left 500 the result is negative, it is
        // clamped to 0, and x stays 500.
        val leftPadding = Math.max(left - (parent as View).width + (width + params.leftMargin) * 2, 0)
        position.set(left + leftPadding.toFloat(), top + systemUiTopInset.toFloat())
        onPositionChanged.update(position)
    }

    companion object

    /**
     * This updates the view's pressed look. For button areas it also sets the pressed flag, which
     * fires its observers and tracking; MovingArea falls to the else branch.
     */
    private fun updateAreaPressed(area: Area, isPressed: Boolean) {
        val view = getViewForArea(area)
        view?.isPressed = isPressed
        view?.invalidate()
        when (area.getMouseButton()) {
            MouseEvent_proto.MouseEvent.Button.LEFT -> isLeftButtonPressed = isPressed
            MouseEvent_proto.MouseEvent.Button.RIGHT -> isRightButtonPressed = isPressed
            else -> {}
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The position is recomputed only when the bounds actually changed.
        if (changed) updatePositionFromLayout()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        onSizeChangedListener(w, h, oldw, oldh)
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)

        // Each added child is searched. A view found earlier is kept when this child does not
        // contain it.
        movingAreaView = child.findViewById(IdRes.view_dumbo_mouse_moving_area) ?: movingAreaView
        leftButtonView = child.findViewById(IdRes.view_dumbo_mouse_left_button) ?: leftButtonView
        rightButtonView = child.findViewById(IdRes.view_dumbo_mouse_right_button) ?: rightButtonView
        zoomTextView = child.findViewById<TextView?>(IdRes.view_dumbo_mouse_zoom_text)?.apply {
            FontLoader2.applyFont(this, FontLoader2.RobotoWeight.THIN)
        } ?: zoomTextView
        // Listeners are set again on every added child, replacing the earlier ones. The fan-out
        // lets double-tap recognition and press tracking both see every event.
        movingAreaView?.setOnTouchListener(MultiTouchListener(
                GestureTouchListener(pointUtils),
                AreaTouchListener(Area.MovingArea)))
        leftButtonView?.setOnTouchListener(AreaTouchListener(Area.LeftButton))
        rightButtonView?.setOnTouchListener(AreaTouchListener(Area.RightButton))
    }


    private fun getViewForArea(area: Area): View? =
            when(area) {
                Area.LeftButton -> leftButtonView
                Area.RightButton -> rightButtonView
                else -> movingAreaView
            }

    private fun updatePositionFromLayout() {
        val params = layoutParams as MarginLayoutParams
        // Margins are subtracted so that updatePosition gets the same left/top frame the drawer
        // passes in.
        updatePosition(left - params.leftMargin, top - params.topMargin)
    }

    fun showZoomText(scale: Float) {
        zoomTextView?.text = context.getString(StringRes.dumbo_mouse_zoom_text, scale)
        // Any pending clear is cancelled. A new one is scheduled 3000 ms later only when scale ≤
        // 1, so text such as a scale of 2.5 stays until a later call with scale ≤ 1.
        handler.removeCallbacks(clearZoomTextRunnable)
        if (scale <= 1) handler.postDelayed(clearZoomTextRunnable, 3000)
    }

    inner class GestureTouchListener(pointUtils: PointUtils) : View.OnTouchListener {
        private val slop = context.resources.getDimensionPixelOffset(DimenRes.gestures_multi_tap_slop)
        private val recognizer = MultiTapGestureRecognizer(context, pointUtils, {onGestureRecognized(it as MultiTapGestureRecognizer) })
                .apply {
                    setMultiTapSlop(slop)
                    setNumberOfTaps(2)
                }

        private fun onGestureRecognized(gesture: GestureRecognizer) {
            // This fires only for an ended gesture with exactly two taps. It reports the pad's
            // margin-adjusted top-left corner, not the tap location.
            if (gesture is MultiTapGestureRecognizer && gesture.getState() == GestureRecognizer.State.ENDED && gesture.getNumberOfTaps() == 2) {
                val params = layoutParams as MarginLayoutParams
                val leftMargin = left - params.leftMargin
                val topMargin = top - params.topMargin
                onDoubleClickListener(Area.MovingArea, leftMargin, topMargin)
            }
        }

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            return recognizer.onTouchEvent(event)
        }
    }

    inner class AreaTouchListener(private val area: Area): View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            // Move events are ignored. Returning true keeps this view receiving the rest of the
            // gesture, so up or cancel will arrive to release the area.
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    currentArea = area
                    updateAreaPressed(area, true)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> updateAreaPressed(area, false)
            }
            return true
        }
    }

    enum class Area {
        MovingArea,
        LeftButton,
        RightButton;

        /**
         * MovingArea returns null, so it changes no button state.
         */
        fun getMouseButton() : MouseEvent_proto.MouseEvent.Button? {
            return when (this) {
                LeftButton -> MouseEvent_proto.MouseEvent.Button.LEFT
                RightButton -> MouseEvent_proto.MouseEvent.Button.RIGHT
                else -> null
            }
        }

    }

    class MultiTouchListener(vararg listeners: View.OnTouchListener) : View.OnTouchListener {
        private val listenerList = listeners.toList()

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            // Every listener gets each event, whatever earlier listeners returned, and the
            // combined listener always consumes it.
            listenerList.forEach { it.onTouch(v, event) }
            return true
        }
    }

}
