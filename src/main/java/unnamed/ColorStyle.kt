/*
 * Wraps one Color as a Fill that never has a brush. Alpha is read from that color, and equality
 * and hashing depend only on the wrapped value.
 */
package unnamed

class ColorStyle(val value: Color) : Fill {
    init {
        // An unspecified color is handed to report, with a pointer to
        // TextForegroundStyle.Unspecified.
        if (value == Color.Unspecified) report("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.")
    }

    override val color: Color
        get() = value
    override val alpha: Float
        get() = color.alpha
    override val brush: Brush?
        get() = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ColorStyle) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "ColorStyle(value=$value)"
    }
}
