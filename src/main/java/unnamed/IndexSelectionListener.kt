/*
 * Callback for a selected index; defaultIndex is -1 unless an implementer overrides it.
 */
package unnamed

interface IndexSelectionListener {
    fun onIndexSelected(index: Int)
    val defaultIndex: Int
        get() = -1
}
