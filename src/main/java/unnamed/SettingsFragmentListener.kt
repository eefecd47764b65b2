/*
 * Contract for objects that receive a SettingsFragment through bind.
 */
package unnamed

import com.seltevio.access.ui.settings.SettingsFragment

interface SettingsFragmentListener {
    fun bind(fragment: SettingsFragment)
}
