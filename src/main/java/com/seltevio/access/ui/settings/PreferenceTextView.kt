/*
 * A text view for preference layouts whose typeface comes from FontResolver, using the
 * PreferenceTextView fontType attribute with RobotoWeight.REGULAR as the default. It has only the
 * attribute-set constructor, so it is meant for XML inflation.
 */
package com.seltevio.access.ui.settings

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.seltevio.access.R
import unnamed.FontResolver
import unnamed.Fonts.RobotoWeight

class PreferenceTextView : AppCompatTextView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyFontType(context, attrs)
    }

    private fun applyFontType(context: Context, attrs: AttributeSet?) {
        typeface = FontResolver.resolve(
                context,
                attrs,
                R.styleable.PreferenceTextView, R.styleable.PreferenceTextView_fontType,
                RobotoWeight.REGULAR
        )
    }
}
