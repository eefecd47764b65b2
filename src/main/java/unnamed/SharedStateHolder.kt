/*
 * Exposes one top-level value, created once when this file's class initializes.
 */
package unnamed

val sharedInstance: ez5 = fz5.a()
