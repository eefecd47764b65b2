package unnamed

import android.view.View
import androidx.core.content.ContextCompat

/** The app's theme as views apply it. */
class ThemeState {
    fun applyBackground(view: View, colorRes: Int) = view.setBackgroundColor(ContextCompat.getColor(view.context, colorRes))
}
