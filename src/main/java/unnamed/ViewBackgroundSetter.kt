package unnamed

import android.graphics.drawable.Drawable
import android.view.View

/** Sets the background on the view itself. */
object ViewBackgroundSetter : BackgroundSetter {
    override fun setBackground(view: View, background: Drawable?) {
        view.background = background
    }

    override fun setBackgroundResource(view: View, backgroundResId: Int) {
        view.setBackgroundResource(backgroundResId)
    }
}
