/*
 * Keeps a checked flag on a LinearLayout and reports it as the platform state_checked drawable
 * state, so state-based drawables can draw the checked look. setChecked and toggle change the flag
 * and call refreshDrawableState, which rebuilds the state through onCreateDrawableState.
 */
package com.seltevio.access.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout

class CheckableLinearLayout : LinearLayout, Checkable {

    constructor (
        context : Context,
        attrs : AttributeSet?,
        defStyleAttr : Int
    ) : super (context, attrs, defStyleAttr)

    constructor (
        context : Context,
        attrs : AttributeSet?
    ) : super (context, attrs)

    private var checked: Boolean = false

    private val checkedStateSet: IntArray = intArrayOf(android.R.attr.state_checked)

    override fun isChecked(): Boolean {
        return checked
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Reserves one extra slot so mergeDrawableStates has room to add state_checked.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked()) {
            View.mergeDrawableStates(drawableState, checkedStateSet)
        }
        return drawableState
    }

    override fun setChecked(checked: Boolean) {
        // An unchanged value skips the drawable refresh.
        if (checked != isChecked) {
            this.checked = checked
            refreshDrawableState()
        }
    }

    override fun toggle() {
        setChecked(!isChecked)
    }
}
