/*
 * Gives each of the four sides a freshly created ruler, so separate RectRulers objects never share
 * rulers. The name only affects toString.
 */
package unnamed

import androidx.compose.ui.layout.HorizontalRuler
import androidx.compose.ui.layout.VerticalRuler

internal class RectRulers(private val name: String?) : androidx.compose.ui.layout.RectRulers {
    override val left: VerticalRuler = VerticalRuler()
    override val top: HorizontalRuler = HorizontalRuler()
    override val right: VerticalRuler = VerticalRuler()
    override val bottom: HorizontalRuler = HorizontalRuler()
    /**
     * A null name falls back to the default toString of the superclass.
     */
    override fun toString(): String =
        name?.let { "RectRulers($name)" } ?: super.toString()
}
