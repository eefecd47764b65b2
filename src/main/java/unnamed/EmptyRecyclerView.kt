/*
 * Extends RecyclerView with a separate empty view that is shown or hidden by the result of
 * emptyChecker. Setting either property, or a new adapter, recomputes the state at once, and the
 * EmptyStateObserver built with this view stays registered on whichever adapter is current.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.Delegates

open class EmptyRecyclerView : RecyclerView {

    companion object {
        private const val GONE_VISIBILITY = 8
    }

    var emptyChecker: (() -> Boolean)? by Delegates.observableNullable { _, _, _ -> updateEmptyState() }

    var emptyView: View? by Delegates.observableNullable { _, _, _ -> updateEmptyState() }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    private val adapterObserver = EmptyStateObserver(this)

    fun updateEmptyState() {
        // The view is visible only when a checker is set and returns true; a null checker or a
        // false result hides it, and with no emptyView nothing happens.
        emptyView?.visibility = emptyChecker?.invoke()?.let {
            if (it) VISIBLE else GONE_VISIBILITY
        } ?: GONE_VISIBILITY
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        // The old adapter is unregistered first, so the observer is attached to only one adapter
        // at a time.
        getAdapter()?.unregisterAdapterDataObserver(adapterObserver)
        super.setAdapter(adapter)
        adapter?.registerAdapterDataObserver(adapterObserver)
        updateEmptyState()
    }
}
