/*
 * Concrete Variant subclass with no members; all behavior comes from Variant.
 */
package unnamed

internal class DefaultVariant : Variant()
