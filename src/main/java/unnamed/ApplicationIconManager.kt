package unnamed

/** Loads the published applications' icons from the core and caches them (ApplicationIconManager2). */
interface ApplicationIconManager
