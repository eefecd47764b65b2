package unnamed

/**
 * What the app does while it runs in the background (RunInBackgroundManager): the graph makes it
 * at start, with the app initializer, so it follows the app from the first screen on.
 */
interface RunInBackgroundLogic
