/*
 * Fixed set of text styles shared through a single object. Most set weight, size, letter spacing
 * and line height; the fields a style leaves unset stay unspecified in that TextStyle. Several
 * pairs differ in only one property, so a change to one style does not carry over to its near
 * twin.
 */
package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object TextStyleDefaults {
    /**
     * Here lineHeight equals fontSize, giving lines no extra leading; displayLarge, labelMedium,
     * bodyMedium and bodySmall follow the same rule.
     */
    val headlineLarge = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 36.sp,
        letterSpacing = 0.sp,
        lineHeight = 36.sp
    )

    /**
     * The only style here that sets fontFamily; like caption, overline and labelSmall, it leaves
     * letterSpacing and lineHeight unspecified.
     */
    val headlineSmall = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 17.sp,
        fontFamily = FontFamily.Default
    )

    val displayLarge = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 48.sp,
        letterSpacing = 0.sp,
        lineHeight = 48.sp
    )

    val labelMedium = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        letterSpacing = 0.13.sp,
        lineHeight = 14.sp
    )

    val caption = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 16.sp
    )

    /**
     * Matches labelMedium in weight, size and spacing but has a taller line height, 24.sp against
     * 14.sp.
     */
    val labelLarge = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 14.sp,
        letterSpacing = 0.13.sp,
        lineHeight = 24.sp
    )

    /**
     * Refers to the same TextStyle instance as labelLarge, so both names always yield identical
     * values.
     */
    val labelLargeAlias = labelLarge

    val overline = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 17.sp
    )

    val labelSmall = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp
    )

    /**
     * titleLarge and titleMedium differ only in letterSpacing, 0.15.sp against 0.sp.
     */
    val titleLarge = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 20.sp,
        letterSpacing = 0.15.sp,
        lineHeight = 24.sp
    )

    val titleMedium = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 20.sp,
        letterSpacing = 0.sp,
        lineHeight = 24.sp
    )

    /**
     * titleSmall and bodyLarge differ only in letterSpacing, 0.sp against 0.15.sp.
     */
    val titleSmall = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 16.sp,
        letterSpacing = 0.sp,
        lineHeight = 24.sp
    )

    val bodyLarge = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 16.sp,
        letterSpacing = 0.15.sp,
        lineHeight = 24.sp
    )

    val bodyMedium = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        letterSpacing = 1.43.sp,
        lineHeight = 16.sp
    )

    val bodySmall = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        letterSpacing = 0.25.sp,
        lineHeight = 14.sp
    )
}
