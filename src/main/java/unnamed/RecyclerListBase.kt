package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A fragment showing one list: its layout holds the recycler view, each row is made from the item
 * layout, and the subclass counts and binds the rows.
 */
abstract class RecyclerListBase<VH : RecyclerView.ViewHolder>(
    layoutId: Int,
    private val recyclerViewId: Int,
    private val dividerDrawableId: Int?,
    private val itemLayoutId: Int
) : Fragment(layoutId) {

    abstract fun getItemCount(): Int

    abstract fun onBindViewHolder(holder: VH, position: Int)

    open fun onViewHolderCreated(holder: VH) {}

    abstract fun createViewHolder(view: View): VH

    /** The parent fragment, else the activity: the one that listens to this list. */
    fun getParentHost(): Any? = parentFragment ?: activity

    fun loadString(@StringRes id: Int): String = getString(id)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.requireViewById<RecyclerView>(recyclerViewId)
        recyclerView.layoutManager = LinearLayoutManager(view.context)
        dividerDrawableId?.let { id ->
            recyclerView.addItemDecoration(DividerItemDecoration(view.context, DividerItemDecoration.VERTICAL).apply {
                ContextCompat.getDrawable(view.context, id)?.let { setDrawable(it) }
            })
        }
        recyclerView.adapter = object : RecyclerView.Adapter<VH>() {
            override fun getItemCount(): Int = this@RecyclerListBase.getItemCount()

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
                createViewHolder(LayoutInflater.from(parent.context).inflate(itemLayoutId, parent, false))
                    .also { onViewHolderCreated(it) }

            override fun onBindViewHolder(holder: VH, position: Int) = this@RecyclerListBase.onBindViewHolder(holder, position)
        }
    }
}
