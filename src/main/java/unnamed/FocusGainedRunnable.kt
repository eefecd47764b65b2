/*
 * Runnable that calls block only if the view still has focus.
 */
package unnamed

import android.view.View

class FocusGainedRunnable(private val view: View, private val block: () -> Unit) : Runnable {
    override fun run() {
        if (view.hasFocus()) block()
    }
}
