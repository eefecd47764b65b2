package unnamed

/**
 * Returns one shared instance rather than a new object on each read.
 */
val zeroCornerSize: CornerSize
    get() = ZERO

/**
 * The overall corner size will be a proportion of the given [percent] applied
 * to the shape size of interest.
 */
fun percentCornerSize(percent: Int): CornerSize = PercentCornerSize(percent)

/**
 * The corner size will be the same as the given [size].
 */
fun roundedCornerSize(size: Float): CornerSize = FixedCornerSize(size)

/**
 * To support shapes with no corners - the CornerSize is always zero.
 */
private val ZERO: CornerSize = object : CornerSize, Inspectable {
    // Zero whatever the shape size or density.
    override fun toPx(shapeSize: Size, density: Density): Float = 0.0f

    override fun toString(): String {
        return "ZeroCornerSize"
    }
}
