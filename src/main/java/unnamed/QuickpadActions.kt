/*
 * Tracks the quickpad for the current desktop and keeps lookup tables over its item tree. After
 * start registers this object with remoteClientObject, the DataAdded, DataChanged and DataRemoved
 * handlers replace or reset quickpad. They act only on quickpads whose serverId and desktopId
 * match desktop, so desktop should be set before matching events arrive. Every assignment rebuilds
 * itemsById and subItemsById from the new tree and then signals the stateFlow notifier.
 * performAction sends action ids through rcc together with the current quickpad.
 */
package unnamed

import android.util.Log
import com.google.common.collect.ListMultimap
import com.google.common.collect.MultimapBuilder
import com.seltevio.access.client.RemoteClient
import com.seltevio.access.utils.protobuffers.Desktop_proto
import com.seltevio.access.utils.protobuffers.Quickpad_proto
import java.util.HashMap
import kotlin.properties.Delegates

class QuickpadActions(
    private val rcc: RemoteClient,
    private val remoteClientObject: RemoteClient2,
) : KeypadActions {

    companion object {}

    override var desktop: Desktop_proto.Desktop =
        Desktop_proto.Desktop.getDefaultInstance()

    private val stateFlow = createChangeNotifier(true)

    /**
     * Holds every item at any depth, keyed by quickpadActionId; if ids repeat, the last item
     * visited depth-first wins.
     */
    private val itemsById = HashMap<Int, Quickpad_proto.Quickpad.Item>()

    /**
     * Holds the direct children of each item, keyed by the parent's quickpadActionId and kept in
     * proto order.
     */
    private val subItemsById: ListMultimap<Int, Quickpad_proto.Quickpad.Item> = MultimapBuilder
        .hashKeys()
        .arrayListValues()
        .build()

    // Every change rebuilds both lookup tables and then notifies listeners.
    override var quickpad: Quickpad_proto.Quickpad by Delegates.observable(
        initialValue = Quickpad_proto.Quickpad.getDefaultInstance(),
    ) { _, _, _ ->
        onItemsChanged()
        onSubItemsChanged()
        getStateFlow().notifyChanged()
    }

    override fun start() {
        remoteClientObject.register(this)
    }

    override fun stop() {
        remoteClientObject.unregister(this)
    }

    override fun getStateFlow(): ChangeNotifier =
        stateFlow

    /**
     * Sends the id as a decimal string with the whole current quickpad, so 7 is sent as "7".
     */
    override fun performAction(actionId: Int) {
        rcc.performQuickpadAction(
            quickpad,
            actionId.toString(),
        )
    }

    /**
     * Walks the tree depth-first in pre-order: each top-level item, then all its descendants, then
     * the next sibling; the quickpad itself is never passed to block.
     */
    fun Quickpad_proto.Quickpad.forEachSubItem(
        block: (Quickpad_proto.Quickpad.Item) -> Unit
    ) {
        subItemsList.forEach { subItem ->
            subItem.forEachItemRecursive(block)
        }
    }

    fun Quickpad_proto.Quickpad.Item.forEachItemRecursive(
        block: (Quickpad_proto.Quickpad.Item) -> Unit
    ) {
        block(this)
        subItemsList.forEach { item ->
            item.forEachItemRecursive(block)
        }
    }

    fun Quickpad_proto.Quickpad.isSameDesktop() =
        serverId == desktop.serverId && desktopId == desktop.desktopId

    fun onItemsChanged() {
        itemsById.clear()
        quickpad.forEachSubItem { subItem ->
            itemsById.put(subItem.quickpadActionId, subItem)
        }
    }

    @EventHandler("DataAdded")
    fun onQuickpadAdded(quickpad: Quickpad_proto.Quickpad) {
        Log.e("RemoteKeypadActions", "onQuickpadAdded: $quickpad")

        if (!quickpad.isSameDesktop()) {
            return
        }

        this.quickpad = quickpad
    }

    @EventHandler("DataChanged")
    fun onQuickpadChanged(quickpad: Quickpad_proto.Quickpad) {
        Log.e("RemoteKeypadActions", "onQuickpadChanged: $quickpad")

        if (!quickpad.isSameDesktop()) {
            return
        }

        this.quickpad = quickpad
    }

    @EventHandler("DataRemoved")
    fun onQuickpadRemoved(quickpad: Quickpad_proto.Quickpad) {
        Log.e("RemoteKeypadActions", "onQuickpadRemoved: $quickpad")

        if (!quickpad.isSameDesktop()) {
            return
        }

        // The default instance has no items, so both tables end up empty, and listeners are still
        // notified.
        this.quickpad = Quickpad_proto.Quickpad.getDefaultInstance()
    }

    fun onSubItemsChanged() {
        subItemsById.clear()

        // Top-level items are stored under id 0.
        subItemsById.putAll(
            /* actionId = */ 0,
            /* items = */ quickpad.subItemsList,
        )

        // Items without children add no entries here.
        quickpad.forEachSubItem { subItem ->
            subItemsById.putAll(subItem.quickpadActionId, subItem.subItemsList)
        }
    }

}
