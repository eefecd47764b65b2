package unnamed

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.RadioButton
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle

/**
 * The PC keyboard layout in use, chosen among the layouts the user turned on; its menu opens the
 * list of layouts (KeyboardLayoutsFragment).
 */
class LanguageFragment :
    SummaryListAdapter<RadioButton>(
        LayoutIds.fragment_keyboard_layouts,
        HelperIds.view_recycler,
        ResDrawables.divider_horizontal,
        LayoutIds.item_radio
    ) {

    interface Listener {
        fun onLanguageSelected(fragment: LanguageFragment, langId: String)
        fun onLanguageSettingsOpened(fragment: LanguageFragment)
    }

    private val listener: Listener get() = getParentHost() as Listener

    private val settings: KeyboardSettings get() = AppComponentHolder.from(requireContext()).getSettingsReader()

    private val layouts: List<Language> get() = settings.languages.mapNotNull { Language.fromId(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menu.add(Menu.NONE, MENU_LAYOUTS, Menu.NONE, StringResourceIds.preferences_pc_keyboard_edit_languages)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                if (menuItem.itemId != MENU_LAYOUTS) return false
                listener.onLanguageSettingsOpened(this@LanguageFragment)
                return true
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun getItemCount(): Int = layouts.size

    override fun onBindViewHolder(holder: SummaryViewHolder<out RadioButton>, position: Int) {
        val layout = layouts[position]
        holder.payloadView.text = loadString(layout.getTitleRes())
        holder.summaryView.text = loadString(layout.getSummaryRes())
        holder.payloadView.isChecked = layout.id == settings.currentLayoutId
        // Choosing a layout makes it the one in use and goes back to the settings.
        holder.payloadView.setOnClickListener {
            listener.onLanguageSelected(this, layout.id)
            parentFragmentManager.popBackStack()
        }
    }

    private companion object {
        const val MENU_LAYOUTS = 1
    }
}
