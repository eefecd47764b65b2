/*
 * Replaces the stock list dialog body with a custom layout that draws its own title, single-choice
 * list, optional message and cancel button. onCreateDialogView swaps in the layout, and
 * onBindDialogView fills it and wires its clicks. onPrepareDialogBuilder clears the builder's
 * title and button texts so only the layout's own controls appear. Tapping a row commits that
 * value at once through the change listener and closes the dialog, so there is no confirm step.
 */
package com.seltevio.access.ui.settings

import android.app.AlertDialog
import android.content.Context
import android.preference.ListPreference
import android.util.AttributeSet
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView

import com.seltevio.access.R

open class PaxListPreference: ListPreference {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun onCreateDialogView(): View {
        // The layout has to be set before super inflates the dialog view, or the default layout
        // would be inflated instead.
        this.setDialogLayoutResource(R.layout.pax_list_preference)
        return super.onCreateDialogView()
    }

    override fun onBindDialogView(view: View) {
        super.onBindDialogView(view)

        view.findViewById<TextView>(R.id.view_dialog_title)
           .text = title

        view.findViewById<ListView>(R.id.list)
            .apply {
                choiceMode = ListView.CHOICE_MODE_SINGLE
                adapter = ArrayAdapter(context,
                    android.R.layout.select_dialog_singlechoice,
                    android.R.id.text1,
                    entries)

                // Position of the stored value inside entryValues, used both to mark the row and
                // to scroll to it; with entryValues [a, b, c] and value "b" this is 1.
                val checkedItem = entryValues.indexOf(value)
                setItemChecked(checkedItem, true)
                setSelection(checkedItem)

                setOnItemClickListener { _, _, which, _ ->
                    val clickedValue = this@PaxListPreference.entryValues[which].toString()
                    // The change listener can veto the pick: on false the stored value stays as it
                    // was, yet the dialog still closes.
                    if (this@PaxListPreference.callChangeListener(clickedValue)) {
                        value = clickedValue
                    }
                    dialog.dismiss()
                }
            }

        // The message view is hidden when there is no message, so an empty message leaves no blank
        // gap.
        view.findViewById<TextView>(R.id.text).apply {
            if (dialogMessage.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                text = dialogMessage
            }
        }

        // Only the negative button is kept, because a row tap already confirms the choice.
        view.findViewById<View>(R.id.view_dialog_button_positive)
            .visibility = View.GONE

        view.findViewById<View>(R.id.view_dialog_button_delimiter)
            .visibility = View.GONE

        view.findViewById<TextView>(R.id.view_dialog_button_negative)
            .apply {
                text = negativeButtonText
                setOnClickListener {
                    dialog.dismiss()
                }
            }
    }

    override fun onPrepareDialogBuilder(builder: AlertDialog.Builder) {
        if (entries == null && entryValues == null) throw IllegalStateException(
            "PaxListPreference requires an entries array and an entryValues array.")

        // Title and buttons are provided by the custom dialog layout.
        builder.setTitle(null)
        builder.setPositiveButton(null, this)
        builder.setNegativeButton(null, this)
    }

    /**
     * Passing true makes ListPreference reload the persisted string, falling back to the current
     * value, so any unsaved state shown is dropped.
     */
    fun restoreInitialValue() {
        onSetInitialValue(true, null)
    }
}
