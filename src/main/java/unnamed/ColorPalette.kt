/*
 * Holds a set of named UI colors as Compose snapshot state, so composables that read a color are
 * recomposed when it is reassigned. copy builds a separate palette with its own state, taking any
 * color not passed from this one. copyFrom instead overwrites this palette's colors in place, so
 * existing readers see the new values.
 */
package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color as Color2

class ColorPalette internal constructor(background: Color2,
                                        toolbar: Color2,
                                        surface: Color2,
                                        widgetPrimary: Color2,
                                        contentPrimary: Color2,
                                        contentPrimaryGrayed: Color2,
                                        contentSecondary: Color2,
                                        contentAccent: Color2,
                                        contentToolbar: Color2
) {

    /**
     * Each property delegates to its own mutableStateOf holder, seeded from the constructor
     * argument of the same name, and all reads and writes go through that holder.
     */
    var background by mutableStateOf(background)
    var toolbar by mutableStateOf(toolbar)
    var surface by mutableStateOf(surface)
    var widgetPrimary by mutableStateOf(widgetPrimary)
    var contentPrimary by mutableStateOf(contentPrimary)
    var contentPrimaryGrayed by mutableStateOf(contentPrimaryGrayed)
    var contentSecondary by mutableStateOf(contentSecondary)
    var contentAccent by mutableStateOf(contentAccent)
    var contentToolbar by mutableStateOf(contentToolbar)

    /**
     * Defaults make every argument optional: copy(toolbar = x) keeps the other eight colors and
     * changes only toolbar. Because the new palette gets fresh state holders, later writes to
     * either palette do not affect the other.
     */
    fun copy(
        background: Color2 = this.background,
        toolbar: Color2 = this.toolbar,
        surface: Color2 = this.surface,
        widgetPrimary: Color2 = this.widgetPrimary,
        contentPrimary: Color2 = this.contentPrimary,
        contentPrimaryGrayed: Color2 = this.contentPrimaryGrayed,
        contentSecondary: Color2 = this.contentSecondary,
        contentAccent: Color2 = this.contentAccent,
        contentToolbar: Color2 = this.contentToolbar
    ) = ColorPalette(
        background,
        toolbar,
        surface,
        widgetPrimary,
        contentPrimary,
        contentPrimaryGrayed,
        contentSecondary,
        contentAccent,
        contentToolbar
    )

    internal fun copyFrom(other: ColorPalette) {
        background = other.background
        toolbar = other.toolbar
        surface = other.surface
        widgetPrimary = other.widgetPrimary
        contentPrimary = other.contentPrimary
        contentPrimaryGrayed = other.contentPrimaryGrayed
        contentSecondary = other.contentSecondary
        contentAccent = other.contentAccent
        contentToolbar = other.contentToolbar
    }
}
