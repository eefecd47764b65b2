package unnamed

import androidx.lifecycle.ViewModel

/**
 * A PIN screen's model: the keypad it shows and the events its activity acts on.
 */
abstract class BaseEnterPinModel : ViewModel() {

    enum class State { ENTERING, CONFIRMING }

    open val state: State
        get() = State.ENTERING

    abstract val keyboard: PinKeyboardModel

    val stateChanged = Signal()
    val pinEntered = Signal()
    val cancelled = Signal()

    open fun onResume() {}

    open fun onPause() {}

    open fun onBackPressed() {
        cancelled.trigger()
    }

    protected companion object {
        const val PINCODE_SIZE = 4
    }
}
