/*
 * Declares intrinsic size queries, where each width query takes a height and each height query
 * takes a width, plus untyped parent data.
 */
package unnamed

abstract interface IntrinsicMeasurable {
    fun minIntrinsicWidth(height: Int): Int

    fun minIntrinsicHeight(width: Int): Int

    fun maxIntrinsicWidth(height: Int): Int

    fun maxIntrinsicHeight(width: Int): Int

    val parentData: Any?
}
