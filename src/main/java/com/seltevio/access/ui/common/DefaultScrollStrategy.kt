package com.seltevio.access.ui.common

import android.view.DragEvent
import android.view.MotionEvent

/** A strategy that takes no input: a strategy built on it handles what it wants itself. */
class DefaultScrollStrategy : ScrollableRecyclerView.ScrollStrategy {
    override fun handleTouchEvent(event: MotionEvent) = false

    override fun handleScrollStateChanged(state: Int) {}

    override fun handleFling(velocityX: Int, velocityY: Int) = false

    override fun handleDragEvent(event: DragEvent) = false

    override fun reset() {}
}
