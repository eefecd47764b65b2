/*
 * Controls the remote desktop views of one screen id inside a RemoteDesktopFragment. bindViews
 * looks up the views, creates a DispatchInputHandler and routes touch, generic-motion and key
 * events to it. Surface callbacks attach the handler, fit the remote screen once and keep inset
 * areas visible. Resolution updates for the current desktop and screen id reset the screen rect
 * and reattach input. The view references are lifecycle-bound properties whose cleanups remove the
 * listeners that bindViews added, so bindViews must run before any other method touches a view.
 */
package com.seltevio.access.ui.remote.desktop

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.RectF
import android.net.Uri
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.seltevio.access.input.DispatchInputHandler
import com.seltevio.access.utils.protobuffers.DesktopSettings_proto.DesktopSettings.InputMode
import com.seltevio.access.utils.protobuffers.MouseEvent_proto
import com.seltevio.access.utils.protobuffers.VideoFrameInfo_proto
import unnamed.ActivityScreenCapture
import unnamed.AppPreferences
import unnamed.InputHandlerContext
import unnamed.Logger
import unnamed.ModelProvider2
import unnamed.R
import unnamed.RemoteMouse
import unnamed.RemoteTools
import unnamed.ScreenCapture
import unnamed.isInFreeFormMode
import unnamed.isInMultiWindowMode
import unnamed.lifecycleProperty
import unnamed.lifecyclePropertyWithCleanup
import unnamed.visibleOrGone

