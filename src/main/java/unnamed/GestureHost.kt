package unnamed

/** The view the gesture recognizers work on. */
interface GestureHost
