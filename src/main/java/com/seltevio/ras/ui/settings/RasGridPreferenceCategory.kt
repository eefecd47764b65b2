/*
 * Lays out a category's children as cells of a grid after inflation. Each child gets a row spec
 * and a column spec with weight 1.0f. The auth mode preference spans two columns with negative
 * side margins; every other child has its background cleared. The same pass links the value field
 * of each child to the next through down-focus order. Visibility is afterwards driven by
 * `CollapseHelper.isHidden`.
 */
package com.seltevio.ras.ui.settings

import android.content.Context
import android.util.AttributeSet
import android.view.View
import unnamed.BaseGridLayout
import unnamed.CategoryUpdater
import unnamed.ChildViewListener
import unnamed.CollapseHelper
import unnamed.DimenIds
import unnamed.KeyServerStrings
import unnamed.R
import unnamed.childrenSequence

class RasGridPreferenceCategory constructor(context: Context, attributeSet: AttributeSet?) : BaseGridLayout(context, attributeSet), CategoryUpdater, ChildViewListener {
    private val collapseHelper: CollapseHelper

    override fun onChildViewAdded(view: View) {
        this.collapseHelper.onChildViewAdded(view)
    }

    override fun onChildViewRemoved(view: View) {
        this.collapseHelper.onChildViewRemoved(view)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Holds the previous child's value field, so each newly found field can become the
        // down-focus target of the one before it.
        var view: View? = null
        for (view2 in childrenSequence(this)) {
            val layoutParams = BaseGridLayout.LayoutParams()
            // Width 0 leaves the cell width to the column spec, which gives every column the
            // weight 1.0f.
            layoutParams.width = 0
            layoutParams.rowSpec = BaseGridLayout.spec(Int.MIN_VALUE, 1, BaseGridLayout.ROW_ALIGNMENT)
            // Children that are not a `RasPreference` yield a null key and never match, so they
            // take the single-column branch.
            if ((view2 as? RasPreference)?.key == context.getString(KeyServerStrings.key_server_auth_mode)) {
                // The auth mode preference spans both columns and reaches past the container padding.
                layoutParams.columnSpec = BaseGridLayout.spec(0, 2, BaseGridLayout.COLUMN_ALIGNMENT, 1.0f)
                val dimension: Float = context.resources.getDimension(DimenIds.general_category_container_horizontal_padding)
                // The negative margins equal the container padding, truncated to whole pixels; for
                // example, a padding of 16.5px gives margins of -16.
                layoutParams.leftMargin = -dimension.toInt()
                layoutParams.rightMargin = -dimension.toInt()
            } else {
                layoutParams.columnSpec = BaseGridLayout.spec(Int.MIN_VALUE, 1, BaseGridLayout.COLUMN_ALIGNMENT, 1.0f)
                // Resource 0 removes the background. On a `RasPreference` it also sets
                // `backgroundResourceId` to 0, which later `bindView` calls apply to the
                // container.
                view2.setBackgroundResource(0)
            }
            view2.setLayoutParams(layoutParams)
            val findViewById: View? = view2.findViewById<View>(R.id.value)
            if (findViewById != null) {
                findViewById.setLabelFor(findViewById.id)
                // The field gets a freshly generated id so that each child's value field has a
                // distinct id. The previous field's down focus is then pointed at that id, which
                // must therefore be generated first.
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
            // 8 is GONE and 0 is VISIBLE; the helper alone decides which applies.
            view.visibility = if (this.collapseHelper.isHidden(view)) 8 else 0
        }
    }

    init {
        this.collapseHelper = CollapseHelper(this)
    }
}
