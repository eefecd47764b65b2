package unnamed

import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** Watches the window's layout and tells when the soft keyboard shows or hides. */
class KeyboardTracker(private val window: Window, private val onChanged: Listener) {
    fun interface Listener {
        fun onChanged()
    }

    private var visible = false
    private val listener = ViewTreeObserver.OnGlobalLayoutListener {
        val nowVisible = isVisible()
        if (nowVisible != visible) {
            visible = nowVisible
            onChanged.onChanged()
        }
    }
    private val decorView: View get() = window.decorView

    fun isVisible(): Boolean =
        ViewCompat.getRootWindowInsets(decorView)?.isVisible(WindowInsetsCompat.Type.ime()) == true

    fun isActive(): Boolean = isVisible()

    fun start() = decorView.viewTreeObserver.addOnGlobalLayoutListener(listener)

    fun stop() = decorView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
}
