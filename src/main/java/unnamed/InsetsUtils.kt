package unnamed

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

object InsetsUtils {
    /** Pads the view on the chosen sides by the system bars' insets, kept up to date as they change. */
    @JvmStatic
    fun applyInsetsPadding(view: View, left: Boolean, top: Boolean, right: Boolean, bottom: Boolean) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(if (left) bars.left else 0, if (top) bars.top else 0, if (right) bars.right else 0, if (bottom) bars.bottom else 0)
            insets
        }
    }
}
