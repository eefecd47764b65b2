/*
 * Contract to show a magnifier, update its source and magnifier centers and zoom, and dismiss it.
 */
package unnamed

internal interface MagnifierController {
    fun dismiss()

    fun update(
        sourceCenter: Long,
        magnifierCenter: Long,
        zoom: Float,
    )

    val center: Long

    fun show()
}
