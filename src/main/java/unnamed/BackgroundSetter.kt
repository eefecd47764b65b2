/*
 * Contract for applying a view background from a Drawable or a resource id.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.View

interface BackgroundSetter {
    fun setBackground(view: View, background: Drawable?)

    fun setBackgroundResource(view: View, backgroundResId: Int)
}
