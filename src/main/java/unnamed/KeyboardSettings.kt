package unnamed

/** The app's settings as the keyboard, session and lock screens read them. */
typealias KeyboardSettings = Preferences
