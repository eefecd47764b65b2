/*
 * Open touch-helper callback base that reports swiping as disabled to subclasses.
 */
package unnamed

open class NoSwipeCallback : ItemTouchHelperCallback() {
    override fun isItemViewSwipeEnabled(): Boolean = false // disable swipe
}
