package unnamed

import androidx.fragment.app.Fragment
import com.seltevio.access.ui.remote.dashboard.BaseDashboardContentFragment
import com.seltevio.access.ui.remote.dashboard.DashboardContentFragment
import com.seltevio.access.ui.remote.dashboard.DashboardFragment

/** The dashboard part of the screen component providers (see DialogComponents). */
interface DashboardComponents {
    fun getDashboardFragmentComponent(): DashboardFragmentComponentProvider

    fun getDashboardFragmentContentComponent(): DashboardFragmentContentComponentProvider

    fun getDashboardPlaceholderFragmentComponent(): DashboardPlaceholderFragmentComponentProvider
}

fun interface DashboardFragmentComponentProvider {
    fun create(fragment: Fragment): DashboardComponent
}

fun interface DashboardFragmentContentComponentProvider {
    fun create(fragment: Fragment): DashboardComponent
}

fun interface DashboardPlaceholderFragmentComponentProvider {
    fun create(fragment: Fragment): DashboardComponent
}

/** Injects the dashboard and its pages, on the model of the desktop the screen shows. */
interface DashboardComponent : BaseComponent {
    fun inject(fragment: DashboardFragment)
    fun inject(fragment: BaseDashboardContentFragment)
    fun inject(fragment: DashboardContentFragment)
}
