package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * The servers part of the screen component providers (see DialogComponents): the view model's
 * component is made on the navigation view model's, the activity's and the pager's on the view
 * model's.
 */
interface ServersComponents {
    fun getServersViewModelComponent(): ServersViewModelComponentProvider

    fun getServersActivityComponent(): ServersActivityComponentProvider

    fun getServersPagerFragmentComponent(): ServersPagerFragmentComponentProvider

    fun getServersFragmentComponent(): ServersFragmentComponentProvider

    fun getWelcomeInstructionsFragmentComponent(): WelcomeInstructionsFragmentComponentProvider
}

fun interface ServersViewModelComponentProvider {
    fun create(navigationViewModelComponent: NavigationViewModelComponent): BaseComponent
}

fun interface ServersActivityComponentProvider {
    fun create(viewModelComponent: BaseComponent, activity: FragmentActivity): BaseComponent
}

fun interface ServersPagerFragmentComponentProvider {
    fun create(viewModelComponent: BaseComponent, fragment: Fragment): BaseComponent
}

fun interface ServersFragmentComponentProvider {
    fun create(fragment: Fragment): BaseComponent
}

fun interface WelcomeInstructionsFragmentComponentProvider {
    fun create(fragment: Fragment): BaseComponent
}
