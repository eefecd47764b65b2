package com.seltevio.access.input

import android.content.Context
import android.graphics.PointF
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.seltevio.access.ui.remote.desktop.DumboMouseView
import com.seltevio.access.ui.remote.desktop.RemoteDesktopContainer
import com.seltevio.access.ui.remote.desktop.RemoteDesktopView
import com.seltevio.access.utils.protobuffers.DesktopSettings_proto.DesktopSettings.InputMode
import com.seltevio.access.utils.protobuffers.MouseEvent_proto.MouseEvent
import com.seltevio.access.utils.protobuffers.ScrollEvent_proto.ScrollEvent
import com.seltevio.access.utils.protobuffers.ZoomEvent_proto.ZoomEvent
import unnamed.InputHandlerContext
import unnamed.KeyboardSettings
import unnamed.RemoteTools

/**
 * Hands the desktop view's touches, mouse motion and a mouse's back key to the session's mouse (and a
 * three-finger tap to the keyboard) by the input mode. In touch mode a finger drags the picture and a tap clicks where it lands; in the
 * pointer and dumbo mouse modes a finger moves the pointer by its motion and a tap clicks at the
 * pointer. A two-finger tap right-clicks, two fingers moving scroll the desktop and two fingers whose span
 * changes by 15% pinch (whichever begins first goes on; a pinch is no tap): the desktop by zoom events while
 * the settings zoom the remote screen, else the picture at the fingers' centre. A three-finger tap toggles
 * the keyboard (the gesture controller's rightClick, hostScroll, hostZoom, viewZoom and keyboard). A mouse wheel
 * scrolls the desktop by its lines. A hovering mouse moves the pointer to where it is. The dumbo mouse moves the pointer to
 * its spot and presses its buttons there. Nothing goes out until attached, nor while disabled.
 */
