package unnamed

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.seltevio.access.ui.remote.RemoteDesktopActivity

/** Finds a screen's component, from the app's screen components, for the activity that hosts it. */
object Injector {
    fun of(activity: FragmentActivity) = FragmentComponents(activity)

    class FragmentComponents(private val activity: FragmentActivity) {
        /** The settings fragment's component. */
        fun bindFragment(fragment: Fragment): SettingsFragmentComponent =
            AppComponents.from(activity).getSettingsFragmentComponent().create(fragment)
    }

    /** The session screen's fragment components. */
    fun from(activity: FragmentActivity) = DesktopScope(activity as RemoteDesktopActivity)

    class DesktopScope(private val activity: RemoteDesktopActivity) {
        fun createRemoteDesktopComponent(fragment: Fragment) = RemoteDesktopFragmentComponent(activity)
    }

    /** The app-level component, for a view model (the help component also fills the feedback view model). */
    fun get(application: Application) = AppScope(application)

    class AppScope(private val application: Application) {
        fun component(): HelpComponent = application.helpComponentProvider.getHelpScreenComponent().create()
    }
}
