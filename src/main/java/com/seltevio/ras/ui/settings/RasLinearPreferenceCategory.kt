/*
 * Stacks a category's children vertically at full width and wraps each child's height. The auth
 * mode preference gets negative side margins equal to the container padding. After inflation it
 * chains the children's value fields for down-focus navigation, in the same way as the grid
 * variant. `show`/`hide` delegate to `CollapseHelper`, and `updateState` turns the helper's
 * `isHidden` answer into GONE or VISIBLE for every child.
 */
package com.seltevio.ras.ui.settings

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import unnamed.CategoryUpdater
import unnamed.ChildFieldsController
import unnamed.ChildViewListener
import unnamed.CollapseHelper
import unnamed.DimenIds
import unnamed.KeyServerStrings
import unnamed.R
import unnamed.childrenSequence

class RasLinearPreferenceCategory constructor(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet), CategoryUpdater, ChildViewListener, ChildFieldsController {
    private val collapseHelper: CollapseHelper

    override fun onChildViewAdded(view: View) {
        this.collapseHelper.onChildViewAdded(view)
    }

    override fun onChildViewRemoved(view: View) {
        this.collapseHelper.onChildViewRemoved(view)
    }

    /**
     * Show and hide requests only change the helper; the views themselves change visibility when
     * `updateState` runs.
     */
    override fun show(view: View) = collapseHelper.show(view)

    override fun hide(view: View) = collapseHelper.hide(view)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Holds the previous child's value field, to link its down focus to the next one found.
        var view: View? = null
        for (view2 in childrenSequence(this)) {
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            var layoutParams = LinearLayout.LayoutParams(-1, -2)
            // Non-`RasPreference` children have a null key, so they keep zero margins.
            if ((view2 as? RasPreference)?.key == context.getString(KeyServerStrings.key_server_auth_mode)) {
                // The auth mode preference reaches past the container padding.
                var dimension: Float = context.resources.getDimension(DimenIds.general_category_container_horizontal_padding)
                layoutParams.leftMargin = -dimension.toInt()
                layoutParams.rightMargin = -dimension.toInt()
            }
            view2.setLayoutParams(layoutParams)
            var findViewById: View? = view2.findViewById<View>(R.id.value)
            if (findViewById != null) {
                findViewById.setLabelFor(findViewById.id)
                // A generated id keeps each value field distinct before the previous field's down
                // focus is set to it.
                findViewById.id = View.generateViewId()
                if (view != null) {
                    view.setNextFocusDownId(findViewById.id)
                }
                view = findViewById
            }
        }
        updateState()
    }

    override fun updateState() {
        for (view in childrenSequence(this)) {
            // A hidden child becomes 8 (GONE) and takes no space; any other child becomes 0
            // (VISIBLE).
            view.visibility = if (this.collapseHelper.isHidden(view)) 8 else 0
        }
    }

    init {
        this.collapseHelper = CollapseHelper(this)
    }
}
