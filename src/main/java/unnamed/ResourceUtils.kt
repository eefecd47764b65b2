package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

object ResourceUtils {
    /** The drawable in the given colour (a copy: the shared drawable keeps its own). */
    fun getTintedDrawable(ctx: Context, @DrawableRes drawableId: Int, @ColorRes colorId: Int): Drawable =
        ContextCompat.getDrawable(ctx, drawableId)!!.mutate().apply { setTint(ContextCompat.getColor(ctx, colorId)) }
}
