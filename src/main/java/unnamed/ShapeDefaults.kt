/*
 * Applies the default fill preset to a ShapeStyle.
 */
package unnamed

fun ShapeStyle.applyDefaults() {
    set(ShapeStyle.Presets.Default.Fill)
}
