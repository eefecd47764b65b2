/*
 * Blends two ShapeStyle values field by field.
 */
package unnamed

internal object LerpHelper {

    fun lerp(start: ShapeStyle, stop: ShapeStyle, fraction: Float): ShapeStyle {

        // Bounds, corner radius and elevation each use their own lerp helper with the same
        // fraction, so all three move in step.
        return ShapeStyle(
            bounds = BoundsMath.lerp(start.bounds, stop.bounds, fraction),
            cornerRadius = CornerMath.lerp(start.cornerRadius, stop.cornerRadius, fraction),
            elevation = FloatMath.lerpFloat(start.elevation, stop.elevation, fraction)
        )
    }
}
