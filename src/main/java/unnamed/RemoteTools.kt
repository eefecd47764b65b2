package unnamed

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
}

/** Input reaches the desktop only between start and stop; stop lets go of held buttons. */
class RemoteToolsImpl(remoteClient: RemoteClient, checkConsistency: Boolean) : RemoteTools, ConnectionStateSource {
    override val mouse = RemoteMouse(remoteClient)
    private val keyboard = RemoteKeyboard(remoteClient, checkConsistency)
    private var desktop: Desktop = Desktop.getDefaultInstance()
    private var started = false
    private var progressShown = true
    private val listeners = ObserverList<ConnectionStateSource.Listener>()

    override fun keyboard(): KeyEventSink = keyboard

    override fun start() {
        started = true
        apply(desktop)
    }

    override fun stop() {
        mouse.release(MouseEvent.Button.values().toSet())
        started = false
        apply(Desktop.getDefaultInstance())
    }

    override fun setDesktop(desktop: Desktop) {
        this.desktop = desktop
        if (started) apply(desktop)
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

    private fun apply(desktop: Desktop) {
        mouse.desktop = desktop
        keyboard.setDesktop(desktop)
    }
}