class DispatchInputHandler(
    context: Context,
    private val remoteTools: RemoteTools,
    private val inputHandlerContext: InputHandlerContext,
    private val settings: KeyboardSettings
) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var view: RemoteDesktopView? = null
    private var lastX = 0f
    private var lastY = 0f
    private var downX = 0f
    private var downY = 0f
    private var moved = false
    /** The most fingers down at once in this gesture, and the fingers of the last event. */
    private var fingers = 0
    private var lastFingers = 0
    /** The two fingers' span and centre when the second came down, the picture's scale then, and what their move began as. */
    private var startSpan = 0f
    private var startCenter = PointF()
    private var startScale = 1f
    private var scrolling = false
    private var pinching = false
    private val pressedButtons = mutableSetOf<MouseEvent.Button>()

    private val dumboPositionObserver: (PointF) -> Unit = { spot ->
        val dumboMouse = dumboMouse
        val view = view
        // Only the dumbo mouse's mode follows its spot (an observer hears the spot when added).
        if (dumboMouse != null && view != null && inputHandlerContext.isEnabled && inputHandlerContext.inputMode == InputMode.DumboMouseMode) {
            val point = toRemote(view, spot.x, spot.y - dumboMouse.cursorOffsetY)
            movePointer(Math.round(point.x), Math.round(point.y))
        }
    }
    private val dumboLeftObserver: (Boolean) -> Unit = { pressed -> if (!pressed || inputHandlerContext.isEnabled) setPressed(MouseEvent.Button.LEFT, pressed) }
    private val dumboRightObserver: (Boolean) -> Unit = { pressed -> if (!pressed || inputHandlerContext.isEnabled) setPressed(MouseEvent.Button.RIGHT, pressed) }
    private var dumboMouse: DumboMouseView? = null

    fun attach(container: RemoteDesktopContainer) {
        view = container.remoteDesktopView
        container.dumboMouseView.also {
            dumboMouse = it
            it.onPositionChanged.addObserver(dumboPositionObserver)
            it.onLeftButtonStateChanged.addObserver(dumboLeftObserver)
            it.onRightButtonStateChanged.addObserver(dumboRightObserver)
            it.onDoubleClickListener = { _, _, _ ->
                if (inputHandlerContext.isEnabled) remoteTools.mouse.click(MouseEvent.Button.LEFT, remoteTools.mouse.x, remoteTools.mouse.y, 2)
            }
        }
    }

    fun detach(container: RemoteDesktopContainer) {
        dumboMouse?.let {
            it.onPositionChanged.removeObserver(dumboPositionObserver)
            it.onLeftButtonStateChanged.removeObserver(dumboLeftObserver)
            it.onRightButtonStateChanged.removeObserver(dumboRightObserver)
            it.onDoubleClickListener = { _, _, _ -> }
        }
        dumboMouse = null
        view = null
    }

    /** The pointer is hidden while it is off the remote screen. */
    fun setPointerOverScreen(isOverScreen: Boolean) = inputHandlerContext.setPointerHidden(!isOverScreen)

    /** A gesture begun in the old mode does not go on in the new one. */
    fun updateInputMode() {
        moved = true
    }

    fun onTouchEvent(event: MotionEvent): Boolean {
        val view = view?.takeIf { inputHandlerContext.isEnabled } ?: return false
        val mode = inputHandlerContext.inputMode
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                moved = false
                fingers = 1
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                fingers = maxOf(fingers, event.pointerCount)
                if (event.pointerCount == 2) {
                    startSpan = span(event)
                    startCenter = center(event)
                    startScale = view.scale
                    scrolling = false
                    pinching = false
                }
            }
            MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_CANCEL -> if (pinching) {
                zoom(view, event, ZoomEvent.State.ENDED)
                pinching = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (Math.hypot((event.x - downX).toDouble(), (event.y - downY).toDouble()) > touchSlop) {
                    moved = true
                }
                when {
                    event.pointerCount == 2 && lastFingers == 2 -> {
                        if (!scrolling && !pinching) {
                            pinching = Math.abs(span(event) / startSpan - 1) >= PINCH_THRESHOLD
                            scrolling = !pinching && center(event).let { Math.hypot((it.x - startCenter.x).toDouble(), (it.y - startCenter.y).toDouble()) > touchSlop }
                            moved = moved || pinching
                            if (pinching) zoom(view, event, ZoomEvent.State.BEGAN)
                        } else if (pinching) {
                            zoom(view, event, ZoomEvent.State.CHANGED)
                        }
                        if (scrolling) {
                            val now = toRemote(view, event.x, event.y)
                            val last = toRemote(view, lastX, lastY)
                            remoteTools.mouse.scroll(Math.round(last.x - now.x), Math.round(last.y - now.y))
                        }
                    }
                    event.pointerCount > 1 -> Unit
                    mode == InputMode.TouchMode -> view.scrollBy(Math.round(lastX - event.x), Math.round(lastY - event.y))
                    else -> {
                        val now = toRemote(view, event.x, event.y)
                        val last = toRemote(view, lastX, lastY)
                        movePointer(remoteTools.mouse.x + Math.round(now.x - last.x), remoteTools.mouse.y + Math.round(now.y - last.y))
                    }
                }
            }
            MotionEvent.ACTION_UP -> if (!moved) {
                when (fingers) {
                    1 -> click(view, event, MouseEvent.Button.LEFT)
                    2 -> click(view, event, MouseEvent.Button.RIGHT)
                    3 -> inputHandlerContext.requestKeyboardToggle()
                }
            }
        }
        val index = if (event.actionMasked == MotionEvent.ACTION_POINTER_UP && event.actionIndex == 0) 1 else 0
        lastX = event.getX(index)
        lastY = event.getY(index)
        lastFingers = event.pointerCount
        return true
    }

    /** The pinch's scale goes to the desktop while the settings zoom it, else the picture zooms by it (within its scales) at the fingers' centre and shows its level. */
    private fun zoom(view: RemoteDesktopView, event: MotionEvent, state: ZoomEvent.State) {
        val scale = span(event) / startSpan
        val center = center(event)
        if (settings.isRemoteZoomEnabled) {
            val point = toRemote(view, center.x, center.y)
            remoteTools.mouse.zoom(state, Math.round(point.x), Math.round(point.y), scale.toDouble())
        } else {
            val level = (startScale * scale).coerceIn(view.minScale, view.maxScale)
            view.zoomAt(level, center.x, center.y)
            if (inputHandlerContext.inputMode == InputMode.DumboMouseMode) dumboMouse?.showZoomText(level)
        }
    }

    private fun span(event: MotionEvent) = Math.hypot((event.getX(1) - event.getX(0)).toDouble(), (event.getY(1) - event.getY(0)).toDouble()).toFloat()

    private fun center(event: MotionEvent) = PointF((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2)

    private fun click(view: RemoteDesktopView, event: MotionEvent, button: MouseEvent.Button) {
        val mouse = remoteTools.mouse
        if (inputHandlerContext.inputMode == InputMode.TouchMode) {
            val point = toRemote(view, event.x, event.y)
            mouse.click(button, Math.round(point.x), Math.round(point.y), 1)
            inputHandlerContext.onPointerMoved(point.x, point.y)
        } else {
            mouse.click(button, mouse.x, mouse.y, 1)
        }
    }

    fun onGenericMotionEvent(event: MotionEvent): Boolean {
        val view = view?.takeIf { inputHandlerContext.isEnabled } ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_HOVER_MOVE -> {
                val point = toRemote(view, event.x, event.y)
                movePointer(Math.round(point.x), Math.round(point.y))
            }
            // The wheel's lines (turned towards the user is negative on its axis).
            MotionEvent.ACTION_SCROLL -> remoteTools.mouse.scroll(Math.round(event.getAxisValue(MotionEvent.AXIS_HSCROLL)),
                -Math.round(event.getAxisValue(MotionEvent.AXIS_VSCROLL)), ScrollEvent.Units.LINES)
            else -> return false
        }
        return true
    }

    /**
     * Keys are the session keyboard's (KeyboardController hears the same events); only a mouse's back key,
     * which Android reports for its secondary button, is the mouse's: it presses and releases the right button.
     */
    fun onKeyEvent(event: KeyEvent): Boolean {
        if (view == null || !inputHandlerContext.isEnabled || !event.isFromSource(InputDevice.SOURCE_MOUSE) || event.keyCode != KeyEvent.KEYCODE_BACK) return false
        setPressed(MouseEvent.Button.RIGHT, event.action == KeyEvent.ACTION_DOWN)
        return true
    }

    /** A button goes down or up only on a change (an observer hears the current state when added). */
    private fun setPressed(button: MouseEvent.Button, pressed: Boolean) {
        if (pressed && pressedButtons.add(button)) {
            remoteTools.mouse.press(setOf(button))
        } else if (!pressed && pressedButtons.remove(button)) {
            remoteTools.mouse.release(setOf(button))
        }
    }

    private fun movePointer(x: Int, y: Int) {
        remoteTools.mouse.moveTo(x, y)
        inputHandlerContext.onPointerMoved(x.toFloat(), y.toFloat())
    }

    private fun toRemote(view: RemoteDesktopView, x: Float, y: Float): PointF = PointF(view.viewToRect(PointF(x, y)))

    private companion object {
        /** The span's change at which two fingers pinch (the gesture controller's scale threshold). */
        const val PINCH_THRESHOLD = 0.15f
    }
}
