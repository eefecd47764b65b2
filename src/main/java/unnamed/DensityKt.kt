/*
 * Builds a Compose Density from the context's display density and font scale, falling back to a
 * linear converter when FontScaleConverters returns none.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.unit.Density

fun createDensity(context: Context): Density
{
    val fontScale = context.resources.configuration.fontScale
    return DensityImpl(
        density = context.resources.displayMetrics.density,
        fontScale = fontScale,
        fontScaleConverter = FontScaleConverters.converterFor(fontScale) ?: LinearFontScaleConverter(fontScale),
    )
}
