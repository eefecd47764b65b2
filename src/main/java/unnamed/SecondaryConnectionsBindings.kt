package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

/** The views of fragment_secondary_connections that the secondary connections page uses. */
class FragmentSecondaryConnectionsBinding(val root: View) {
    val nestedScrollView: NestedScrollView = root.requireViewById(R.id.nestedScrollView)
    val contentView: View = root.requireViewById(R.id.contentView)
    val recyclerView: RecyclerView = root.requireViewById(R.id.recyclerView)
    val emptyState: View = root.requireViewById(R.id.emptyState)
    val viewFooter: View = root.requireViewById(R.id.viewFooter)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentSecondaryConnectionsBinding(inflater.inflate(R.layout.fragment_secondary_connections, parent, attachToParent))
    }
}

/** The views of one secondary connection row (item_connection). */
class ItemConnectionBinding(val root: View) {
    val viewCheckbox: CheckBox = root.requireViewById(R.id.viewCheckbox)
    val hostView: TextView = root.requireViewById(R.id.hostView)
    val summaryView: TextView = root.requireViewById(R.id.summaryView)
    val viewDivider: View = root.requireViewById(R.id.viewDivider)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            ItemConnectionBinding(inflater.inflate(R.layout.item_connection, parent, attachToParent))
    }
}
