/*
 * Defines one top-level constant, computed once by calling s46.a with 1022.
 */
package unnamed

val SIZE_CONSTANT: o46 = s46.a(1022)
