package unnamed

/**
 * The app initializer (AppInitializerImpl): the graph makes it once, at start, and hands it to
 * BaseApplication.injector, so its start-up work runs as the application starts.
 */
interface AppComponent3
