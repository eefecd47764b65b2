/*
 * Presents a single-choice list dialog and stores the chosen item's entry value as a string in
 * `value`. `entries` holds the display labels and `entryValues` the stored values, matched by
 * index. Both lists are loaded from XML attributes and can be swapped with `replaceEntries`.
 * Tapping an item asks the change listener inherited from `RasPreference`; on approval it stores
 * the value and rebinds, then dismisses the dialog either way. `getEntry` and `indexOfValue` map
 * the current value back to its label.
 */
package com.seltevio.ras.ui.settings

import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.TextView
import unnamed.BaseDialogPreference
import unnamed.R

open class RasListDialogPreference constructor(context: Context, attributeSet: AttributeSet?) : BaseDialogPreference(context, attributeSet) {
    private val dialogLayoutResource : Int = R.layout.pax_preference_dialog_list
    /**
     * `entries` and `entryValues` are parallel lists: index i of one describes the same item as
     * index i of the other. `replaceEntries` keeps this only when it is given lists of equal
     * length.
     */
    val entries: MutableList<CharSequence>
    val entryValues: MutableList<CharSequence>
    private val layoutResource : Int = R.layout.pax_preference
    private var selectedIndex: Int
    var value: String?

    companion object {
        // `i` is the tapped row, used as an index into `entryValues`. A listener veto leaves
        // `value` unchanged, but the dialog is still dismissed.
        fun handleItemClick(preference: RasListDialogPreference, adapterView: AdapterView<*>?, view: View?, i: Int, j: Long) {
            val entry: String = preference.entryValues.get(i).toString()
            var callChangeListener: Boolean = preference.dispatchPreferenceChange(entry)
            if (callChangeListener) {
                preference.value = entry
                preference.bindView(false)
            }
            var dialog: Dialog? = preference.dialog
            if (dialog != null) {
                dialog.dismiss()
            }
        }
    }

    override fun onBindDialogView(view: View) {
        super.onBindDialogView(view)
        (view.findViewById<View>(R.id.view_dialog_title) as TextView).setText(title)
        var listView: ListView = view.requireViewById<ListView>(R.id.list)
        // Choice mode 1 is `ListView.CHOICE_MODE_SINGLE`, so only one row shows as checked.
        listView.choiceMode = 1
        listView.adapter = getListAdapter()
        // `value!!` requires a value to be set before the dialog is bound. When the value is not
        // in the list, the index is -1.
        var indexOf: Int = this.entryValues.indexOf(this.value!!)
        listView.setItemChecked(indexOf, true)
        listView.setSelection(indexOf)
        listView.setOnItemClickListener { adapterView, itemView, i, j -> handleItemClick(this, adapterView, itemView, i, j) }
        var textView : TextView = view.requireViewById<TextView>(R.id.text)
        var charSequence : CharSequence? = dialogMessage
        // The message view is hidden when the message is null or empty.
        if ((charSequence?.toString()).isNullOrEmpty()) {
            textView.visibility = View.GONE
        } else {
            textView.setText(dialogMessage)
        }
    }

    override fun onDialogClosed(positiveResult : Boolean) {
        super.onDialogClosed(positiveResult)
        // Applies only to a positive result with a non-negative index into a non-empty list; the
        // listener can still veto the change.
        if (positiveResult && this.selectedIndex >= 0 && !this.entryValues.isEmpty()) {
            var entry: String = this.entryValues.get(this.selectedIndex).toString()
            if (dispatchPreferenceChange(entry)) {
                this.value = entry
            }
        }
    }

    override fun getDialogLayoutResourceId(): Int {
        return this.dialogLayoutResource
    }

    fun getEntry(): CharSequence? {
        var indexOfValue: Int = getValueIndex()
        // A value with no matching entry (index -1), including a null value, gives a null label.
        return if (indexOfValue >= 0) this.entries.get(indexOfValue) else null
    }

    override fun getLayoutResource(): Int {
        return this.layoutResource
    }

    open fun getListAdapter(): BaseAdapter {
        return ArrayAdapter(context, R.layout.select_dialog_singlechoice_material, android.R.id.text1, this.entries)
    }

    private fun getValueIndex(): Int {
        return indexOfValue(this.value)
    }

    /**
     * Scans from the end, so with duplicate values the last match wins: for `entryValues` [a, b,
     * a], "a" gives 2. A null or missing value gives -1.
     */
    fun indexOfValue(value: String?): Int {
        if (value != null) {
            var size : Int = this.entryValues.size - 1
            while (size >= 0) {
                if (this.entryValues.get(size) == value) {
                    return size
                }
                size += -1
            }
        }
        return -1
    }

    fun replaceEntries(entryList: List<CharSequence>, valueList: List<CharSequence>) {
        // The lists are refilled in place, so the list object already given to an `ArrayAdapter`
        // by `getListAdapter` sees the new items.
        this.entries.clear()
        this.entries.addAll(entryList)
        this.entryValues.clear()
        this.entryValues.addAll(valueList)
    }

    init {
        this.selectedIndex = 0
        this.value = null
        this.entries = ArrayList<CharSequence>()
        this.entryValues = ArrayList<CharSequence>()
        var obtainStyledAttributes: android.content.res.TypedArray = context.obtainStyledAttributes(attributeSet, R.styleable.RasListDialogPreference)
        // Both `android:entries` and `android:entryValues` must be present, since `toList` is
        // called on whatever `getTextArray` returns.
        this.entries.addAll(obtainStyledAttributes.getTextArray(R.styleable.RasListDialogPreference_android_entries).toList())
        this.entryValues.addAll(obtainStyledAttributes.getTextArray(R.styleable.RasListDialogPreference_android_entryValues).toList())
        obtainStyledAttributes.recycle()
    }
}
