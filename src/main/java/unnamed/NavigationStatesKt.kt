package unnamed

// The navigation engine's states as the session screen and its engine ask about them.

fun isRestoring(state: ContextController.State): Boolean = state.isRestoringContext()

fun isIdleAfterRestoring(state: ContextController.State): Boolean = state.isIdleAfterRestoringContext()

/** The desktop's context was opened (the first time). */
fun isOpened(state: ContextController.State): Boolean = state.isIdleAfterOpeningContext()

/** The desktop's context was restored, with or without an error. */
fun isIdle(state: ContextController.State): Boolean = state.isIdleAfterRestoringContext()
