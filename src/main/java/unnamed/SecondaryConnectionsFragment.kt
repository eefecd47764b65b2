/*
 * Lists the secondary server connections held in a shared ConnectionSettings state and lets the
 * user add, edit, delete and reorder them. reloadConnections fills the adapter from the settings
 * whenever the data model reports a change, but only while the fragment is started. Every edit
 * goes back through saveConnections, which writes a new secondaryServers list into the state. A
 * long press starts an action mode that adds checkboxes for multi-select, drag handles for
 * reordering and bulk removal; when the mode ends, the current order is saved.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.ActionMode
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.seltevio.ras.entities.ConnectionSettings
import com.seltevio.ras.entities.ConnectionSettings.ConnectionInfo
import com.seltevio.ras.entities.ServerPolicy
import com.seltevio.ras.entities.isGateway
import java.util.Collections
import kotlin.properties.Delegates

class SecondaryConnectionsFragment : BaseFragment(),
    ConnectionDialogFragment.ConnectionDialogListener, ActionMode.Callback {

    companion object {
        /**
         * TAG also prefixes the two dialog tags, which tell add from edit in onConnectionConfirmed
         * and find a restored dialog in onViewCreated.
         */
        private const val TAG = "SecondaryConnectionsPreferenceFragment"
        private const val TAG_ADD_DIALOG = "$TAG.TAG_ADD_DIALOG"
        private const val TAG_EDIT_DIALOG = "$TAG.TAG_EDIT_DIALOG"
    }

    /**
     * The host activity must implement DataModelProvider, or the cast fails on first access.
     */
    private val dataModel by lazy { (activity as DataModelProvider).getDataModel() }
    /**
     * saveConnectionSettings assigns through this delegate to store new settings.
     */
    private var connectionSettings: ConnectionSettings by stateProperty { dataModel }
    /**
     * Evaluated once, on first use, so later policy changes do not affect this fragment instance;
     * when true, rows get no listeners and the add action is hidden.
     */
    private val isSecondaryRestricted by lazy {
        connectionSettings.policy.connectionCategories.contains(ServerPolicy.Category.SecondaryConnection)
    }
    var binding: FragmentSecondaryConnectionsBinding by viewBinding()
    /**
     * Non-null only between onCreateActionMode and onDestroyActionMode; binding, clicks and menus
     * branch on it.
     */
    private var actionMode: ActionMode? = null
    /**
     * Tracks the one open dialog; showConnectionDialog does nothing while it is set, and
     * onDialogDismissed clears it.
     */
    private var dialog: ConnectionDialogFragment? = null
    /**
     * Adapter position of the row whose context menu was opened last; the context-menu remove
     * action deletes it.
     */
    private var selectedPosition = -1 // Single select
    private val selectedIds = mutableSetOf<Long>()

    /**
     * Kept in a field so the same lambda instance is passed to subscribe and unsubscribe.
     */
    private val settingsListener = { _: ConnectionSettings -> reloadConnections() }

    private fun saveConnectionSettings(settings: ConnectionSettings) {
        connectionSettings = settings
    }

    interface DataModelProvider {
        fun getDataModel(): MutableStateHolder<ConnectionSettings>
    }

    class ConnectionViewHolder(val binding: ItemConnectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Set on each bind; listeners read it when an event fires, so they act on the item now
         * bound, not the one bound when the holder was created.
         */
        var infoItem: InfoItem by Delegates.notNull()
    }

    /**
     * id is the entry's index in the list built by the last reload, not a persistent key.
     */
    data class InfoItem(val id: Long, val info: ConnectionInfo)

    inner class ConnectionsAdapter : RecyclerView.Adapter<ConnectionViewHolder>() {
        val items = mutableListOf<InfoItem>()

        override fun getItemCount(): Int = items.size

        override fun getItemId(position: Int): Long = items[position].id

        /**
         * The divider's touch listener starts drags without calling performClick.
         */
        @SuppressLint("ClickableViewAccessibility")
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConnectionViewHolder {
            val viewBinding = ItemConnectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            val holder = ConnectionViewHolder(viewBinding)
            val fragment = this@SecondaryConnectionsFragment
            val checkboxView = holder.binding.viewCheckbox

            // Listeners are attached once per holder rather than per bind; a restricted list gets
            // disabled rows with none at all.
            if (isSecondaryRestricted) {
                holder.itemView.isEnabled = false
            } else {
                holder.run {
                    itemView.setOnClickListener {
                        // In action mode, a row tap is forwarded to the checkbox so that its
                        // listener updates the selection.
                        if (actionMode != null) {
                            if (it != checkboxView) {
                                checkboxView.performClick()
                            }
                        } else {
                            val title = getString(StringResourceIds.title_edit_secondary_connection)
                            showConnectionDialog(
                                infoItem.id,
                                infoItem.info,
                                title,
                                TAG_EDIT_DIALOG
                            )
                        }
                    }
                    // Outside action mode, a long press preselects this row and then starts the
                    // action mode with the fragment as callback; inside it, the event is not
                    // consumed.
                    itemView.setOnLongClickListener {
                        if (actionMode != null) {
                            false
                        } else {
                            selectedIds += infoItem.id
                            fragment.activity?.startActionMode(fragment)
                            true
                        }
                    }
                    checkboxView.setOnClickListener {
                        val infoId = infoItem.id
                        // isChecked already holds the toggled state when the click listener runs;
                        // unchecking the last selected row ends the action mode.
                        if (!checkboxView.isChecked) {
                            selectedIds -= infoId
                        } else {
                            selectedIds += infoId
                        }
                        if (selectedIds.isEmpty()) {
                            actionMode?.finish()
                        }
                    }
                    // Touching down on the divider starts a manual drag, because long-press
                    // dragging is off; returning false leaves normal touch handling in place.
                    binding.viewDivider.setOnTouchListener { _, e ->
                        if (e.actionMasked == MotionEvent.ACTION_DOWN) {
                            itemTouchHelper.startDrag(this)
                        }
                        false
                    }
                    // The fragment builds the context menu, which records the row position in
                    // onCreateContextMenu.
                    itemView.setOnCreateContextMenuListener(fragment)
                }
            }
            return holder
        }

        override fun onBindViewHolder(holder: ConnectionViewHolder, position: Int) {
            val infoItem = items[position]
            holder.infoItem = infoItem
            val info = holder.infoItem.info
            holder.binding.run {
                hostView.text = info.address
                val modeText = if (info.type.isGateway) {
                    getString(StringResourceIds.preference_server_connection_mode_gateway)
                } else {
                    getString(StringResourceIds.preference_server_connection_mode_direct)
                }
                summaryView.text = getString(
                    StringResourceIds.secondary_servers_summary,
                    modeText, info.port
                )
            }
            // Outside action mode checkboxes and drag handles are hidden; inside it, the handle
            // shows only when there are at least two rows, since one row cannot be reordered.
            if (actionMode == null) {
                holder.binding.viewCheckbox.visibility = View.GONE
                holder.binding.viewDivider.visibility = View.GONE
            } else {
                holder.binding.viewCheckbox.visibility = View.VISIBLE
                holder.binding.viewCheckbox.isChecked = holder.infoItem.id in selectedIds
                holder.binding.viewDivider.visibility =
                    if (items.size > 1) View.VISIBLE else View.GONE
            }
        }
    }

    inner class AddServerMenuProvider : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(MenuResources.fragment_secondary_connections, menu)
        }

        override fun onPrepareMenu(menu: Menu) {
            menu.findItem(IdResources.menu_add_server).run {
                // With 15 entries or a restricted policy, the add action is hidden.
                isVisible = adapter.items.size < 15 && !isSecondaryRestricted
            }
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            if (menuItem.itemId != IdResources.menu_add_server) {
                return false
            }
            // A new entry starts as ViaProxy with an empty address and a freshly allocated port;
            // id -1 marks it as not yet in the list.
            val connectionInfo = ConnectionInfo(
                ConnectionSettings.ConnectionType.ViaProxy,
                "",
                PortAllocator.instance.allocatePort(true)
            )
            val title = getString(StringResourceIds.title_add_secondary_connection)
            showConnectionDialog(-1, connectionInfo, title, TAG_ADD_DIALOG)
            return true
        }
    }

    private val adapter = ConnectionsAdapter()
    /**
     * Drag is allowed only up and down, and the swipe directions are 0.
     */
    private val touchCallback: ItemTouchHelper.SimpleCallback = object :
        ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.DOWN or ItemTouchHelper.UP, 0
        ) {
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // Swaps the two rows in memory; the new order is stored only when onDestroyActionMode
            // saves adapter.items.
            val fromPosition = viewHolder.bindingAdapterPosition
            val toPosition = target.bindingAdapterPosition
            Collections.swap(adapter.items, fromPosition, toPosition)
            adapter.notifyItemMoved(fromPosition, toPosition)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit
        override fun isLongPressDragEnabled(): Boolean = false
        override fun isItemViewSwipeEnabled(): Boolean = false
    }

    /**
     * Created up front but attached to the RecyclerView only while action mode is active.
     */
    private val itemTouchHelper: ItemTouchHelper = ItemTouchHelper(touchCallback)

    /**
     * The footer shows only in action mode with more than one entry; notifyDataSetChanged rebinds
     * every row so checkbox and handle visibility follow the mode.
     */
    private fun updateEmptyState() {
        if (adapter.items.isEmpty()) {
            binding.run {
                emptyState.visibility = View.VISIBLE
                contentView.visibility = View.GONE
                viewFooter.visibility = View.GONE
            }
        } else {
            binding.run {
                emptyState.visibility = View.GONE
                contentView.visibility = View.VISIBLE
                viewFooter.visibility =
                    (actionMode != null && adapter.items.size > 1).toVisibilityOrGone()
            }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Blank addresses are dropped and the rest trimmed before ids are assigned, so servers "a", "
     * ", " b " become items (0,"a") and (1,"b").
     */
    private fun reloadConnections() {
        adapter.items.run {
            connectionSettings.secondaryServers
                .filter { it.address.isNotBlank() }
                .map { it.copy(address = it.address.trim()) }
                .also { connections ->
                    val items = connections.mapIndexed { index, info -> InfoItem(index.toLong(), info) }
                    clear()
                    addAll(items)
                }
        }
        updateEmptyState()
    }

    /**
     * The adapter is not touched here; it is rebuilt when the data model's change notification
     * reaches settingsListener.
     */
    fun saveConnections(items: List<InfoItem>) {
        val infos = items.map { it.info }
        saveConnectionSettings(connectionSettings.copy(secondaryServers = infos))
    }

    fun showConnectionDialog(
        id: Long,
        connectionInfo: ConnectionInfo,
        title: String,
        tag: String
    ) {
        // Ignores the request while another dialog is tracked.
        if (dialog != null) return
        dialog = ConnectionDialogFragment.newInstance(title, id, connectionInfo).apply {
            // The listener is set before show so that a confirmation is delivered to this
            // fragment.
            listener = this@SecondaryConnectionsFragment
        }.also {
            it.show(childFragmentManager, tag)
        }
    }

    /**
     * The passed dialog is ignored; the tracked one is detached and cleared.
     */
    override fun onDialogDismissed(dialog: ConnectionDialogFragment) {
        this.dialog?.let {
            it.listener = null
            this.dialog = null
        }
    }

    override fun onConnectionConfirmed(
        dialog: ConnectionDialogFragment,
        serverInfo: ConnectionInfo
    ) {
        // An edit replaces the entry whose id matches the dialog's itemId; any other tag appends
        // the new entry.
        val infoItem = InfoItem(dialog.itemId, serverInfo)
        val items = adapter.items.filter { it.info.address.isNotEmpty() }.toMutableList()
        if (dialog.tag == TAG_EDIT_DIALOG) {
            val index = adapter.items.indexOfFirst { it.id == infoItem.id }
            items[index] = infoItem
        } else {
            items.add(infoItem)
        }
        saveConnections(items)
    }

    override fun onStart() {
        super.onStart()
        // Settings updates are applied only between onStart and onStop.
        dataModel.onChanged.subscribe(settingsListener)
    }

    override fun onStop() {
        super.onStop()
        dataModel.onChanged.unsubscribe(settingsListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Logger.e(TAG, "onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        activity?.title = getString(StringResourceIds.title_server_secondary_address)

        val context = requireContext()
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            val drawable = DividerDrawableFactory(context).create(DrawableIds2.preference_delimiter)
            addItemDecoration(
                DividerDecoration(context, false, false)
                    .apply {
                        setDrawable(drawable)
                    }
            )
            adapter = this@SecondaryConnectionsFragment.adapter
        }
        // A dialog restored by the fragment manager after recreation is found under either tag and
        // rewired to this fragment.
        dialog = (childFragmentManager.findFragmentByTag(TAG_ADD_DIALOG)
            ?: childFragmentManager.findFragmentByTag(TAG_EDIT_DIALOG)) as ConnectionDialogFragment?
        dialog?.listener = this
        // The add menu follows the view lifecycle and is active from STARTED.
        requireActivity().addMenuProvider(
            AddServerMenuProvider(),
            viewLifecycleOwner,
            Lifecycle.State.STARTED
        )
        binding.run {
            // The RecyclerView sits in a NestedScrollView, so its own nested scrolling is turned
            // off.
            recyclerView.isNestedScrollingEnabled = false
            nestedScrollView.disableClipToPadding()
            viewFooter.applyBottomPadding()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        // Removes the single row picked through the context menu, by position.
        if (itemId == IdResources.menu_remove) {
            saveConnections(adapter.items.filterIndexed { index, _ ->
                index != selectedPosition
            })
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onContextItemSelected(item: MenuItem): Boolean =
        if (item.itemId == IdResources.menu_remove) {
            // The context menu's remove action takes the same path as the options menu.
            onOptionsItemSelected(item)
        } else {
            super.onContextItemSelected(item)
        }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = when (item.itemId) {
        IdResources.menu_remove -> {
            // Removes every checked row, then ends the mode.
            saveConnections(adapter.items.filter { it.id !in selectedIds })
            actionMode?.finish()
            true
        }
        else -> false
    }

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        Logger.e(TAG, "onCreateActionMode")
        val inflater = requireActivity().menuInflater
        actionMode = mode
        // Attaching the helper enables divider drags only while the mode is active.
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)
        mode.setTitle(StringResourceIds.title_secondary_connection_edit_mode)
        inflater.inflate(MenuResources.secondary_connections_action_mode, menu)
        // Rebinds all rows to show checkboxes and handles.
        updateEmptyState()
        return true
    }

    override fun onCreateContextMenu(
        menu: ContextMenu,
        view: View,
        menuInfo: ContextMenu.ContextMenuInfo?
    ) {
        // Remove is offered only for a valid position and outside action mode.
        selectedPosition = binding.recyclerView.getChildAdapterPosition(view)
        if (selectedPosition != RecyclerView.NO_POSITION && actionMode == null) {
            menu.add(0, IdResources.menu_remove, 0, getString(StringResourceIds.menu_remove))
        }
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        actionMode = null
        // Detaches drag, clears the selection, saves the current, possibly reordered, list and
        // rebinds rows to hide the checkboxes.
        itemTouchHelper.attachToRecyclerView(null)
        selectedIds.clear()
        saveConnections(adapter.items)
        updateEmptyState()
    }

    /**
     * Returning false reports that the action-mode menu was not changed.
     */
    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before onViewCreated and the later callbacks use it.
        binding = FragmentSecondaryConnectionsBinding.inflate(inflater, container, false)
        return binding.root
    }
}
