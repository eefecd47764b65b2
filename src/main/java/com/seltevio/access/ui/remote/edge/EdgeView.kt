/*
 * Shows one of two child bars, a toolbar or a taskbar, chosen by the mode property. Visibility is
 * applied only once onFinishInflate has found the children and a mode has been set, in whichever
 * order those two happen.
 */
package com.seltevio.access.ui.remote.edge

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import unnamed.ViewIds

class EdgeView : FrameLayout {

    enum class EdgeMode {
        TOOLBAR, TASKBAR
    }

    var mode: EdgeMode? = null
        set(value) {
            // Assigning null throws here, so mode can only go from unset to a non-null value.
            field = value!!
            refreshVisibility()
        }
    var toolbar: EdgeToolbar? = null
        private set
    var taskbar: EdgeTaskbar? = null
        private set
    /**
     * Stays false until the children are looked up, so a mode set during inflation is applied
     * later by onFinishInflate.
     */
    private var ready: Boolean = false

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun refreshVisibility() {
        if (ready && mode != null) {
            toolbar!!.visibility = if (mode == EdgeMode.TOOLBAR) View.VISIBLE else View.GONE
            taskbar!!.visibility = if (mode == EdgeMode.TASKBAR) View.VISIBLE else View.GONE
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        toolbar = findViewById(ViewIds.view_edge_toolbar)
        taskbar = findViewById(ViewIds.view_edge_taskbar)
        ready = true
        refreshVisibility()
    }

}
