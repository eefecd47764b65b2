/*
 * Subclasses qp8 so that toString reports fontFamilyName instead of name.
 */
package unnamed

internal class NamedFontFamily(
    val name: String,
    private val fontFamilyName: String
) : qp8() {
    override fun toString(): String {
        return fontFamilyName
    }
}
