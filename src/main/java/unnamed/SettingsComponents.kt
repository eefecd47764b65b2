package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** The settings part of the screen component providers (see DialogComponents). */
interface SettingsComponents {
    fun getSettingsActivityComponent(): SettingsActivityComponentProvider

    fun getSettingsFragmentComponent(): SettingsFragmentComponentProvider
}

fun interface SettingsActivityComponentProvider {
    fun create(activity: FragmentActivity): BaseComponent
}

fun interface SettingsFragmentComponentProvider {
    fun create(fragment: Fragment): BaseComponent
}
