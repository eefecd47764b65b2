/*
 * Defines a shared internal StateHolder built by stateHolderOf from a null-returning initializer.
 */
package unnamed

internal val state: StateHolder<State<*>?> = stateHolderOf { null }
