/*
 * Shows a preference row with a radio button that can only be turned on, never off, by the user.
 * Clicks on either the button or the row container reach `onClick`, which checks the item only
 * after the change listener approves. `isChecked` is a plain stored flag; the button shows it once
 * `bindView` or `onClick` runs. `bindView` also copies the title onto the button's text.
 */
package com.seltevio.ras.ui.settings

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioButton
import unnamed.R

class RasRadioButtonPreference constructor(context: Context, attributeSet: AttributeSet?) : RasPreference(context, attributeSet), View.OnClickListener, CheckablePreference {
    private var checked: Boolean = false
    private val radioLayoutResource : Int = R.layout.ras_radioitem_preference
    private var radioButton: CompoundButton?

    override fun bindView(force : Boolean) {
        super.bindView(force)
        // The title is written to the button only when it differs from the button's current text.
        if (this.radioButton?.text != this.title) {
            var compoundButton: CompoundButton? = this.radioButton
            compoundButton?.text = this.title
        }
        var compoundButton2: CompoundButton? = this.radioButton
        compoundButton2?.isChecked = isChecked
    }

    override fun getLayoutResource(): Int {
        return this.radioLayoutResource
    }

    /**
     * The setter only stores the flag; the radio button shows it after the next `bindView` or
     * click.
     */
    override var isChecked: Boolean
        get() = this.checked
        set(checked) {
            this.checked = checked
        }

    override fun onClick(view: View?) {
        // A checked item ignores further clicks. Example: unchecked with a listener returning
        // false, the flag stays false, and the next line resets the radio button, which the click
        // may already have checked, back to unchecked.
        if (!isChecked && dispatchPreferenceChange(true)) {
            isChecked = true
        }
        radioButton?.isChecked = isChecked
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // `super.onFinishInflate` must run first to inflate the layout. The cast requires that
        // layout to contain `radio_item_button`.
        val radioItemButton = findViewById<View>(R.id.radio_item_button) as RadioButton
        radioItemButton.setOnClickListener(this)
        this.radioButton = radioItemButton
        // Clicks on the whole row container go to the same handler as the button.
        containerView?.setOnClickListener(this)
    }

    override fun setEnabled(enabled : Boolean) {
        // The radio button is disabled along with the views that `RasPreference` updates.
        super.setEnabled(enabled)
        var compoundButton: CompoundButton? = this.radioButton
        compoundButton?.setEnabled(enabled)
    }

    init {
        this.radioButton = null
    }
}
