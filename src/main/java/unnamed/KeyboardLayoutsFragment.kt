/*
 * Shows one checkbox row per keyboard language, ordered by ordinal, with title and summary
 * strings. Each row is checked when its language id is in the settings' enabled ids, and toggles
 * go to the parent host cast to Listener. The default language is always checked and disabled, and
 * never reports.
 */
package unnamed

import android.widget.CheckBox

class KeyboardLayoutsFragment :
    SummaryListAdapter<CheckBox>(
        LayoutIds.fragment_keyboard_layouts,
        HelperIds.view_recycler,
        ResDrawables.divider_horizontal,
        ItemLayoutIds.item_checkbox
    ) {

    interface Listener {
        fun onLayoutSelected(fragment: KeyboardLayoutsFragment, langId: String, checked: Boolean)
    }

    class OrdinalComparator : Comparator<Language> {

        override fun compare(o1: Language, o2: Language): Int {
            return o1.ordinal.compareTo(o2.ordinal)
        }
    }

    /**
     * Resolved on first toggle; a host that does not implement Listener fails the cast there.
     */
    private val listenerLazy = lazy { this.getParentHost() as Listener }
    private val layouts = Language.listAll().sortedWith(OrdinalComparator())
    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val settingsLazy = lazy { AppComponentHolder.from(requireContext()).getSettingsReader() }

    val listener: Listener
        get() = listenerLazy.value

    private val settings: KeyboardSettings
        get() = settingsLazy.value


    /**
     * Positions index layouts directly, so both lists must have the same size.
     */
    override fun getItemCount() = Language.values().size

    override fun onBindViewHolder(holder: SummaryListAdapter.SummaryViewHolder<out CheckBox>, position: Int) {
        val layout = layouts[position]
        // The default layout is always on and cannot be toggled
        val selected = Language.getDefault() == layout

        holder.summaryView?.text = loadString(layout.getSummaryRes())
        holder.payloadView.text = loadString(layout.getTitleRes())
        // Dropping a recycled holder's old listener first keeps the isChecked update below from
        // reporting a toggle for the previously bound language.
        holder.payloadView.setOnCheckedChangeListener(null)
        holder.payloadView.isChecked = selected || settings.getEnabledLangIds().contains(layout.getLangId())
        holder.payloadView.isEnabled = !selected
        holder.summaryView?.isEnabled = !selected

        // The default row keeps the null listener, so it never calls onLayoutSelected.
        if (!selected) {
            holder.payloadView.setOnCheckedChangeListener { _, checked ->
                listener.onLayoutSelected(
                    this,
                    layout.getLangId(),
                    checked
                )
            }
        }
    }

    override fun onViewHolderCreated(holder: SummaryListAdapter.SummaryViewHolder<out CheckBox>) {
        // No-op listener; bound items set their own
        holder.payloadView.setOnCheckedChangeListener { _, _ -> }
    }
}
