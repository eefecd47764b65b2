/*
 * Shows a preference as a list of radio items inside a RadioGroup, one item per entry, with an
 * edit mode that swaps the radio indicators for checkboxes. The setters only store state: changing
 * entries or edit mode marks the list dirty so the next bindView rebuilds the item views, and
 * every bindView re-syncs checked states and summaries from value, selectedValues and
 * entrySummaries. Entries and entryValues are paired by index, so entryValues must be at least as
 * long as entries. Item listeners find the touched item's index in items and report the matching
 * entry value to the Listener, while a radio check first passes through dispatchPreferenceChange.
 */
package com.seltevio.ras.ui.settings

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import unnamed.FontLoader2
import unnamed.Ids
import unnamed.Layouts
import unnamed.Styleables
import unnamed.TypefaceProvider

class RasRadioGroupPreference(
    context: Context,
    attrs: AttributeSet?
): RasPreference(context, attrs) {
    private val layoutResource = Layouts.ras_radiogroup_preference
    /**
     * Holders kept in entry order, so holder i belongs to entries[i] and entryValues[i]; each
     * listener maps a view back to a value through this index.
     */
    private val items = mutableListOf<ViewHolder>()

    private var value: String? = null
    private var entries = emptyArray<String>()
    private var entryValues = emptyArray<String>()
    private var selectedValues: Set<String> = emptySet()
    private var entrySummaries: Array<CharSequence>? = null
    private var editMode = false
    /**
     * Set by setEntries and setEditMode; bindView rebuilds the item views only when this is set or
     * the bind is forced.
     */
    private var dirty = false
    private var typeface: Typeface? = null
    private var listener: Listener? = null

    init {
        initTypeface(context, attrs)
    }

    private fun initTypeface(context: Context, attrs: AttributeSet?) {
        typeface = TypefaceProvider.obtainTypeface(context,
            attrs,
            Styleables.RasRadioGroupPreference,
            Styleables.RasRadioGroupPreference_fontType,
            FontLoader2.RobotoWeight.LIGHT)
    }

    override fun getLayoutResource(): Int {
        return layoutResource
    }

    fun getEntries(): Array<String> {
        return entries
    }

    fun getEntrySummaries(): Array<CharSequence>? {
        return entrySummaries
    }

    fun getEntryValues(): Array<String> {
        return entryValues
    }

    fun getListener(): Listener? {
        return listener
    }

    fun getSelectedValues(): Set<String> {
        return selectedValues
    }

    fun getValue(): String? {
        return value
    }

    /**
     * Compares by identity against each item's root only, so any other view, including the radio
     * button or checkbox, gives null.
     */
    fun getValueForView(view: View): String? {
        val index = items.indexOfFirst {
            it.root == view
        }

        if (index >= 0) {
            return entryValues[index]
        }

        return null
    }

    fun isEditMode(): Boolean {
        return editMode
    }

    /**
     * Throws away and re-inflates every item, putting a small delimiter between neighbours, so 3
     * entries inflate 5 layouts into the group.
     */
    private fun rebuildItems() {
        val group = findViewById<RadioGroup>(Ids.container)!!
        group.removeAllViews()
        items.clear()

        val inflater = LayoutInflater.from(context)
        for (i in entries.indices) {
            if (i > 0) {
                inflater.inflate(Layouts.pax_preference_delimiter_small, group)
            }
            // Inflating into group attaches the item and returns the group itself, so the lookups
            // below search the whole group and hit the first view that still has each id; clearing
            // the ids afterwards lets the next item's views be found.
            val layout = inflater.inflate(Layouts.ras_radioitem_preference, group)
            val root = layout.findViewById<View>(Ids.preference_container)!!
            val button = layout.findViewById<RadioButton>(Ids.radio_item_button)!!
            val checkbox = layout.findViewById<CheckBox>(Ids.checkbox)!!
            val summary = layout.findViewById<TextView>(android.R.id.summary)!!

            // Clear the ids so that the views of the next inflated item can be found by id
            root.id = View.NO_ID
            button.id = View.NO_ID
            checkbox.id = View.NO_ID
            summary.id = View.NO_ID

            button.text = entries[i]
            button.typeface = typeface
            // Edit mode hides the radio indicator and shows the checkbox instead, and it also
            // leaves items without a long-click handler.
            if (editMode) {
                button.buttonDrawable = null
                checkbox.visibility = View.VISIBLE
            } else {
                checkbox.visibility = View.GONE
            }
            button.setOnCheckedChangeListener(CheckedChangeListener(i))
            checkbox.setOnClickListener(CheckBoxClickListener())
            root.setOnClickListener(ContainerClickListener())
            if (!editMode) {
                root.setOnLongClickListener(ContainerLongClickListener())
            }
            // The context menu listener is captured here, so a listener set later only reaches it
            // after a rebuild; the click handlers read the current listener when they fire.
            root.setOnCreateContextMenuListener(listener)
            items.add(ViewHolder(root, button, checkbox, summary))
        }
        dirty = false
    }

    fun setEditMode(value: Boolean) {
        editMode = value
        dirty = true
    }

    fun setEntries(value: Array<String>) {
        // Unchanged contents skip the rebuild.
        if (value.contentEquals(entries)) {
            return
        }
        entries = value
        dirty = true
    }

    fun setEntrySummaries(value: Array<CharSequence>?) {
        entrySummaries = value
    }

    fun setEntryValues(value: Array<String>) {
        // Not marked dirty, because each lookup reads entryValues at the time of use.
        entryValues = value
    }

    fun setListener(value: Listener?) {
        listener = value
    }

    fun setSelectedValues(value: Set<String>) {
        selectedValues = value
    }

    fun setValue(value: String?) {
        this.value = value
    }

    override fun bindView(force: Boolean) {
        super.bindView(force)
        if (force || dirty) {
            rebuildItems()
        }

        // indexOf gives -1 for a null or unknown value, so no radio ends up checked.
        val index = entryValues.indexOf(value)
        for ((i, item) in items.withIndex()) {
            if (editMode) {
                item.checkbox.isChecked = selectedValues.contains(entryValues[i])
            } else {
                // The listener is removed while checking in code, so the change is not dispatched
                // again and bindView does not recurse.
                item.button.setOnCheckedChangeListener(null)
                item.button.isChecked = index == i
                item.button.setOnCheckedChangeListener(CheckedChangeListener(i))
            }
        }

        val summaries = entrySummaries
        for (i in items.indices) {
            val view = items[i].summary
            // The summary is hidden when there is no array, when the array is shorter than the
            // items, or when its entry is empty.
            if (summaries.isNullOrEmpty() || i >= summaries.size || summaries[i].isEmpty()) {
                view.visibility = View.GONE
            } else {
                view.text = summaries[i]
                // Left padding takes the button's compound padding, so the summary starts under
                // the label text and not under the indicator.
                view.setPadding(
                    items[i].button.compoundPaddingLeft,
                    view.paddingTop,
                    view.paddingRight,
                    view.paddingBottom)
                view.visibility = View.VISIBLE
            }
        }
    }

    interface Listener: View.OnCreateContextMenuListener {
        fun onItemClick(value: String)
        fun onItemLongClick(value: String): Boolean
    }

    inner class CheckBoxClickListener: View.OnClickListener {
        override fun onClick(v: View?) {
            val index = items.indexOfFirst {
                it.checkbox == v
            }
            getListener()?.onItemClick(getEntryValues()[index])
        }
    }

    /**
     * Reacts only to a check: the value is stored when dispatchPreferenceChange accepts it,
     * otherwise the button is unchecked, and bindView then re-syncs the group. With value "a",
     * rejecting a tap on "b" unchecks "b" and the bind checks "a" again.
     */
    inner class CheckedChangeListener(private val index: Int): CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            if (isChecked) {
                val value = getEntryValues()[index]
                if (dispatchPreferenceChange(value)) {
                    setValue(value)
                } else {
                    buttonView.isChecked = false
                }
                bindView(false)
            }
        }
    }

    inner class ContainerClickListener: View.OnClickListener {
        override fun onClick(v: View?) {
            val index = items.indexOfFirst {
                v == it.root
            }
            if (index >= 0) {
                if (!isEditMode()) {
                    // performClick checks the radio, which runs CheckedChangeListener; onItemClick
                    // is reported afterwards in both modes.
                    items[index].button.performClick()
                }
                val listener = getListener()
                if (listener != null) {
                    listener.onItemClick(getEntryValues()[index])
                }
            }
        }
    }

    inner class ContainerLongClickListener: View.OnLongClickListener {
        override fun onLongClick(v: View?): Boolean {
            val index = items.indices.firstOrNull {
                v == items[it].root
            }
            if (index != null) {
                val listener = getListener()
                if (listener != null) {
                    return listener.onItemLongClick(getEntryValues()[index])
                }
            }
            return false
        }
    }

    /**
     * Views of one item; their ids are cleared, so this holder is the only way to reach them.
     */
    data class ViewHolder(
        val root: View,
        val button: RadioButton,
        val checkbox: CheckBox,
        val summary: TextView)
}
