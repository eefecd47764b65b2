/*
 * Listener that receives a FocusState whenever the focus state changes.
 */
package unnamed

internal interface FocusChangeListener : kq1 {
    fun onFocusStateChanged(focusState: FocusState)
}
