/*
 * Passes this listener to d() on the focusOwner of its node owner.
 */
package unnamed

fun FocusChangeListener.clearFocus() {
    NodeOwners.ownerOf(this).focusOwner.d(this)
}
