package unnamed

import android.graphics.Point
import android.graphics.RectF
import com.seltevio.access.client.RemoteClient
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop
import com.seltevio.access.utils.protobuffers.MouseEvent_proto.MouseEvent

/** The session's input devices: the mouse and the keyboard that send to the desktop. */
interface RemoteTools {
    val mouse: RemoteMouse
    fun keyboard(): KeyEventSink
    fun start()
    fun stop()
    fun setDesktop(desktop: Desktop)
    /** The desktop's connection: progress shows until it is Connected. */
    fun getConnectionState(): ConnectionStateSource
    /** The desktop's connection events; the screen then refreshes its input (getScreenEvents). */
    fun getConnectionEvents(): ScreenEventSource
    fun getScreenEvents(): RemoteTools
    /** Input starts or stops streaming to the desktop. */
    fun getStreamStates(): StreamingStateSource
    /** The desktop was updated. */
    fun getDesktopEvents(): ScreenStateSource
    /** Hands the current desktop to the mouse and keyboard again while input streams. */
    fun refresh()
    /** The remote screen's safe area, when the core reports one (remote pixels). */
    val insets: SafeInsets
    /** The remote region to keep in view, when the core reports one (remote pixels). */
    val visibleRegion: VisibleRegion
}

/** The corners of the remote screen's safe area; valid once the core reported it. */
class SafeInsets(val isValid: Boolean, val topLeft: Point, val bottomRight: Point) {
    fun isEmpty(): Boolean = topLeft == bottomRight
}

/** A remote region to keep in view: valid once reported, pending while asked for, hidden when none shows. */
class VisibleRegion(val isValid: Boolean, val bounds: RectF, private val pending: Boolean, private val hidden: Boolean) {
    fun isPending(): Boolean = pending
    fun isHidden(): Boolean = hidden
}

/** Input reaches the desktop only between start and stop; stop lets go of held buttons. */
class RemoteToolsImpl(remoteClient: RemoteClient, checkConsistency: Boolean) : RemoteTools, ConnectionStateSource,
    ScreenEventSource, StreamingStateSource, ScreenStateSource {
    override val mouse = RemoteMouse(remoteClient)
    private val keyboard = RemoteKeyboard(remoteClient, checkConsistency)
    private var desktop: Desktop = Desktop.getDefaultInstance()
    private var started = false
    private var progressShown = true
    private val listeners = ObserverList<ConnectionStateSource.Listener>()
    private val connectionListeners = ObserverList<ScreenEventSource.Listener>()
    private val streamListeners = ObserverList<StreamingStateSource.Listener>()
    private val desktopListeners = ObserverList<ScreenStateSource.Listener>()

    // The stand-in core reports no safe area and no region to keep in view.
    override val insets = SafeInsets(false, Point(), Point())
    override val visibleRegion = VisibleRegion(false, RectF(), false, true)

    override fun keyboard(): KeyEventSink = keyboard

    override fun start() {
        started = true
        apply(desktop)
        streamListeners.snapshot().forEach { it.onStateChanged(this) }
    }

    override fun stop() {
        mouse.release(MouseEvent.Button.values().toSet())
        started = false
        apply(Desktop.getDefaultInstance())
        streamListeners.snapshot().forEach { it.onStateChanged(this) }
    }

    override fun setDesktop(desktop: Desktop) {
        val connectionChanged = desktop.connectionInfo.state != this.desktop.connectionInfo.state
        this.desktop = desktop
        if (started) apply(desktop)
        if (connectionChanged) connectionListeners.snapshot().forEach { it.onChanged(this) }
        desktopListeners.snapshot().forEach { it.onChanged(this) }
        val progress = desktop.connectionInfo.state != Desktop.ConnectionInfo.State.Connected
        if (progress != progressShown) {
            progressShown = progress
            listeners.snapshot().forEach { it.onChanged(this) }
        }
    }

    override fun getConnectionState(): ConnectionStateSource = this
    override fun isProgressShown(): Boolean = progressShown
    override fun addListener(listener: ConnectionStateSource.Listener) { listeners.add(listener) }
    override fun removeListener(listener: ConnectionStateSource.Listener) { listeners.remove(listener) }
    override fun getConnectionEvents(): ScreenEventSource = this
    override fun getScreenEvents(): RemoteTools = this
    override fun getStreamStates(): StreamingStateSource = this
    override fun getDesktopEvents(): ScreenStateSource = this
    override fun addListener(listener: ScreenEventSource.Listener) { connectionListeners.add(listener) }
    override fun removeListener(listener: ScreenEventSource.Listener) { connectionListeners.remove(listener) }
    override fun addListener(listener: StreamingStateSource.Listener) { streamListeners.add(listener) }
    override fun removeListener(listener: StreamingStateSource.Listener) { streamListeners.remove(listener) }
    override fun addListener(listener: ScreenStateSource.Listener) { desktopListeners.add(listener) }
    override fun removeListener(listener: ScreenStateSource.Listener) { desktopListeners.remove(listener) }

    override fun refresh() {
        if (started) apply(desktop)
    }

    private fun apply(desktop: Desktop) {
        mouse.desktop = desktop
        keyboard.setDesktop(desktop)
    }
}
