/*
 * Holds two fixed pixel sizes, computed once from dp values through dpToPx.
 */
package unnamed

object DimensionDefaults {
    val tallSize: Float = 80.dpToPx
    val shortSize: Float = 56.dpToPx
}
