/*
 * Error raised when a remembered coroutine scope is used after leaving composition.
 */
package unnamed

class ComposeScopeLeftException : ComposeRuntimeError("rememberCoroutineScope left the composition")
