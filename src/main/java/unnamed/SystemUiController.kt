package unnamed

import android.app.Activity
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Hides and shows the system bars of an activity's window for the full-screen session view. While
 * the soft keyboard is up the navigation bar stays, so the keyboard can be closed with it.
 */
class SystemUiController(private val window: Window) {
    private val controller: WindowInsetsControllerCompat
        get() = WindowCompat.getInsetsController(window, window.decorView)

    fun enableImmersiveMode(isKeyboardVisible: Boolean) {
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        if (isKeyboardVisible) {
            controller.hide(WindowInsetsCompat.Type.statusBars())
            controller.show(WindowInsetsCompat.Type.navigationBars())
        } else {
            controller.hide(WindowInsetsCompat.Type.systemBars())
        }
    }

    fun disableImmersiveMode() = controller.show(WindowInsetsCompat.Type.systemBars())

    companion object {
        /** The controller of the activity's window; null while it has none. */
        operator fun get(activity: Activity): SystemUiController? = activity.window?.let { SystemUiController(it) }
    }
}
