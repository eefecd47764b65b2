package unnamed

/**
 * Joins the dependency, lookup and connection interfaces into one component.
 */
interface AppComponent : AppDependencies, ServiceLocator, ConnectionProvider {
    fun setApplication(application: BaseApplication)

    fun applicationScope(): Holder
}
