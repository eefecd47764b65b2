package unnamed

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * The remote desktop part of the screen component providers (see DialogComponents): the view
 * model's component is made on the navigation view model's, the activity's on the view model's.
 */
interface DesktopComponents {
    fun getRemoteDesktopViewModelComponent(): RemoteDesktopViewModelComponentProvider

    fun getRemoteDesktopActivityComponent(): RemoteDesktopActivityComponentProvider

    fun getRemoteDesktopFragmentComponent(): RemoteDesktopFragmentComponentProvider
}

fun interface RemoteDesktopViewModelComponentProvider {
    fun create(navigationViewModelComponent: NavigationViewModelComponent, desktopUri: Uri): RemoteComponent
}

fun interface RemoteDesktopActivityComponentProvider {
    fun create(viewModelComponent: BaseComponent, activity: FragmentActivity): BaseComponent
}

fun interface RemoteDesktopFragmentComponentProvider {
    fun create(fragment: Fragment): BaseComponent
}
