package com.seltevio.ras.ui.settings

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import android.widget.CheckBox
import unnamed.CompoundButtonPreference

/** A preference row with a check box; the row takes the touches. */
class RasCheckBoxPreference(context: Context, attrs: AttributeSet?) : CompoundButtonPreference(context, attrs) {
    override fun createCompoundButton(): CompoundButton {
        val button = CheckBox(context)
        button.isFocusable = false
        button.isClickable = false
        return button
    }
}
