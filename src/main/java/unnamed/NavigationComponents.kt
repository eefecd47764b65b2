package unnamed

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

/** Makes the component of a NavigationActivity. */
fun interface NavigationActivityComponentProvider {
    fun create(activity: NavigationActivity): NavigationActivityComponent
}
