/*
 * Holds one shared dispatcher, created once by DispatcherFactory.createDefault at initialization.
 */
package unnamed

val defaultDispatcher: tc1 = DispatcherFactory.createDefault()
