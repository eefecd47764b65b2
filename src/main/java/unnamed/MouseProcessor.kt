package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PointF
import android.hardware.input.InputManager
import android.hardware.usb.UsbManager.ACTION_USB_DEVICE_ATTACHED
import android.hardware.usb.UsbManager.ACTION_USB_DEVICE_DETACHED
import android.os.Handler
import android.os.Looper
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Handles mouse input events from an Android device.
 *
 * This class processes mouse events from an Android device. It detects connection, disconnection, and button state changes,
 * and exposes this information through [ObservableState] values.
 */
class MouseProcessor(private val context: Context,
                     private val prefs: KeyboardSettings) : InputProcessor {

    override var device: InputDevice? = null

    private var isConnected by PropertyDelegates.observable(false) { _, _, connected ->
        connectedFlow.update(connected)
    }

    private val position = PointF(0f, 0f)
    /**
     * The same PointF instance goes to deltaFlow on every scroll, so a holder of an earlier value
     * sees it change with later scrolls.
     */
    private var delta = PointF(0f, 0f)

    private var leftButton by PropertyDelegates.observable(false) { _, _, pressed ->
        leftButtonFlow.update(pressed)
    }

    private var rightButton by PropertyDelegates.observable(false) { _, _, pressed ->
        rightButtonFlow.update(pressed)
    }

    private val usbReceiver = UsbDeviceReceiver()
    private val inactivityTimer = InactivityTimer()

    //region FLOW
    override val connectedFlow: ObservableState<Boolean> = observableState(true) { isConnected }
    override val positionFlow: ObservableState<PointF> = observableState(false) { position }
    override val deltaFlow: ObservableState<PointF> = observableState()
    override val leftButtonFlow: ObservableState<Boolean> = observableState(true) { leftButton }
    override val rightButtonFlow: ObservableState<Boolean> = observableState(true) { rightButton }
    //endregion

    //region Refresh Mouse Device
    /**
     * BroadcastReceiver for USB device attach/detach events.
     * Refreshes the device state on an expected action and logs any other action.
     */
    private inner class UsbDeviceReceiver : BroadcastReceiver() {

        /**
         * This list drives both the IntentFilter and the check in onReceive, so a new action only
         * needs adding here.
         */
        private val actions = arrayOf(ACTION_USB_DEVICE_ATTACHED, ACTION_USB_DEVICE_DETACHED)

        /**
         * Registers the receiver to handle USB device attach/detach events.
         */
        fun register() {
            IntentFilter().apply {
                actions.forEach(::addAction)
                // Registration happens after every action is added to the filter, so no action is
                // missed.
                context.registerReceiver(this@UsbDeviceReceiver, this)
            }
        }

        /**
         * Unregisters the receiver.
         */
        fun unregister() = context.unregisterReceiver(this)

        override fun onReceive(context: Context, intent: Intent) {
            // Attach and detach are handled the same way because refreshDevice queries the current
            // devices again either way.
            when (intent.action) {
                in actions -> refreshDevice()
                else -> Logger.e(TAG, "Unexpected action: ${intent.action}")
            }
        }
    }

    /**
     * InactivityTimer refreshes the device state periodically.
     * It uses a [Handler] and [Runnable] to wait for the [timeoutMillis] period,
     * then refreshes the device state and schedules itself again.
     */
    private inner class InactivityTimer {

        /**
         * This is one second, posted as 1000 ms.
         */
        val timeoutMillis = 1.toDuration(DurationUnit.SECONDS)
        /**
         * Using the main looper keeps timer refreshes on the same thread as onReceive, which runs
         * on the main thread by default.
         */
        private val handler = Handler(Looper.getMainLooper())
        private val timeoutRunnable = Runnable {
            // The refresh runs before the next post, so polling repeats every second until cancel
            // removes the runnable.
            refreshDevice()
            schedule()
        }

        /**
         * Posts the next refresh after the timeout period.
         */
        private fun schedule(): Boolean = handler.postDelayed(timeoutRunnable, timeoutMillis.inWholeMilliseconds)

        /**
         * Schedules the next refresh.
         */
        fun restart(): Boolean = schedule()

        /**
         * Cancels any pending refresh.
         */
        fun cancel() = handler.removeCallbacks(timeoutRunnable)
    }

    /**
     * This must stay below the flow declarations, because setting isConnected pushes into
     * connectedFlow and properties are initialised in declaration order.
     */
    init {
        refreshDevice()
    }

    /**
     * Finds the first connected input device that is classified as a mouse.
     *
     * @return The first [InputDevice] that is a mouse, or null if no mouse is found.
     */
    private fun findInputDevice(): InputDevice? {
        val inputManager = context.getSystemService(Context.INPUT_SERVICE) as InputManager
        // getInputDevice can return null for an id that disappeared after inputDeviceIds was read,
        // so null entries are dropped before the mouse check.
        return inputManager.run { inputDeviceIds.asSequence().map(::getInputDevice).filterNotNull().firstOrNull(::isMouse) }
    }

    /**
     * Refreshes the mouse device and its connection status by checking for connected input devices.
     * Updates the internal `device` and `isConnected` state based on the presence of a mouse.
     *
     * This method is called by the [InactivityTimer] and [UsbDeviceReceiver] to handle state changes.
     */
    private fun refreshDevice() {
        device = findInputDevice()
        // The connection state always follows the query result, even if a recent motion event had
        // set it to true.
        isConnected = device != null
    }
    //endregion

    //region UpdateMouseState
    /**
     * Handles the back key that a mouse sends for its secondary button.
     * Updates the internal state of the right button press.
     */
    private fun handleKeyEvent(event: KeyEvent): Boolean {
        return when {
            event.isMouseEvent().not() -> false
            // Back keys from non-mouse sources return false, so normal back navigation still
            // works.
            event.keyCode != KeyEvent.KEYCODE_BACK -> false
            else -> {
                when (event.action) {
                    KeyEvent.ACTION_DOWN -> rightButton = true
                    KeyEvent.ACTION_UP -> rightButton = false
                }
                // Any action on a mouse back key is consumed, so the secondary button never
                // triggers back navigation.
                true
            }
        }
    }

    /**
     * Handles mouse motion events like position updates and scrolling.
     * Processes movement events and updates position or scroll deltas accordingly.
     */
    private fun handleMotionEvent(event: MotionEvent): Boolean {
        if (!event.isMouseEvent()) return false
        // Any mouse event marks the mouse as connected. The next refreshDevice call can set this
        // back to false.
        isConnected = true
        when (event.action) {
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_HOVER_MOVE -> updatePosition(x = event.x, y = event.y)
            MotionEvent.ACTION_SCROLL -> updateScroll(dPadX = event.getAxisValue(MotionEvent.AXIS_HSCROLL), dPadY = event.getAxisValue(MotionEvent.AXIS_VSCROLL))
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP -> updateButtons(event)
        }
        // Mouse events whose action is not handled above are still consumed.
        return true
    }
    //endregion

    //region TOUCH EVENTS
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (prefs.isLoggingEnabled()) Logger.d(TAG, "onTouchEvent: $event")
        return handleMotionEvent(event)
    }

    override fun onKeyEvent(event: KeyEvent): Boolean {
        if (prefs.isLoggingEnabled()) Logger.d(TAG, "onKeyEvent: $event")
        return handleKeyEvent(event)
    }

    override fun onGenericMotionEvent(event: MotionEvent): Boolean {
        if (prefs.isLoggingEnabled()) Logger.d(TAG, "onGenericMotionEvent: $event")
        return handleMotionEvent(event)
    }

    /**
     * Registers the USB receiver and starts the periodic refresh.
     */
    override fun startMonitoring() {
        usbReceiver.register()
        inactivityTimer.restart()
    }

    /**
     * Stops the periodic refresh and unregisters the USB receiver.
     */
    override fun stop() {
        inactivityTimer.cancel()
        // Android throws when unregistering a receiver that was never registered, so stop has to
        // follow startMonitoring.
        usbReceiver.unregister()
    }
    //endregion

    //region FLOWS
    /**
     * Updates the button states based on motion event data.
     *
     * @param event The [MotionEvent] containing button state information.
     */
    fun updateButtons(event: MotionEvent) {
        // In DeX mode a touch-screen press without the secondary button also counts as a left click
        leftButton = (event.action == MotionEvent.ACTION_DOWN &&
                !event.buttonState.has(MotionEvent.BUTTON_SECONDARY) &&
                (event.source and InputDevice.SOURCE_TOUCHSCREEN) != 0 &&
                context.isInDeXMode()) || event.buttonState.has(MotionEvent.BUTTON_PRIMARY)

        // On ACTION_UP the released button is no longer in buttonState, so releasing clears its
        // flag.
        rightButton = event.buttonState.has(MotionEvent.BUTTON_SECONDARY)
    }

    /**
     * Updates the mouse position based on motion event data.
     *
     * @param x The x-coordinate of the mouse position.
     * @param y The y-coordinate of the mouse position.
     */
    fun updatePosition(x: Float, y: Float) {
        // Unchanged coordinates emit nothing. Because position is changed in place, listeners
        // always hold the same instance.
        if (!position.equals(x, y)) {
            position.set(x, y)
            positionFlow.update(position)
        }
    }

    /**
     * Updates the scroll-deltas based on the [MotionEvent] data.
     *
     * @param dPadX The x-delta of the mouse-wheel.
     * @param dPadY The y-delta of the mouse-wheel.
     */
    fun updateScroll(dPadX: Float, dPadY: Float) {
        // Every scroll event is emitted, even with zero deltas.
        delta.set(dPadX, dPadY)
        deltaFlow.update(delta)
    }
    //endregion

    companion object {
        private const val TAG = "MouseProcessor"
    }
}
