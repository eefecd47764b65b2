package unnamed

import androidx.fragment.app.Fragment
import com.seltevio.access.ui.settings.SettingsActivity
import com.seltevio.access.ui.settings.SettingsFragment
import androidx.fragment.app.FragmentActivity

/** The settings part of the screen component providers (see DialogComponents). */
interface SettingsComponents {
    fun getSettingsActivityComponent(): SettingsActivityComponentProvider

    fun getSettingsFragmentComponent(): SettingsFragmentComponentProvider
}

fun interface SettingsActivityComponentProvider {
    fun create(activity: FragmentActivity): SettingsActivityComponent
}

fun interface SettingsFragmentComponentProvider {
    fun create(fragment: Fragment): SettingsFragmentComponent
}

fun interface SettingsActivityComponent : BaseComponent {
    fun inject(activity: SettingsActivity)
}

fun interface SettingsFragmentComponent : BaseComponent {
    fun inject(fragment: SettingsFragment)
}
