package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** Finds a screen's component, from the app's screen components, for the activity that hosts it. */
object Injector {
    fun of(activity: FragmentActivity) = FragmentComponents(activity)

    class FragmentComponents(private val activity: FragmentActivity) {
        /** The settings fragment's component. */
        fun bindFragment(fragment: Fragment): SettingsFragmentComponent =
            AppComponents.from(activity).getSettingsFragmentComponent().create(fragment)
    }
}
