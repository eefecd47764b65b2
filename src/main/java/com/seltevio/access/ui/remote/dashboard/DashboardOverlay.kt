/*
 * Declares a view-anchored overlay that can be shown and hidden, with listeners whose callbacks do
 * nothing by default.
 */
package com.seltevio.access.ui.remote.dashboard

import android.view.View

interface DashboardOverlay {
    interface Listener {
        fun onShown() {}

        fun onHidden() {}

        fun onCancelled() {}
    }

    fun show(anchor: View?)

    fun hide(withAnimation: Boolean = true)

    val isVisible: Boolean

    fun addListener(listener: Listener)

    fun removeListener(listener: Listener)
}
