/*
 * Sets a ToolbarWidget's logo from a drawable resource tinted with a color resource, and resolves
 * both through the widget's themedContext. setTintedIcon builds an animated vector drawable, tints
 * it with a single-color list and starts its animation. setIcon passes the ids to DrawableFactory
 * instead.
 */
package unnamed

import android.content.res.ColorStateList
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

fun ToolbarWidget.setTintedIcon(
    @DrawableRes drawResId: Int,
    @ColorRes tintResId: Int,
) {
    applyTintedIcon(drawResId, tintResId)
}

fun ToolbarWidget.setIcon(
    @DrawableRes drawResId: Int,
    @ColorRes tintResId: Int,
) {
    applyIcon(drawResId, tintResId)
}

private fun ToolbarWidget.applyTintedIcon(
    @DrawableRes drawResId: Int,
    @ColorRes tintResId: Int,
) {
    val context = themedContext
    // The !! throws when the resource can't be loaded as an animated vector drawable.
    val animatedDrawable = AnimatedVectorDrawableCompat.create(context, drawResId)!!

    val colorStateList = ColorStateList.valueOf(ContextCompat.getColor(context, tintResId))
    animatedDrawable.setTintList(colorStateList)

    setLogo(animatedDrawable)
    animatedDrawable.start()
}

private fun ToolbarWidget.applyIcon(
    @DrawableRes drawResId: Int,
    @ColorRes tintResId: Int,
) {
    val context = themedContext
    val drawable = DrawableFactory.create(context, drawResId, tintResId)
    setLogo(drawable)
}
