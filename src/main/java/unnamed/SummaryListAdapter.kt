/*
 * List adapter whose view holders, built from each item view, expose a summary text view, a
 * container view and a payload view typed as PV.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

abstract class SummaryListAdapter<PV : View>(
    layoutId: Int,
    recyclerViewId: Int,
    dividerDrawableId: Int?,
    itemLayoutId: Int
) : RecyclerListBase<SummaryListAdapter.SummaryViewHolder<out PV>>(
    layoutId, recyclerViewId, dividerDrawableId, itemLayoutId
) {

    override fun createViewHolder(view: View): SummaryViewHolder<PV> {
        return SummaryViewHolder(view)
    }

    class SummaryViewHolder<PV : View>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once when the holder is built, whereas the two getters below call findView on
         * every read.
         */
        val summaryView: TextView = findView(R.id.view_summary)

        val containerView: View
            get() = findView(R.id.view_container)

        val payloadView: PV
            get() = findView(R.id.view_payload)
    }
}
