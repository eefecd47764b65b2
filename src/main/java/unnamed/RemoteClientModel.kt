package unnamed

/** The state of the core's connections and sessions as the screens see it. */
interface RemoteClientModel
