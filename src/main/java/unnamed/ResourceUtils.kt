package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

object ResourceUtils {
    /** The drawable in the given colour (a copy: the shared drawable keeps its own). */
    fun getTintedDrawable(ctx: Context, @DrawableRes drawableId: Int, @ColorRes colorId: Int): Drawable =
        ContextCompat.getDrawable(ctx, drawableId)!!.mutate().apply { setTint(ContextCompat.getColor(ctx, colorId)) }

    /** The resource id the context theme's attribute points at, or 0 when the theme lacks it. */
    fun resolveAttribute(context: Context, attrId: Int): Int {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(attrId, value, true)) value.resourceId else 0
    }
}
