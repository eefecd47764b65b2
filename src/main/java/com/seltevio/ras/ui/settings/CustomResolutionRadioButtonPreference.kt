/*
 * Shows a radio item with width and height fields for a custom resolution, and checks the typed
 * numbers against min/max limits read from the remote client model's display capabilities. Each
 * edit is parsed into a Value and sent out through dispatchPreferenceChange, except while saved
 * text is being put back. Checking the radio button sends the current fields again. The text
 * fields are looked up in onFinishInflate, so nothing may touch editWidth or editHeight before
 * inflation. The raw field text survives recreation through SavedState.
 */
package com.seltevio.ras.ui.settings

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.RadioButton
import kotlin.properties.Delegates
import unnamed.AppComponentHolder
import unnamed.PreferenceLayouts
import unnamed.PreferenceViewIds
import unnamed.RemoteClientModel
import unnamed.StringResourceIds
import unnamed.onFocusGained
import unnamed.onTextChanged
import unnamed.constraints
import unnamed.configuration
import unnamed.remoteClientModel
import unnamed.component

class CustomResolutionRadioButtonPreference(
    context: Context,
    attrs: AttributeSet?
) : RasPreference(context, attrs) {

    private val remoteClientModel: RemoteClientModel by lazy {
        AppComponentHolder
            .component(this.context)
            .remoteClientModel()
    }

    /**
     * Delegates.notNull throws IllegalStateException if these are read before onFinishInflate
     * assigns them.
     */
    private var editWidth: EditText by Delegates.notNull()
    private var editHeight: EditText by Delegates.notNull()
    private var radioButton: RadioButton? = null

    /**
     * This is recomputed on every read, so the ranges follow the current configuration rather than
     * a copy taken at construction.
     */
    private val constraints
        get() = remoteClientModel
            .configuration()
            .displayCapabilities()
            .constraints()

    /**
     * Both bounds are inclusive; for example minWidth 200 and maxWidth 8192 accept 200 and 8192
     * but reject 199.
     */
    private val widthRange get() = IntRange(constraints.minWidth, constraints.maxWidth)
    private val heightRange get() = IntRange(constraints.minHeight, constraints.maxHeight)

    // Keeps the radio button in sync with the checked state.
    var isChecked by Delegates.observable(false) { _, _, checked ->
        radioButton?.isChecked = checked
    }

    override fun getLayoutResource() = PreferenceLayouts.custom_resolution_radioitem_preference

    /**
     * This is written into the fields only once, at inflation; later assignments through setValue
     * do not update the visible text.
     */
    var value = Value(false, 0, 0)
    var onFocusedListener: ((CustomResolutionRadioButtonPreference) -> Unit)? = null

    private var restoringState: Boolean = false

    fun setValue(size: Pair<Int, Int>) {
        value = parseResolution(size.first.toString(), size.second.toString())
    }

    /**
     * Text that is not a number, including empty text, becomes 0. For example "abc" and "768" with
     * widths 200..8192 give Value(false, 0, 768).
     */
    fun parseResolution(newWidth: String, newHeight: String): Value {
        val width = try {
            newWidth.toInt()
        } catch (e: NumberFormatException) {
            0
        }
        val height = try {
            newHeight.toInt()
        } catch (e: NumberFormatException) {
            0
        }
        val valid = width in widthRange && height in heightRange
        return Value(valid, width, height)
    }

    fun showHeightError() {
        editHeight.error = context?.getString(
            StringResourceIds.view_resolution_incorrect_height, heightRange.start, heightRange.endInclusive
        )
    }

    fun showWidthError() {
        editWidth.error = context?.getString(
            StringResourceIds.view_resolution_incorrect_width, widthRange.start, widthRange.endInclusive
        )
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        editWidth = requireViewById(PreferenceViewIds.width_value)
        editHeight = requireViewById(PreferenceViewIds.height_value)

        // When both parts are zero, as in the default Value(false, 0, 0), the fields are left
        // empty instead of showing "0".
        if (value.width > 0 || value.height > 0) {
            editWidth.setText(value.width.toString())
            editHeight.setText(value.height.toString())
        }

        editWidth onTextChanged this::onEditTextChanged
        editHeight onTextChanged this::onEditTextChanged

        listOf(editWidth, editHeight).forEach {
            it.onFocusGained { notifyFocused() }
        }

        // The !! throws if the layout has no radio button with this id.
        radioButton = findViewById<RadioButton>(PreferenceViewIds.radio_item_button)!!
            .apply {
                text = title
                isChecked = this@CustomResolutionRadioButtonPreference.isChecked
                setOnCheckedChangeListener(this@CustomResolutionRadioButtonPreference::onCheckedChanged)
            }
    }

    private fun onEditTextChanged() {
        // setText during restore fires the text listeners; without this guard, restoring would
        // dispatch a change the user never made.
        if (!restoringState) {
            val newValue = parseResolution(
                editWidth.text.toString(),
                editHeight.text.toString()
            )

            value = newValue
            dispatchPreferenceChange(value)
        }
    }

    private fun notifyFocused() {
        onFocusedListener?.invoke(this)
    }

    private fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        if (checked) {
            // Selecting this item reports the resolution already typed, so the choice takes effect
            // without a new edit; unchecking reports nothing.
            onEditTextChanged()
        }
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)

        // The flag must be set around both setText calls so that neither of them dispatches a
        // change.
        restoringState = true
        editWidth.setText(savedState.width)
        editHeight.setText(savedState.height)
        restoringState = false
        bindView(true)
    }

    override fun onSaveInstanceState(): Parcelable? {
        val parcelable = super.onSaveInstanceState()
        // With no parent state there is nothing to wrap, so the field text is not saved either.
        if (parcelable == null) {
            return null
        }

        val savedState = SavedState(parcelable)
        savedState.width = editWidth.text.toString()
        savedState.height = editHeight.text.toString()
        return savedState
    }

    /**
     * The width is checked first, and the height only when the width is in range, so at most one
     * error is shown per call. Errors that are already shown are not cleared here.
     */
    fun validateInput() {
        val width = editWidth.text.toString().toIntOrNull()?.takeIf { it in widthRange }

        if (width == null) {
            showWidthError()
        } else {
            val height =
                editHeight.text.toString().toIntOrNull()?.takeIf { it in heightRange }

            if (height == null) {
                showHeightError()
            }
        }
    }

    /**
     * Width and height are written after the parent state and read back in the same order; the !!
     * in the parcel constructor throws if a string is missing.
     */
    class SavedState : View.BaseSavedState {

        var width: String = ""
        var height: String = ""

        private constructor(parcel: Parcel) : super(parcel) {
            width = parcel.readString()!!
            height = parcel.readString()!!
        }

        constructor(superState: Parcelable) : super(superState)

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeString(width)
            dest.writeString(height)
        }

        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel) = SavedState(parcel)
            override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
        }
    }

    /**
     * isValid is true only when both numbers fall inside the ranges in effect when they were
     * parsed.
     */
    data class Value(
        val isValid: Boolean,
        val width: Int,
        val height: Int
    )
}
