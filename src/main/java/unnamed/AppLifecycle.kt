package unnamed

/** The application side of the app: what BaseApplication is to the rest of the program. */
interface AppLifecycle
