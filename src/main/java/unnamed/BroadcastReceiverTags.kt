/*
 * Defines an internal top-level tag string, computed once at initialization.
 */
package unnamed

internal val tag: String = fq4.i("BrdcstRcvrCnstrntTrckr")
