package unnamed

/**
 * The root component: joins the dependency, lookup and connection interfaces into one component.
 * Its application scope is the AppComponent holding the screen component providers.
 */
interface AppComponent2 : AppDependencies, ServiceLocator, ConnectionProvider {
    fun setApplication(application: BaseApplication)

    fun applicationScope(): Holder
}
