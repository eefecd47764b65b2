/*
 * A LinearLayout that forwards its size changes to an optional callback and keeps an extra padding
 * value, which it clamps to its own height and reports to a second callback.
 */
package com.seltevio.access.ui.remote.desktop

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class MouseToolbar(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    var onSizeChangedListener: ((Int, Int, Int, Int) -> Unit)? = null
    var onAdditionPaddingChangedListener: (Int, Int) -> Unit = ::noOpPaddingChanged

    private fun noOpPaddingChanged(oldPadding: Int, newPadding: Int) {}

    var additionPadding: Int = 0
        set(value) {
            val oldBottomPadding = field
            // Clamps to the range 0..height: with a height of 120, setting 200 stores 120 and
            // setting -5 stores 0. The listener then gets the old and clamped values, even when
            // they are equal.
            field = when {
                value > height -> height
                value < 0 -> 0
                else -> value
            }

            onAdditionPaddingChangedListener(oldBottomPadding, field)
        }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        onSizeChangedListener?.invoke(w, h, oldw, oldh)
    }

}
