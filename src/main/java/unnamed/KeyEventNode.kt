/*
 * Modifier node that passes platform key events, wrapped as ComposeKeyEvent, to replaceable
 * callbacks for the pre-key and key phases.
 */
package unnamed

import android.view.KeyEvent

class KeyEventNode(
    private var onKeyEvent: ((ComposeKeyEvent) -> Boolean)?,
    private var onPreKeyEvent: ((ComposeKeyEvent) -> Boolean)?
) : UiModifier.ModifierNode(), KeyEventListener {
    fun setOnKeyEvent(m: ((ComposeKeyEvent) -> Boolean)?) {
        onKeyEvent = m
    }

    fun setOnPreKeyEvent(m: ((ComposeKeyEvent) -> Boolean)?) {
        onPreKeyEvent = m
    }

    /**
     * With no callback set, the event is reported as unhandled.
     */
    override fun onPreKeyEvent(event: KeyEvent): Boolean {
        val m = onPreKeyEvent
        return if (m != null) m(ComposeKeyEvent.wrap(event)) else false
    }

    override fun onKeyEvent(event: KeyEvent): Boolean {
        val m = onKeyEvent
        return if (m != null) m(ComposeKeyEvent.wrap(event)) else false
    }
}
