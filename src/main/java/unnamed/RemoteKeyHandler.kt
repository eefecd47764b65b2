package unnamed

import android.view.KeyEvent

/** Types a device key that has no scan code (a soft keyboard's key) on the remote keyboard as its character. */
class RemoteKeyHandler(private val remoteKeyboard: KeyEventSink) {
    fun handle(event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_MULTIPLE && event.characters != null) {
            remoteKeyboard.typeText(event.characters)
            return true
        }
        val char = event.unicodeChar
        if (event.action != KeyEvent.ACTION_DOWN || char == 0) return false
        remoteKeyboard.typeChar(char.toChar())
        return true
    }
}
