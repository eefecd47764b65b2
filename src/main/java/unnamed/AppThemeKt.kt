package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.CompositionLocalProvider

@Composable
fun DashboardTheme(
    colorPalette: ColorPalette = dashboardColorPalette(),
    content: @Composable () -> Unit
) {
    // The copy is created once and then updated in place on each recomposition, so
    // LocalColorPalette keeps providing the same object.
    val palette = remember { colorPalette.copy() }
    palette.copyFrom(colorPalette)
    CompositionLocalProvider(
        LocalColorPalette provides palette,
        content = {
            content()
        }
    )
}

@Composable
fun PreferenceTheme(
    colorPalette: ColorPalette = preferenceColorPalette(),
    content: @Composable () -> Unit
) {
    val palette = remember { colorPalette.copy() }
    palette.copyFrom(colorPalette)
    CompositionLocalProvider(
        LocalColorPalette provides palette,
        content = {
            content()
        }
    )
}
