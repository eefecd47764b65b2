/*
 * Declares an extension on ModifierCompanion that takes a g6 and returns ModifierCompanion.
 */
package unnamed

internal interface Aligner {
    fun ModifierCompanion.align(alignment: g6): ModifierCompanion
}
