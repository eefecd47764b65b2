package unnamed

import android.view.View

/** Clears the focus highlight of the view (or window) before its content changes. */
fun View.highlightOff() {
    findFocus()?.clearFocus()
}
