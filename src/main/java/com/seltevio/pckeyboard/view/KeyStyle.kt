/*
 * Gathers the drawing values for keyboard keys: text sizes, text colors, a background drawable
 * with normal and pressed state arrays, and two tint filters for locked and navigating keys.
 * Instances come only from fromAttributes, which reads the background and active text color from
 * the view's XML attributes and takes the rest from app resources.
 */
package com.seltevio.pckeyboard.view

import android.content.Context
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import com.seltevio.pckeyboard.R

class KeyStyle private constructor(val textSizeSingle: Int, val textSizeMulti: Int,
               val textColorActive: Int, val textColorInactive: Int, val textColorArmed: Int,
               val stateNormal: IntArray, val statePressed: IntArray,
               @Suppress("DEPRECATION") val background: Drawable,
               val backgroundFilterLocked: ColorFilter, val backgroundFilterNavigating: ColorFilter) {

    companion object {
        private fun resolveColor(context: Context, @ColorRes colorRes: Int) =
            ContextCompat.getColor(context, colorRes)
        /**
         * Converts to whole pixels by truncating, not rounding, so a dimension of 14.7px becomes
         * 14.
         */
        private fun resolveDimension(context: Context, @DimenRes dimenRes: Int): Int =
            context.resources.getDimension(dimenRes).toInt()
        /**
         * SRC_IN keeps the drawable's alpha and paints every visible pixel in the given color, so
         * the whole key background takes that tint.
         */
        private fun createColorFilter(context: Context, @ColorRes colorRes: Int): ColorFilter =
            PorterDuffColorFilter(resolveColor(context, colorRes), PorterDuff.Mode.SRC_IN)
        /**
         * Fallback for keyTextColor when the attribute is absent; textColorActive then holds this
         * value.
         */
        val UNSET = -1
        fun fromAttributes(context: Context, attributeSet: AttributeSet) : KeyStyle {
            val attrs = intArrayOf(R.attr.keyBackground, R.attr.keyTextColor)
            val styledAttributes = context.obtainStyledAttributes(attributeSet, attrs)
            @Suppress("DEPRECATION")
            val background = styledAttributes.getDrawable(attrs.indexOf(R.attr.keyBackground))!!.apply { getPadding(Rect()) }
            val textColorActive = styledAttributes.getColor(attrs.indexOf(R.attr.keyTextColor), UNSET)
            // Recycled only after both values are read, since the TypedArray must not be used
            // after recycle.
            styledAttributes.recycle()

            // stateNormal is an empty state set and statePressed holds only the platform pressed
            // state.
            return KeyStyle(
                textSizeSingle = resolveDimension(context, R.dimen.kb_key_text_size_single),
                textSizeMulti = resolveDimension(context, R.dimen.kb_key_text_size_multi),
                textColorActive = textColorActive,
                textColorInactive = resolveColor(context, R.color.key_text_color_inactive),
                textColorArmed = resolveColor(context, R.color.key_text_color_armed),
                stateNormal = intArrayOf(), statePressed = intArrayOf(android.R.attr.state_pressed),
                background = background,
                backgroundFilterLocked = createColorFilter(context, R.color.key_background_color_locked),
                backgroundFilterNavigating = createColorFilter(context, R.color.key_background_color_navigating)
            )
        }
    }
}
