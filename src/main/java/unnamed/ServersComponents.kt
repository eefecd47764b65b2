package unnamed

import androidx.fragment.app.Fragment
import com.seltevio.access.ui.servers.ServersActivity
import com.seltevio.access.ui.servers.ServersListFragment
import com.seltevio.access.ui.servers.ServersPagerFragment
import com.seltevio.access.ui.servers.ServersViewModel

/**
 * The servers part of the screen component providers (see DialogComponents): the view model's
 * component is made on the navigation view model's, the activity's, the pager's and the list's on
 * the view model's.
 */
interface ServersComponents {
    fun getServersViewModelComponent(): ServersViewModelComponentProvider

    fun getServersActivityComponent(): ServersActivityComponentProvider

    fun getServersPagerFragmentComponent(): ServersPagerFragmentComponentProvider

    fun getServersFragmentComponent(): ServersFragmentComponentProvider

    fun getWelcomeInstructionsFragmentComponent(): WelcomeInstructionsFragmentComponentProvider
}

/** What the servers screens share while their view model lives: the engine and the item binder. */
interface ServersViewModelComponent : BaseComponent {
    fun inject(viewModel: ServersViewModel)
}

interface ServersPagerComponent : BaseComponent {
    fun inject(fragment: ServersPagerFragment)
}

interface ServersFragmentComponent : BaseComponent {
    fun inject(fragment: ServersListFragment)
}

fun interface ServersViewModelComponentProvider {
    fun create(navigationViewModelComponent: NavigationViewModelComponent): ServersViewModelComponent
}

fun interface ServersActivityComponentProvider {
    fun create(viewModelComponent: ServersViewModelComponent, activity: ServersActivity): ServersActivityComponent
}

fun interface ServersPagerFragmentComponentProvider {
    fun create(viewModelComponent: ServersViewModelComponent, fragment: ServersPagerFragment): ServersPagerComponent
}

fun interface ServersFragmentComponentProvider {
    fun create(viewModelComponent: ServersViewModelComponent, fragment: ServersListFragment): ServersFragmentComponent
}

fun interface WelcomeInstructionsFragmentComponentProvider {
    fun create(fragment: Fragment): BaseComponent
}
