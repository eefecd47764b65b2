/*
 * Shows or hides an optional empty-state view for this RecyclerView according to a caller-supplied
 * check. Setting the adapter moves one data observer from the old adapter to the new one, then
 * refreshes the empty view's visibility.
 */
package com.seltevio.common.ui.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.Delegates
import unnamed.EmptyStateObserver
import unnamed.observableNullable

open class EmptyRecyclerView : RecyclerView {

    var emptyChecker: (() -> Boolean)? by Delegates.observableNullable { updateEmptyState() }
    var emptyView: View? by Delegates.observableNullable { updateEmptyState() }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    private val adapterObserver: AdapterDataObserver = EmptyStateObserver(this)

    fun updateEmptyState() {
        emptyView?.apply {
            visibility = when {
                // Visible only when a checker is set and returns true; with no checker the view
                // stays GONE.
                emptyChecker?.invoke() == true -> View.VISIBLE
                else                           -> View.GONE
            }
        }
    }

    override fun setAdapter(value: Adapter<*>?) {
        // Unregistering from the old adapter first keeps it from holding this view's observer
        // after it is replaced.
        adapter?.unregisterAdapterDataObserver(adapterObserver)
        super.setAdapter(value)
        value?.registerAdapterDataObserver(adapterObserver)

        updateEmptyState()
    }
}
