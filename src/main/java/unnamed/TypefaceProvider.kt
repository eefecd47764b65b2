package unnamed

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

/** The Roboto weight a view's fontType attribute names (an index into RobotoWeight.all()), or the default. */
object TypefaceProvider {
    fun obtainTypeface(
        context: Context,
        attrs: AttributeSet?,
        styleable: IntArray,
        fontTypeIndex: Int,
        default: FontLoader2.RobotoWeight
    ): Typeface {
        val values = context.obtainStyledAttributes(attrs, styleable)
        val weight = FontLoader2.RobotoWeight.all().getOrNull(values.getInt(fontTypeIndex, -1)) ?: default
        values.recycle()
        return FontLoader2.getTypeface(context, weight)
    }
}
