package unnamed

/** The app-wide dependencies of the root component that its callers take by name. */
interface AppDependencies
