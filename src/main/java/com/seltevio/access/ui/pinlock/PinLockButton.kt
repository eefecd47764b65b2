/*
 * Keypad button that inflates its own layout and fills in a digit and a letters line from XML
 * attributes.
 */
package com.seltevio.access.ui.pinlock

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.seltevio.access.R
import unnamed.findViewLazy

class PinLockButton : ConstraintLayout {

    val digit: Int
    private val viewDigit: TextView by findViewLazy(R.id.view_digit)
    private val viewLetters: TextView by findViewLazy(R.id.view_letters)

    /**
     * Falls back to the theme's PIN button style when no style is given.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.pinLockButtonStyle)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        LayoutInflater.from(context).inflate(R.layout.view_pin_button, this, true)
        val a: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.PinLockButton, defStyle, 0)
        // A button with no digit attribute gets -1 and shows "-1".
        digit = a.getInteger(R.styleable.PinLockButton_digit, -1)
        viewDigit.text = "$digit"
        viewLetters.setText(a.getString(R.styleable.PinLockButton_letters))
        // Recycled after every attribute has been read, as TypedArray requires.
        a.recycle()
    }
}
