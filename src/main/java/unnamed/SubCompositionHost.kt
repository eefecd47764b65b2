/*
 * Optional hooks for a host; both members return null unless overridden.
 */
package unnamed

import android.view.View

interface SubCompositionHost {
    fun getSubCompositionView(): androidx.compose.ui.platform.a? = null

    val viewRoot: View? get() = null
}
