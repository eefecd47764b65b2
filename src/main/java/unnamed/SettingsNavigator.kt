package unnamed

import androidx.fragment.app.Fragment

/** The settings screen's host: shows a settings page in place of the current one. */
interface SettingsNavigator {
    fun showFragment(fragment: Fragment)
}
