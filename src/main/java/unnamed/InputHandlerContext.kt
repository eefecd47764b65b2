package unnamed

import com.seltevio.access.utils.protobuffers.DesktopSettings_proto.DesktopSettings.InputMode

/**
 * The desktop screen's input state, shared by its view controller, input handler and fragment: the
 * input mode the desktop's settings choose, whether input reaches the desktop (the screen is
 * active), the pointer, and the requests the input handler passes on.
 */
class InputHandlerContext(private val desktopModel: DesktopSession) : DesktopModelListener() {

    interface Listener {
        fun onPointerMoved(x: Float, y: Float) {}
        fun onInputModeChanged() {}
        fun onPointerStateChanged() {}
        fun onKeyboardToggleRequested() {}
    }

    private val listeners = ObserverList<Listener>()

    var inputMode: InputMode = desktopModel.settings.inputMode
        private set

    var isEnabled = true

    private var pointerHidden = false

    init {
        desktopModel.addListener(this)
    }

    fun isPointerHidden(): Boolean = pointerHidden

    fun setPointerHidden(hidden: Boolean) {
        if (pointerHidden != hidden) {
            pointerHidden = hidden
            listeners.snapshot().forEach { it.onPointerStateChanged() }
        }
    }

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    fun onPointerMoved(x: Float, y: Float) = listeners.snapshot().forEach { it.onPointerMoved(x, y) }

    fun requestKeyboardToggle() = listeners.snapshot().forEach { it.onKeyboardToggleRequested() }

    override fun onDesktopModelUpdated(desktopModel: ModelProvider2) {
        val mode = this.desktopModel.settings.inputMode
        if (mode != inputMode) {
            inputMode = mode
            listeners.snapshot().forEach { it.onInputModeChanged() }
        }
    }
}
