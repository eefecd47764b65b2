/*
 * Presents server models in a RecyclerView grid, showing either the full list or the subset chosen
 * by the inner ServerFilter, with displayedServers picking whichever applies. Each item view
 * carries its ViewHolder as its tag, so the shared click listeners can resolve the current binding
 * position and forward it to the ServerActionListener. Binding passes the model, the image binder,
 * a size class and a left padding into the ServerView, then reports the bind to the listener. The
 * padding is recomputed whenever a full data-set change is signalled, including after filtering.
 * Drag moves reorder both the filtered list and the backing list.
 */
package com.seltevio.access.ui.servers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import androidx.recyclerview.widget.RecyclerView
import com.seltevio.access.ui.common.PaxImageView
import com.seltevio.ras.entities.isRas
import java.util.Collections
import unnamed.ItemMoveListener
import unnamed.ServerModel
import unnamed.address
import unnamed.connectionType
import unnamed.name

class ServersGridAdapter(
    private val context: Context,
    private val itemLayoutId: Int,
    private val useTinyImages: Boolean,
    serverList: List<ServerModel>,
    private val serversImageManager: ServerItemBinder,
    private val listener: ServerActionListener) : RecyclerView.Adapter<ServersGridAdapter.ViewHolder>(), ItemMoveListener {

    /**
     * The backing list; onItemMove can only reorder it when the runtime object is an ArrayList.
     */
    private val serverList: List<ServerModel> = serverList

    /**
     * While filteredServers is null no filter is active and every position refers to serverList.
     */
    val filter = ServerFilter()

    private val onItemClickListener = View.OnClickListener { v ->
        // find self
        val position = getViewHolder(v).bindingAdapterPosition
        // The position can be NO_POSITION (-1) or past the end once the data has changed but the
        // layout has not caught up.
        if (position < 0 || position >= displayedServers.size) {
            // no longer relevant
            return@OnClickListener
        }

        listener.onServerClick(position, v as ServerView)
    }

    private val onItemLongClickListener = View.OnLongClickListener { v ->
        listener.onServerLongClick(v)
    }

    private val onEditClickListener = View.OnClickListener { v ->
        // find self
        val position = getViewHolder(v).bindingAdapterPosition

        listener.onEditClick(position)
    }

    private val onTrashClickListener = View.OnClickListener { v ->
        // find self
        val position = getViewHolder(v).bindingAdapterPosition

        listener.onTrashClick(position)
    }

    private var imagePaddingLeft = 0

    /**
     * Tiny images win outright; otherwise the displayed count decides, e.g. 4 items give BIG and 5
     * give SMALL, so a filter that narrows the list can enlarge the images on the next bind.
     */
    val imageSize: ServerItemBinder.ItemListener.ItemCallback
        get() = if (useTinyImages) {
            ServerItemBinder.ItemListener.ItemCallback.TINY
        } else if (itemCount <= 4) {
            ServerItemBinder.ItemListener.ItemCallback.BIG
        } else {
            ServerItemBinder.ItemListener.ItemCallback.SMALL
        }

    /**
     * Works only for views created in onCreateViewHolder, which stores the holder in the tag.
     */
    private fun getViewHolder(view: View): ViewHolder {
        return view.tag as ViewHolder
    }

    init {
        updateImagePadding()
        // Only onChanged is overridden, so just notifyDataSetChanged-style updates refresh the
        // padding; per-item notifications such as notifyItemMoved leave it as it was.
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                onDataSetChanged()
            }
        })
    }

    private fun onDataSetChanged() {
        updateImagePadding()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater.inflate(itemLayoutId, parent, false) as ServerView
        // The action listener also serves as the context menu provider for every item.
        itemView.setOnCreateContextMenuListener(listener)

        val viewHolder = ViewHolder(itemView)

        itemView.tag = viewHolder

        return viewHolder
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val itemView = viewHolder.serverView

        // The same listener instances are shared by all items; each resolves its position when the
        // event fires, not at bind time.
        itemView.setOnClickListener(onItemClickListener)
        itemView.setOnLongClickListener(onItemLongClickListener)
        itemView.setOnEditListener(onEditClickListener)
        itemView.setOnTrashListener(onTrashClickListener)
        if (position < displayedServers.size) {
            bindServerView(viewHolder)
        }
    }

    override fun onViewRecycled(viewHolder: ViewHolder) {
        // NO_POSITION means the holder no longer maps to an adapter item, so there is no model to
        // notify.
        val position = viewHolder.bindingAdapterPosition

        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val server = displayedServers[position]
        server.onRecycled()
    }

    override fun onViewDetachedFromWindow(viewHolder: ViewHolder) {
        val position = viewHolder.bindingAdapterPosition

        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val server = displayedServers[position]

        server.onDetached()
    }

    override fun onItemMove(from: Int, to: Int) {
        // If the backing list is not an ArrayList the move is dropped, including the notification.
        val list = (serverList as? ArrayList<ServerModel>) ?: return
        // Positions are in the displayed list; map them to the full list.
        val fromServer = displayedServers[from]
        val toServer = displayedServers[to]
        // Identity comparison keeps equal but distinct models from being mistaken for each other.
        val fromIndex = list.indexOfFirst { it === fromServer }
        val toIndex = list.indexOfFirst { it === toServer }
        // The filtered list is copied before the move; when no filter is active it stays null.
        filter.filteredServers = filter.filteredServers?.toMutableList()?.apply { add(to, removeAt(from)) }

        // Far moves shift the items in between, e.g. fromIndex 2 to toIndex 5 removes at 2 and
        // inserts at 5, moving items 3..5 up by one; for neighbours a swap has the same effect.
        if (Math.abs(fromIndex - toIndex) > 1) {
            // move via remove/add
            val server = list[fromIndex]
            list.removeAt(fromIndex)
            list.add(toIndex, server)
        } else {
            // adjacent items: swap
            Collections.swap(serverList, fromIndex, toIndex)
        }
        // Reported with displayed positions, which are what the RecyclerView tracks.
        notifyItemMoved(from, to)
    }

    /**
     * A drawable change is reported as a fresh bind, using the position captured when the view was
     * bound.
     */
    private fun onDrawableChanged(position: Int, view: ServerView, imageView: PaxImageView) {
        listener.onServerBound(position, view)
    }

    /**
     * Returns null for any position outside the displayed list rather than throwing.
     */
    fun getServerAt(position: Int): ServerModel? {
        if (position < 0 || position >= displayedServers.size) {
            return null
        }
        return displayedServers[position]
    }

    fun getServerList(): List<ServerModel> {
        return serverList
    }

    val displayedServers: List<ServerModel>
        get() = filter.filteredServers ?: serverList

    override fun getItemCount(): Int {
        return displayedServers.size
    }

    // extra left padding only when no servers are shown or all of them are RAS
    fun updateImagePadding() {
        val displayedServers = displayedServers

        // The empty case is checked first, so an empty list counts the same as an all-RAS list.
        val zeroPadding = (displayedServers.isEmpty()
                || displayedServers.all { item -> isRas(connectionType(item)) })

        imagePaddingLeft = if (zeroPadding) {
            context.resources.getDimensionPixelOffset(R.dimen.connection_image_additional_padding_left)
        } else {
            0
        }
    }

    fun bindServerView(viewHolder: RecyclerView.ViewHolder) {
        // bind server model to view
        val position = viewHolder.bindingAdapterPosition
        // This position is also captured by the drawable callback below, which reports it later
        // even if items have since moved.
        val server = displayedServers[position]
        val view = viewHolder.itemView as ServerView

        view.bind(server, serversImageManager, imageSize, imagePaddingLeft)
        // Replaced on every bind, so a recycled view reports its newest position.
        view.setOnDrawableChangedListener { imageView -> onDrawableChanged(position, view, imageView) }

        listener.onServerBound(position, view)
    }

    interface ServerActionListener : View.OnCreateContextMenuListener {
        fun onServerClick(index: Int, view: ServerView)
        fun onServerLongClick(view: View): Boolean
        fun onEditClick(index: Int)
        fun onTrashClick(index: Int)

        fun onServerBound(index: Int, view: ServerView)
    }

    inner class ServerFilter : Filter() {
        /**
         * Set only by publishResults; null clears the filter.
         */
        var filteredServers: List<ServerModel>? = null

        override fun convertResultToString(resultValue: Any?): CharSequence? {
            val server = resultValue as? ServerModel
            return server?.name
        }

        public override fun performFiltering(iconstraintIn: CharSequence?): FilterResults {
            val constraint = iconstraintIn?.trim()

            // A blank or whitespace-only query returns results with null values, which
            // publishResults turns into a null filter and so the full list.
            if (constraint == null || constraint.isEmpty()) {
                return FilterResults()
            }

            // Case-insensitive match on name or address, e.g. "lab" matches "Lab-01"; Android's
            // Filter runs this on a worker thread, and the source order is kept.
            val matchedServers = serverList.filter {
                it.name.contains(constraint, true) || it.address.contains(constraint, true) }

            FilterResults().also {
                it.values = matchedServers
                it.count = matchedServers.size
                return it
            }
        }

        public override fun publishResults(constraint: CharSequence?, filterResults: FilterResults) {
            // The as? cast yields null for the blank-query result, which clears the filter.
            filteredServers = filterResults.values as? List<ServerModel>
            // Triggers the observer registered in init, so the image padding follows the new
            // subset.
            notifyDataSetChanged()
        }
    }

    class ViewHolder(val serverView: ServerView) : RecyclerView.ViewHolder(serverView)

    companion object
}
