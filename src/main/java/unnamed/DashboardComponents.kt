package unnamed

import androidx.fragment.app.Fragment

/** The dashboard part of the screen component providers (see DialogComponents). */
interface DashboardComponents {
    fun getDashboardFragmentComponent(): DashboardFragmentComponentProvider

    fun getDashboardFragmentContentComponent(): DashboardFragmentContentComponentProvider

    fun getDashboardPlaceholderFragmentComponent(): DashboardPlaceholderFragmentComponentProvider
}

fun interface DashboardFragmentComponentProvider {
    fun create(fragment: Fragment): BaseComponent
}

fun interface DashboardFragmentContentComponentProvider {
    fun create(fragment: Fragment): BaseComponent
}

fun interface DashboardPlaceholderFragmentComponentProvider {
    fun create(fragment: Fragment): BaseComponent
}