class RemoteDesktopViewController(
    private val fragment: RemoteDesktopFragment,
    private val inputHandlerContext: InputHandlerContext,
    private val screenId: Int
) : LifecycleOwner {

    /**
     * Exposes the fragment's view lifecycle, not the fragment's own lifecycle.
     */
    override val lifecycle: Lifecycle
        get() = fragment.viewLifecycleOwner.lifecycle

    /**
     * Read from preferences once, on first use; later changes to the preference are not picked up.
     */
    val isDebugEnabled: Boolean by lazy { preferences.isMouseLoggingEnabled }

    /**
     * The cleanup undoes the global-layout and input-context registrations made in bindViews.
     */
    private var remoteDesktopContainer: RemoteDesktopContainer by lifecyclePropertyWithCleanup {
        it.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        inputHandlerContext.removeListener(inputHandlerCallback)
    }
    private var splashScreen: View by lifecycleProperty()
    private var progressStatusView: TextView by lifecycleProperty()
    private var remoteDesktopView: RemoteDesktopView by lifecyclePropertyWithCleanup { it.setOnGenericMotionListener(null) }
    private var mouseToolbar: View by lifecycleProperty()
    private var dumboMouse: DumboMouseView by lifecycleProperty()
    private var connectionQualityView: ConnectionQualityView by lifecycleProperty()
    private var inputHandler: DispatchInputHandler by lifecycleProperty()

    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        onGlobalLayout()
    }

    private val resolutionListener = RemoteScreenResolutionSource.ResolutionObserver {
        onResolutionChanged(it)
    }

    /**
     * When the surface is ready, input is attached first, then the layout is refreshed, the
     * one-time fit is tried and the inset areas are made visible with onlyHiddenBySystemUi set to
     * false.
     */
    private val surfaceListener = object : RemoteDesktopView.SurfaceListener {
        override fun onSurfaceReady(view: RemoteDesktopView) {
            attachListener()
            fragment.refreshLayout()
            fitRemoteScreen()
            updateSystemUiInsets(false)
        }

        // Detaches input only while the fragment still has a view.
        override fun onSurfaceLost(view: RemoteDesktopView) {
            if (hasSession()) {
                detachListener()
            }
        }

        override fun onSurfaceResized(view: RemoteDesktopView) {
            fitRemoteScreen()
            updateSystemUiInsets(true)
        }
    }

    private val inputHandlerCallback = object : InputHandlerContext.Listener {
        override fun onPointerMoved(x: Float, y: Float) {
            val isInsideRect = remoteDesktopView.screenRect.contains(x, y)
            inputHandler.setPointerOverScreen(isInsideRect)
        }

        override fun onInputModeChanged() {
            onRefreshState()
        }

        override fun onPointerStateChanged() {
            updateCursorVisibility()
        }
    }

    /**
     * Registered on the fragment's own lifecycle in init. The resolution observer is therefore
     * active from ON_START to ON_STOP.
     */
    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_START -> remoteScreenResolutionHandler.addObserver(resolutionListener)
            Lifecycle.Event.ON_STOP -> remoteScreenResolutionHandler.removeObserver(resolutionListener)
            else -> Unit
        }
    }

    lateinit var preferences: AppPreferences

    lateinit var desktopModel: ModelProvider2

    lateinit var remoteTools: RemoteTools

    lateinit var remoteScreenResolutionHandler: RemoteScreenResolutionSource

    // Set once the views are bound; cleared after the remote screen has been fitted for the first time.
    private var hasSession: Boolean = false

    /**
     * Tracks whether inputHandler is attached to the container, so attaching or detaching twice in
     * a row does nothing.
     */
    private var isDesktopAttached: Boolean = false

    init {
        fragment.lifecycle.addObserver(lifecycleObserver)
    }

    private fun onGlobalLayout() {
        if (hasSession()) {
            remoteDesktopContainer.updatePadding()
        }
    }

    private fun onTouch(view: View, event: MotionEvent): Boolean {
        return inputHandler.onTouchEvent(event)
    }

    private fun onGenericMotion(view: View, event: MotionEvent): Boolean {
        if (isDebugEnabled) {
            Logger.debug(TAG, "onGenericMotion: $event")
        }
        return inputHandler.onGenericMotionEvent(event)
    }


    /**
     * Resolution info for a different desktop id is ignored. When the info has no frame for this
     * screen id, nothing is applied.
     */
    private fun onResolutionChanged(resolutionInfo: RemoteScreenResolutionSource.ResolutionInfo) {
        val desktopId = desktopModel.desktop.desktopId
        val resolutionId = resolutionInfo.desktopId
        if (desktopId == resolutionId) {
            val frameInfo = resolutionInfo.findFrameInfoByScreenId(screenId)
            frameInfo?.apply {
                applyFrameInfo(this)
            }
        }
    }


    /**
     * Refreshes the handler's mode and the toolbar visibility, and shows the dumbo mouse only in
     * DumboMouseMode.
     */
    private fun onRefreshState() {
        inputHandler.updateInputMode()
        updateCursorVisibility()
        dumboMouse.visibility = visibleOrGone(inputHandlerContext.inputMode == InputMode.DumboMouseMode)
    }

    /**
     * Reports whether the fragment currently has a view. This is distinct from the hasSession
     * field, which arms the one-time fit.
     */
    private fun hasSession(): Boolean = fragment.view != null

    private fun attachListener() {
        if (!isDesktopAttached) {
            inputHandler.attach(remoteDesktopContainer)
            isDesktopAttached = true
        }
    }

    private fun detachListener() {
        if (isDesktopAttached) {
            inputHandler.detach(remoteDesktopContainer)
            isDesktopAttached = false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun bindViews(view: View) {
        val act = fragment.requireActivity()
        // Each bindViews call creates a new handler for the new view.
        inputHandler = DispatchInputHandler(view.context, remoteTools, inputHandlerContext, preferences)

        mouseToolbar = view.findViewById<View>(R.id.view_mouse_toolbar)!!
        dumboMouse = view.findViewById<DumboMouseView>(R.id.view_dumbo_mouse)!!

        remoteDesktopContainer = view.findViewById<RemoteDesktopContainer>(R.id.view_remote_desktop_container)!!
            .apply {
                // Starts hidden; setProgressText shows the container once the screen is ready.
                visibility = visibleOrGone(false)
                setOnRemoteDesktopTouchListener { view, event ->
                    onTouch(view, event)
                }
            }

        remoteDesktopView = view.findViewById<RemoteDesktopView>(R.id.view_remote_desktop)!!
            .apply {
                // Keeps the screen on while the surface is shown, if the auto-lock preference is
                // disabled.
                holder.setKeepScreenOn(preferences.isAutoLockDisabled)
            }

        splashScreen = view.findViewById<View>(R.id.view_splash_screen)!!
        progressStatusView = view.findViewById<TextView>(R.id.view_progress_status)!!
        connectionQualityView = view.findViewById<ConnectionQualityView>(R.id.view_connection_quality)!!
            .apply {
                setDesktopModel(desktopModel)
            }

        // Each button gets its own listener, which presses and releases only that button.
        view.findViewById<MouseButton>(R.id.view_left_mouse_button)!!
            .setOnPressedStateChangedListener(MouseButtonListener(remoteTools.mouse, MouseEvent_proto.MouseEvent.Button.LEFT))
        view.findViewById<MouseButton>(R.id.view_right_mouse_button)!!
            .setOnPressedStateChangedListener(MouseButtonListener(remoteTools.mouse, MouseEvent_proto.MouseEvent.Button.RIGHT))

        remoteDesktopView.setSurfaceListener(surfaceListener)

        // Both values are booleans (multi-window, freeform window) that select the fit-to-view
        // preference.
        val canvasSize = view.isInMultiWindowMode()
        val screenSize = act.isInFreeFormMode()
        remoteDesktopView.setFitRemoteScreenToView(preferences.shouldFitRemoteScreen(canvasSize, screenSize))

        remoteDesktopView.setOnGenericMotionListener { view, event ->
            onGenericMotion(view, event)
        }

        remoteDesktopView.addKeyListener(object : RemoteDesktopView.RemoteKeyListener {
            // Text callbacks are ignored; only key events reach the input handler.
            override fun onText(text: String) {
            }

            override fun onKey2(event: KeyEvent): Boolean {
                return inputHandler.onKeyEvent(event)
            }
        })

        // Takes focus only when nothing in the view has it, so key events reach the remote desktop
        // view.
        if (view.findFocus() == null) {
            remoteDesktopView.requestFocus()
        }

        inputHandlerContext.addListener(inputHandlerCallback)

        remoteDesktopContainer.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)

        // Arms fitRemoteScreen for the first non-empty screen rect after this binding.
        hasSession = true

        onRefreshState()
    }

    private fun updateCursorVisibility() {
        // The toolbar shows only in PointerMode while the pointer is not hidden.
        val cursorVisible = (inputHandlerContext.inputMode == InputMode.PointerMode) && !inputHandlerContext.isPointerHidden()
        mouseToolbar.visibility = visibleOrGone(cursorVisible)
    }

    /**
     * When input is attached, it is detached and attached again after the new rect is set. When
     * input is not attached, nothing is attached here.
     */
    fun applyFrameInfo(frameInfo: VideoFrameInfo_proto.VideoFrameInfo) {
        remoteDesktopView.setScreenRect(frameInfo.offsetX, frameInfo.offsetY, frameInfo.width, frameInfo.height)

        if (isDesktopAttached) {
            detachListener()
            attachListener()
        }
    }

    /**
     * Valid insets take priority, and empty insets do nothing. Otherwise the visible region is
     * used when it is not hidden and is valid or pending. Its float bounds are truncated, so a
     * left edge of 10.7 becomes 10.
     */
    fun updateSystemUiInsets(onlyHiddenBySystemUi: Boolean) {
        if (!hasSession()) {
            return
        }

        val insetsInfo = remoteTools.insets

        if (insetsInfo.isValid) {
            if (!insetsInfo.isEmpty()) {
                val topLeft = insetsInfo.topLeft
                val bottomRight = insetsInfo.bottomRight
                remoteDesktopView.ensureVisibleScaled(
                    topLeft.x,
                    topLeft.y,
                    bottomRight.x,
                    bottomRight.y,
                    onlyHiddenBySystemUi
                )
            }
        } else {
            val system = remoteTools.visibleRegion
            if (!system.isHidden() && (system.isValid || system.isPending())) {
                val safeGestures = system.bounds
                remoteDesktopView.ensureVisibleScaled(
                    safeGestures.left.toInt(),
                    safeGestures.top.toInt(),
                    safeGestures.right.toInt(),
                    safeGestures.bottom.toInt(),
                    onlyHiddenBySystemUi
                )
            }
        }
    }

    /**
     * Centers on the middle of the screen rect, with normalized coordinates of 0.5 on each axis.
     */
    fun centerRemoteScreen() {
        val x = remoteDesktopView.normalizedXToRect(0.5f)
        val y = remoteDesktopView.normalizedYToRect(0.5f)
        remoteDesktopView.centerOn(x, y)
    }

    fun setTopInset(topInset: Int) {
        remoteDesktopContainer.setTopInset(topInset)
    }

    fun setVideoUrl(videoHandleUrl: Uri) {
        remoteDesktopView.startVideo(screenId, videoHandleUrl.toString())
    }

    private fun fitRemoteScreen() {
        // Fits only once per bindViews, and only after the screen rect is non-empty. Later surface
        // resizes leave the zoom unchanged.
        if (hasSession() && hasSession && !remoteDesktopView.screenRect.isEmpty) {
            remoteDesktopView.fitToScreen()
            hasSession = false
        }
    }

    /**
     * Ignored when there is no view. The splash and the container are always shown in opposite
     * states.
     */
    fun setProgressText(isReadyToShowScreen: Boolean, progressStatusText: String) {
        if (!hasSession()) {
            return
        }

        // The splash screen stays visible until the screen is ready; the hidden container then shows.
        splashScreen.visibility = visibleOrGone(!isReadyToShowScreen)
        remoteDesktopContainer.visibility = visibleOrGone(isReadyToShowScreen)
        progressStatusView.text = progressStatusText
    }

    fun createScreenCapture(activity: FragmentActivity): ScreenCapture {
        return RemoteDesktopCapture(activity, remoteDesktopView)
    }

    class MouseButtonListener(private val remoteMouse: RemoteMouse, button: MouseEvent_proto.MouseEvent.Button) :
        MouseButton.OnPressedStateChangedListener {
        /**
         * A set holding only the single button given to the constructor.
         */
        private val pressedButtons: Set<MouseEvent_proto.MouseEvent.Button> = setOf(button)

        override fun onPressedStateChanged(mouseButton: MouseButton, isPressed: Boolean) {
            if (isPressed) {
                remoteMouse.press(pressedButtons)
            } else {
                remoteMouse.release(pressedButtons)
            }
        }
    }

    /**
     * A screen capture that draws the remote video frame into the bitmap at the view's screen
     * position.
     */
    private class RemoteDesktopCapture(activity: FragmentActivity, private val remoteView: RemoteDesktopView)
        : ActivityScreenCapture(activity) {

        /**
         * Read once at construction. A view that has not been laid out yet gives 0 by 0.
         */
        private val maxSize = Point(remoteView.width, remoteView.height)

        override fun drawView(root: View, canvas: Canvas) {
            val flipRoot = activity.window.decorView
            // Only roots other than the window's decor view are drawn by the base capture.
            if (root !== flipRoot) {
                super.drawView(root, canvas)
            }
        }

        /**
         * Each dimension takes the larger of the two sizes. For example, a base size of 1080x1920
         * and a view size of 1200x800 give 1200x1920.
         */
        override fun getCaptureSize(): Point {
            val size = super.getCaptureSize()
            val x = Math.max(size.x, maxSize.x)
            val y = Math.max(size.y, maxSize.y)
            return Point(x, y)
        }

        override fun onCaptureFinished(bitmap: Bitmap, canvas: Canvas) {
            super.onCaptureFinished(bitmap, canvas)
            canvas.restore()
        }

        override fun onCaptureStarted(bitmap: Bitmap, canvas: Canvas) {
            super.onCaptureStarted(bitmap, canvas)

            val loc = IntArray(2)
            remoteView.getLocationOnScreen(loc)

            val transformLeft = loc[0]
            val transformTop = loc[1]


            val paint = Paint()
            // The frame is drawn at the view's screen offset first. A layer bounded to the view's
            // rectangle is then saved, and onCaptureFinished restores it.
            remoteView.drawFrame(bitmap, transformLeft, transformTop)
            canvas.saveLayer(
                    RectF(transformLeft.toFloat(), transformTop.toFloat(),
                            (transformLeft + remoteView.width).toFloat(), (transformTop + remoteView.height).toFloat()),
                    paint
            )
        }

    }

    private companion object {
        const val TAG = "RemoteDesktopViewController"
    }
}
