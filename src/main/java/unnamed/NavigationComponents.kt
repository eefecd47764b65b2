package unnamed

import androidx.fragment.app.FragmentActivity

/** The navigation part of the screen component providers (AppComponent holds them). */
interface NavigationComponents {
    fun getNavigationViewModelComponent(): NavigationViewModelComponentProvider

    fun getNavigationActivityComponent(): NavigationActivityComponentProvider
}

/** Makes the component of a screen's NavigationViewModel. */
fun interface NavigationViewModelComponentProvider {
    fun create(): NavigationViewModelComponent
}

/** What a screen's NavigationViewModel holds: the controller of the screen's context. */
interface NavigationViewModelComponent {
    val contextController: ContextController
}

/** Makes the component of a NavigationActivity (see DialogComponents). */
fun interface NavigationActivityComponentProvider {
    fun create(activity: FragmentActivity): NavigationActivityComponent
}
