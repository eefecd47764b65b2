package unnamed

import com.seltevio.access.client.RemoteClient
import com.seltevio.access.utils.protobuffers.ClickEvent_proto.ClickEvent
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop
import com.seltevio.access.utils.protobuffers.MouseEvent_proto.MouseEvent
import com.seltevio.access.utils.protobuffers.ScrollEvent_proto.ScrollEvent
import com.seltevio.access.utils.protobuffers.ZoomEvent_proto.ZoomEvent

/**
 * The session's mouse: the pointer position (remote screen pixels) and the pressed buttons. Each
 * change goes to the core as a mouse event; a click is one click event, a scroll one scroll event, a pinch's step one zoom event. Nothing is sent without a
 * valid desktop.
 */
class RemoteMouse(private val remoteClient: RemoteClient) {
    var desktop: Desktop = Desktop.getDefaultInstance()
    var x = 0
        private set
    var y = 0
        private set
    private val pressed = linkedSetOf<MouseEvent.Button>()

    fun moveTo(x: Int, y: Int) {
        this.x = x
        this.y = y
        send()
    }

    fun press(buttons: Set<MouseEvent.Button>) {
        pressed += buttons
        send()
    }

    fun release(buttons: Set<MouseEvent.Button>) {
        pressed -= buttons
        send()
    }

    /** Clicks the button count times at (x, y), where the pointer moves. */
    fun click(button: MouseEvent.Button, x: Int, y: Int, count: Int) {
        this.x = x
        this.y = y
        if (!desktop.isValid()) return
        val click = ClickEvent.newBuilder()
            .setMouseEvent(event().toBuilder().clearPressedButtons().addPressedButtons(button))
            .setNumClicks(count)
            .build()
        remoteClient.sendClickEvent(desktop, click, object : ResponseCallback<Void?> {
            override fun onSuccess(value: Void?) = Unit

            override fun onError(error: Throwable) = Logger.e(TAG, "Click failed", error)
        })
    }

    /** Scrolls the desktop by (dx, dy) in the units (remote screen pixels, or a wheel's lines). */
    fun scroll(dx: Int, dy: Int, units: ScrollEvent.Units = ScrollEvent.Units.PIXELS) {
        if (desktop.isValid()) {
            remoteClient.sendScrollEvent(desktop, ScrollEvent.newBuilder().setUnits(units).setDx(dx).setDy(dy).build())
        }
    }

    /** Zooms the desktop by a pinch's scale at (x, y) (remote screen pixels), in the pinch's state. */
    fun zoom(state: ZoomEvent.State, x: Int, y: Int, scale: Double) {
        if (desktop.isValid()) {
            remoteClient.sendZoomEvent(desktop, ZoomEvent.newBuilder().setState(state).setX(x).setY(y).setScale(scale)
                .setGesture(ZoomEvent.GestureType.PINCH).build())
        }
    }

    private fun event(): MouseEvent = MouseEvent.newBuilder().setX(x).setY(y).addAllPressedButtons(pressed).build()

    private fun send() {
        if (desktop.isValid()) remoteClient.sendMouseEvents(desktop, listOf(event()))
    }

    companion object {
        private const val TAG = "RemoteMouse"
    }
}
