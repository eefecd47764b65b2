/*
 * Models a fill as empty, a solid color or a shader brush with an alpha. The factory picks the
 * right case for a brush or a packed color, and merge combines two fills so that a brush takes
 * priority over a color.
 */
package unnamed

sealed interface Fill {
    val color: Long
    val alpha: Float
    val brush: Brush?

    infix fun takeIfEmpty(other: () -> Fill): Fill = if (this != EmptyFill) this else other()

    /**
     * With two brushes, the result uses other's brush and other's alpha, or this alpha when
     * other's is NaN. When neither side is a brush, other wins unless it is EmptyFill.
     */
    infix fun merge(other: Fill): Fill = when {
        this is BrushStyle && other is BrushStyle -> BrushStyle(other.value, other.alpha.takeOrElse { this.alpha })
        this is BrushStyle && other !is BrushStyle -> this
        this !is BrushStyle && other is BrushStyle -> other
        else -> other takeIfEmpty { this }
    }

    companion object FillFactory {
        fun fromBrush(
            brush: Brush?,
            alpha: Float,
        ): Fill = when (brush) {
            null -> EmptyFill
            is SolidColor -> fromColor(brush.value.modulate(alpha))
            is ShaderBrush -> BrushStyle(brush, alpha)
            else -> throw IllegalDirectionException()
        }

        // 16 is the packed value of an unspecified color
        fun fromColor(color: Long) = when (color) {
            16L -> EmptyFill
            else -> ColorStyle(color)
        }
    }

    object EmptyFill : Fill {
        override val color: Long
            get() = Color.Unspecified
        override val alpha: Float
            get() = Float.NaN
        override val brush: Brush?
            get() = null
    }
}
