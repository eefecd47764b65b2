/*
 * A ListPreference that shows its choices in a Spinner inside its own layout instead of a dialog.
 * On each onBindView the spinner gets the adapter the subclass supplies, the shared item listener,
 * and a selection matching the stored value. Tapping the row opens the spinner, and spinner picks
 * flow back into value through the change listener. Subclasses are told when entries or entry
 * values are replaced and on every notifyChanged.
 */
package com.seltevio.access.ui.settings

import android.content.Context
import android.preference.ListPreference
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.SpinnerAdapter
import com.seltevio.access.R
import kotlin.properties.Delegates

/**
 * Base class for list preferences that show their entries in a spinner.
 */
abstract class PaxSpinnerPreference : ListPreference {

    /**
     * Assigned only in onBindView, so reading it before the view is bound, for example in onClick,
     * throws IllegalStateException.
     */
    protected var spinner: Spinner by Delegates.notNull()

    /**
     * One listener instance is built per preference and reused for every bound spinner.
     */
    private val itemSelectedListener: ItemSelectedListener

    protected abstract val adapter: SpinnerAdapter

    constructor(context: Context) : super(context) {
        layoutResource = R.layout.pax_preference_spinner
        itemSelectedListener = ItemSelectedListener(this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        layoutResource = R.layout.pax_preference_spinner
        itemSelectedListener = ItemSelectedListener(this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        layoutResource = R.layout.pax_preference_spinner
        itemSelectedListener = ItemSelectedListener(this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) : super(context, attrs, defStyle, defStyleRes) {
        layoutResource = R.layout.pax_preference_spinner
        itemSelectedListener = ItemSelectedListener(this)
    }

    override fun onBindView(view: View) {
        super.onBindView(view)
        spinner = (view.findViewById(R.id.spinner) as Spinner).apply {
            adapter = this@PaxSpinnerPreference.adapter
            onItemSelectedListener = itemSelectedListener
            setSelection(findEntryValueIndex(value))
        }
    }

    /**
     * Scans from the last index down, so the highest matching index wins when values repeat: with
     * values [a, b, a] and "a" it returns 2. It returns -1 for a null value, null entryValues, or
     * no match.
     */
    fun findEntryValueIndex(value: String?): Int {
        val values = entryValues

        if (value != null && values != null) {
            for (i in values.indices.reversed()) {
                val entry = values[i]
                if (entry == value) {
                    return i
                }
            }
        }
        return -1
    }

    override fun onClick() {
        spinner.performClick()
    }

    override fun setEntries(entries: Array<out CharSequence>?) {
        super.setEntries(entries)
        onEntriesChanged()
    }

    override fun setEntryValues(entryValues: Array<out CharSequence>?) {
        super.setEntryValues(entryValues)
        onEntriesChanged()
    }

    override fun setValueIndex(index: Int) {
        // The index must be within entryValues, which must already be set.
        value = entryValues[index].toString()
    }

    override fun notifyChanged() {
        super.notifyChanged()
        onSpinnerChanged()
    }

    protected abstract fun onSpinnerChanged()

    protected abstract fun onEntriesChanged()

    private class ItemSelectedListener(private val preference: PaxSpinnerPreference) : AdapterView.OnItemSelectedListener {

        override fun onItemSelected(parent: AdapterView<*>, v: View?, position: Int, id: Long) {
            // A pick equal to the stored value is skipped, such as one raised by setSelection in
            // onBindView. A new value is stored only if callChangeListener accepts it.
            if (position >= 0) {
                val value = preference.entryValues[position].toString()
                if (value != preference.value) {
                    if (preference.callChangeListener(value)) {
                        preference.value = value
                    }
                }
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>) {}
    }
}
