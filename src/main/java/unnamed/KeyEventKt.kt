package unnamed

import android.view.KeyEvent

/** True for a key-down event that carries a non-control character */
internal val KeyEvent.isTypedEvent get() =
    action == KeyEvent.ACTION_DOWN &&
        !Character.isISOControl(unicodeChar)
