/*
 * Holds the five colors a context menu uses for its background, text and icons, in enabled and
 * disabled states, and gives them value semantics: equality, hashing and the string form all cover
 * the same five fields in the same order.
 */
package unnamed

/** Colors used by the context menu. */
class ContextMenuColors internal constructor(
    val backgroundColor: Color,
    val textColor: Color,
    val iconColor: Color,
    val disabledTextColor: Color,
    val disabledIconColor: Color
) {

    /**
     * Two instances are equal only when all five colors match; null or an object of any other type
     * is never equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContextMenuColors) return false

        if (backgroundColor != other.backgroundColor) return false
        if (textColor != other.textColor) return false
        if (iconColor != other.iconColor) return false
        if (disabledTextColor != other.disabledTextColor) return false
        if (disabledIconColor != other.disabledIconColor) return false

        return true
    }

    /**
     * Folds the five hashes with the multiplier 31, so equal instances also hash alike.
     */
    override fun hashCode(): Int {
        var result = backgroundColor.hashCode()
        result = 31 * result + textColor.hashCode()
        result = 31 * result + iconColor.hashCode()
        result = 31 * result + disabledTextColor.hashCode()
        result = 31 * result + disabledIconColor.hashCode()
        return result
    }

    override fun toString(): String {
        return buildString {
            append("ContextMenuColors(")
            append("backgroundColor=${backgroundColor}")
            append(", textColor=${textColor}")
            append(", iconColor=${iconColor}")
            append(", disabledTextColor=${disabledTextColor}")
            append(", disabledIconColor=${disabledIconColor}")
            append(")")
        }
    }
}
