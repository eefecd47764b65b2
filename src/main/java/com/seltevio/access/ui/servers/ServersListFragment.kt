package com.seltevio.access.ui.servers

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.seltevio.access.R
import com.seltevio.access.client.RasRemoteClient
import com.seltevio.access.utils.protobuffers.ClientControlPolicy_proto.ClientControlPolicy
import com.seltevio.ras.entities.toServerMessage
import com.seltevio.ras.ui.servers.ListServersLayoutManager
import java.util.Collections
import kotlinx.coroutines.launch
import unnamed.AppComponents
import unnamed.BaseFragment
import unnamed.ClientSettingsModel
import unnamed.NavigationActivity
import unnamed.Navigator
import unnamed.ServerModel
import unnamed.ServersEngine
import unnamed.ServersEngineListener
import unnamed.awaitOrDefault
import unnamed.name
import unnamed.serverId

/**
 * The servers page of the pager: the engine's servers as a list. A tap connects a server, a long
 * press starts editing; while editing a server is removed (ServersRemoveDialog), edited, or dragged
 * to a new place, and the new order is stored when editing ends.
 */
class ServersListFragment : BaseFragment(), ServersRemoveDialog.RemoveDialogListener {

    /** What the list tells the pager, which shows the connecting server above the list. */
    interface ConnectingHandlerCallbacks {
        fun onServerSelected(server: ServerModel)

        /** The connecting server's view moved or changed. */
        fun onConnectingStateChanged()

        /** The list is ready to connect the server the pager was started for. */
        fun connectPendingServer()

        fun onServerViewCreated(serverId: String?, serverView: ServerView)
    }

    companion object {
        private const val TAG_REMOVE_DIALOG = "ServersListFragment.TAG_REMOVE_DIALOG"

        fun newInstance() = ServersListFragment()
    }

    lateinit var serversEngine: ServersEngine
    lateinit var serverItemBinder: ServerItemBinder
    lateinit var clientSettingsModel: ClientSettingsModel
    lateinit var navigator: Navigator
    lateinit var rcc: RasRemoteClient

    private val viewModel: ServersViewModel by activityViewModels {
        ServersViewModel.provideFactory((requireActivity() as NavigationActivity).viewModel.component)
    }

    private var callbacks: ConnectingHandlerCallbacks? = null

    /** The servers in list order; dragging reorders them while editing. */
    private val items = ArrayList<ServerModel>()

    private val adapter = ServersAdapter()

    private val itemTouchHelper = ItemTouchHelper(DragCallback())

    private val serversEngineListener = object : ServersEngineListener() {
        override fun onServersChanged(serversEngine: ServersEngine) {
            refreshServersList()
        }

        override fun onServerChanged(serversEngine: ServersEngine, serverModel: ServerModel) {
            val position = items.indexOf(serverModel)
            if (position >= 0) {
                // With a payload the item keeps its view, so a server being dragged stays in the drag.
                adapter.notifyItemChanged(position, serverModel)
            }
            callbacks?.onConnectingStateChanged()
        }
    }

    override fun registerPermissionListener() {
        super.registerPermissionListener()
        AppComponents.from(requireContext()).getServersFragmentComponent().create(viewModel.component, this).inject(this)
    }

