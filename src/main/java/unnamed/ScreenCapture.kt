package unnamed

/** A picture of the screen (the help and feedback screenshot). */
typealias ScreenCapture = BitmapSource
