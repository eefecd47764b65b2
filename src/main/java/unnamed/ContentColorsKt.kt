package unnamed

import androidx.compose.runtime.Composable

/**
 * The default value of this local is the light palette built by createColors with all defaults.
 */
val defaultColors = CompositionLocals.localOf(
    ::createDefaultColors
)

fun createDefaultColors(): Colors {
    return createColors()
}

/**
 * Returns the content color that this palette pairs with [backgroundColor], or the unspecified
 * color when [backgroundColor] is none of the palette's colors.
 *
 * @param backgroundColor the color of the background onto which the content will be drawn
 */
fun Colors.contentColorForBackground(backgroundColor: Long): Long = when (backgroundColor) {
    h() -> e()
    i() -> e()
    j() -> f()
    k() -> f()
    a() -> c()
    l() -> g()
    b() -> d()
    else -> Color2.DefaultValues.unspecified()
}

/**
 * Builds a light [Colors] palette.
 *
 * Parameters correspond to the parameters of [Colors].
 */
fun createColors(
    primary: Long = ColorFactory.fromArgb(0xFF6200EE),
    primaryVariant: Long = ColorFactory.fromArgb(0xFF3700B3),
    secondary: Long = ColorFactory.fromArgb(0xFF03DAC6),
    secondaryVariant: Long = ColorFactory.fromArgb(0xFF018786),
    background: Long = Color2.DefaultValues.white(),
    surface: Long = Color2.DefaultValues.white(),
    error: Long = ColorFactory.fromArgb(0xFFB00020),
    onPrimary: Long = Color2.DefaultValues.white(),
    onSecondary: Long = Color2.DefaultValues.black(),
    onBackground: Long = Color2.DefaultValues.black(),
    onSurface: Long = Color2.DefaultValues.black(),
    onError: Long = Color2.DefaultValues.white()
): Colors = Colors(
    primary,
    primaryVariant,
    secondary,
    secondaryVariant,
    background,
    surface,
    error,
    onPrimary,
    onSecondary,
    onBackground,
    onSurface,
    onError,
    true
)

/**
 * Returns the content color for [backgroundColor] from the theme colors, or the current content
 * color when the theme has none for it.
 *
 * @param backgroundColor the color that a component will draw behind the content.
 */
@Composable
fun contentColorFor(backgroundColor: Long): Long {
    // A palette match always wins. The ambient content color is used only when the palette has no
    // pairing.
    var color = ThemeValues.colors().contentColorForBackground(
        backgroundColor
    )
    // 16 is the packed value of the unspecified color.
    if (color == 16L) {
        color = ContentColorLocals.contentColor().current.value
    }
    return color
}
