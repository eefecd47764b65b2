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
}

/** Input reaches the desktop only between start and stop; stop lets go of held buttons. */
class RemoteToolsImpl(remoteClient: RemoteClient, checkConsistency: Boolean) : RemoteTools {
    override val mouse = RemoteMouse(remoteClient)
    private val keyboard = RemoteKeyboard(remoteClient, checkConsistency)
    private var desktop: Desktop = Desktop.getDefaultInstance()
    private var started = false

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
    }

    private fun apply(desktop: Desktop) {
        mouse.desktop = desktop
        keyboard.setDesktop(desktop)
    }
}
