package unnamed

import com.seltevio.access.utils.protobuffers.ServersOrder_proto.ServersOrder

/**
 * Tells its listeners each new servers order the core announces (a DataChanged event carrying a
 * ServersOrder).
 */
class ServersOrderMonitor(remoteClient: RemoteClient2) {
    val changeEvent = mutableListOf<(ServersOrder) -> Unit>()

    init {
        remoteClient.subscribe(this)
    }

    @EventHandler("DataChanged")
    fun onServersOrderChanged(order: ServersOrder) {
        changeEvent.toList().forEach { it(order) }
    }
}
