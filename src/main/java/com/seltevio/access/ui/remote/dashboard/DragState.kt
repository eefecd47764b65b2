package com.seltevio.access.ui.remote.dashboard

/** The local state of a dashboard item's drag: the id of the dragged item. */
data class DragState(val itemId: String) {
    val appId: String get() = itemId
}