    fun setConnectingHandlerCallbacks(callbacks: ConnectingHandlerCallbacks) {
        this.callbacks = callbacks
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_servers_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val columnCount = resources.getInteger(R.integer.servers_list_column_per_page)
        val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        val list = view.findViewById<RecyclerView>(R.id.view_servers_recycler_view)!!
        list.layoutManager = ListServersLayoutManager(isLandscape, columnCount) { layoutManager, _ ->
            measureItemHeight(list, layoutManager.availableWidth / columnCount)
        }
        list.adapter = adapter
        itemTouchHelper.attachToRecyclerView(list)

        // A restored dialog gets its listener back.
        (childFragmentManager.findFragmentByTag(TAG_REMOVE_DIALOG) as? ServersRemoveDialog)?.setListener(this)

        refreshServersList()
        serversEngine.addObserver(serversEngineListener)
        // The pager connects through a shown list: asked once the view is in the window.
        view.post { callbacks?.connectPendingServer() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        serversEngine.removeObserver(serversEngineListener)
    }

    /** Takes the servers again from the engine. */
    fun refreshServersList() {
        items.clear()
        items.addAll(serversEngine.servers)
        adapter.notifyDataSetChanged()
    }

    fun reset() {
        refreshServersList()
    }

    /** The engine's state changed: every item shows it again. */
    fun notifyPagesChanged() {
        adapter.notifyDataSetChanged()
    }

    fun connectToServer(server: ServerModel?) {
        server?.let { connect(it) }
    }

    /** The layout the connecting page shows the connecting server with. */
    fun connectingPreview(): Int = R.layout.view_server_list_item

    /** Back ends editing; otherwise the press is not the list's. */
    fun onBackPressed(): Boolean {
        if (serversEngine.state != ServersEngine.State.EDITING) {
            return false
        }
        serversEngine.cancelEditing()
        return true
    }

    /** Editing ended: the order the servers were dragged into is stored. */
    fun onEditingFinished() {
        if (items.map { it.serverId } != serversEngine.servers.map { it.serverId }) {
            serversEngine.updateServersOrder(ArrayList(items))
        }
    }

    override fun onDismissed(dialog: ServersRemoveDialog) {
        dialog.dismiss()
    }

    override fun onConfirmed(dialog: ServersRemoveDialog, position: Int) {
        dialog.dismiss()
        val server = serversEngine.findServer(dialog.serverId) ?: return
        lifecycleScope.launch { clientSettingsModel.removeConnection(server.connectionSettings()) }
    }

    private fun connect(server: ServerModel) {
        callbacks?.onServerSelected(server)
        server.state = ServerModel.State.CONNECTING
    }

    private fun showRemoveDialog(server: ServerModel) {
        ServersRemoveDialog.newInstance(server.serverId, items.indexOf(server), getString(R.string.view_server_remove_text, server.name))
            .apply { setListener(this@ServersListFragment) }
            .show(childFragmentManager, TAG_REMOVE_DIALOG)
    }

    private fun editServer(server: ServerModel) {
        lifecycleScope.launch {
            val policy = rcc.clientControlPolicy.awaitOrDefault(ClientControlPolicy.getDefaultInstance())
            navigator.openAddServer(requireActivity(), server.connectionSettings().toServerMessage(), policy)
        }
    }

    /** Every row has the same height: that of an item laid out at the column's width. */
    private fun measureItemHeight(parent: RecyclerView, width: Int): Int {
        val view = adapter.onCreateViewHolder(parent, 0).itemView
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        return view.measuredHeight
    }

    private inner class ServerViewHolder(val serverView: ServerView) : RecyclerView.ViewHolder(serverView)

    private inner class ServersAdapter : RecyclerView.Adapter<ServerViewHolder>() {
        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServerViewHolder {
            val view = layoutInflater.inflate(R.layout.view_server_list_item, parent, false) as ServerView
            val holder = ServerViewHolder(view)
            view.setOnClickListener {
                items.getOrNull(holder.bindingAdapterPosition)?.let {
                    if (serversEngine.state == ServersEngine.State.STARTED) connect(it)
                }
            }
            view.setOnLongClickListener {
                serversEngine.startEditing()
                true
            }
            view.setOnTrashListener { items.getOrNull(holder.bindingAdapterPosition)?.let { showRemoveDialog(it) } }
            view.setOnEditListener { items.getOrNull(holder.bindingAdapterPosition)?.let { editServer(it) } }
            view.setOnCancelListener { items.getOrNull(holder.bindingAdapterPosition)?.disconnect() }
            return holder
        }

        override fun onBindViewHolder(holder: ServerViewHolder, position: Int) {
            val server = items[position]
            holder.serverView.bind(server, serverItemBinder, ServerItemBinder.ItemListener.ItemCallback.SMALL, 0)
            callbacks?.onServerViewCreated(server.serverId, holder.serverView)
        }
    }

    /** While editing, a server is dragged to another place on the list. */
    private inner class DragCallback : ItemTouchHelper.Callback() {
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
            if (serversEngine.state == ServersEngine.State.EDITING)
                makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)
            else 0

        override fun isLongPressDragEnabled() = serversEngine.state == ServersEngine.State.EDITING

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val from = viewHolder.bindingAdapterPosition
            val to = target.bindingAdapterPosition
            Collections.swap(items, from, to)
            adapter.notifyItemMoved(from, to)
            return true
        }

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                viewHolder?.let { items.getOrNull(it.bindingAdapterPosition)?.state = ServerModel.State.DRAGGING }
            }
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            items.getOrNull(viewHolder.bindingAdapterPosition)?.let {
                if (it.state == ServerModel.State.DRAGGING) it.state = ServerModel.State.EDITING
            }
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }
    }
}
