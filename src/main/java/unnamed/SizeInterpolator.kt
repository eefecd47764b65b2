/*
 * Blends two font styles' weights by fraction, clamping the result to 1..1000.
 */
package unnamed

fun interpolate(start: FontStyle, stop: FontStyle, fraction: Float): FontStyle = FontStyle(
    weight = lerp(start.weight, stop.weight, fraction).coerceIn(1, 1000)
)
