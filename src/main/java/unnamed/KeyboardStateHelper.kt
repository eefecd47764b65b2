package unnamed

import android.os.Bundle

/**
 * The keyboard visibility an automatic request (the desktop's AutoKeyboard) asked for and the soft
 * keyboard has not reached yet; kept across recreation in the saved state.
 */
class KeyboardStateHelper(private val tracker: KeyboardTracker, savedInstanceState: Bundle?) {
    private var pending: Boolean? =
        savedInstanceState?.takeIf { it.containsKey(KEY_PENDING) }?.getBoolean(KEY_PENDING)

    fun setPending(visible: Boolean) {
        pending = visible
    }

    fun clearPending() {
        pending = null
    }

    /** The soft keyboard changed: a wish it now meets is done. */
    fun apply() {
        if (pending == tracker.isVisible()) pending = null
    }

    fun saveState(outState: Bundle) {
        pending?.let { outState.putBoolean(KEY_PENDING, it) } ?: outState.remove(KEY_PENDING)
    }

    private companion object {
        const val KEY_PENDING = "KeyboardStateHelper.KEY_PENDING"
    }
}
