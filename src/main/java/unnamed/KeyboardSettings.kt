package unnamed

/** The app's keyboard and input settings. */
interface KeyboardSettings
