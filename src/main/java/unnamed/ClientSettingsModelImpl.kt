/*
 * Keeps the latest client settings in a replayed shared flow and reloads them whenever the server
 * order, client options or connection settings change. Each reload fetches settings, server order
 * and client options from the remote client, arranges the settings by that order and emits one
 * combined value. getSettings waits for the value held. Write, search, fetch and export calls
 * forward to the remote client and await its reply; none of them emits, so the flow changes only
 * when a refresh runs.
 */
package unnamed

import com.seltevio.access.client.RasRemoteClient
import com.seltevio.access.utils.protobuffers.ClientControlPolicy_proto.ClientControlPolicy
import com.seltevio.access.utils.protobuffers.ServersOrder_proto
import com.seltevio.access.utils.protobuffers.Server_proto.Server
import com.seltevio.ras.entities.ClientOptions
import com.seltevio.ras.entities.ConnectionSettings
import com.seltevio.ras.entities.TuxSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class ClientSettingsModelImpl(rcc: RasRemoteClient,
								   serversOrderMonitor: ServersOrderMonitor,
								   remoteClientObject: RemoteClient2) : ClientSettingsModel, CoroutineScope by MainScope() {

	private val rasClient = rcc

	/**
	 * With replay 1 and DROP_OLDEST, emit never suspends, and new collectors get only the latest
	 * settings.
	 */
	private val settingsFlow = MutableSharedFlow<ClientSettings>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
	private val settingsState = settingsFlow.asSharedFlow()

	private val refreshLock = Mutex()
	/**
	 * Written by callers of refreshSettings and by the main-scope coroutine, so it is volatile to
	 * keep both views current.
	 */
	@Volatile private var refreshQueued = false

	// Kept in a field so the listener lives as long as this model.
	private val serversOrderListener: (ServersOrder_proto.ServersOrder) -> Unit = ::onServersOrderChanged

	init {
		serversOrderMonitor.changeEvent.add(serversOrderListener)
		remoteClientObject.subscribe(this)
		// Until this first load emits, getSettings suspends.
		refreshSettings()
	}

	private fun onServersOrderChanged(newOrder: ServersOrder_proto.ServersOrder) {
		// Every order change reloads: even one with fewer than two ids brings back the servers
		// that an earlier order of two or more left out.
		refreshSettings()
	}

	private fun refreshSettings() {
		// Refreshes run one at a time, and one that waits to start serves every change asked
		// meanwhile: overlapping refreshes could share requests sent before a change, or emit out
		// of order, and leave a stale value replayed.
		if (refreshQueued) return
		refreshQueued = true
		launch { refreshLock.withLock {
			// Cleared before fetching, so a change during this fetch queues one more run. Example:
			// change A starts run 1; B arrives mid-fetch and launches run 2, which waits on the
			// lock; C then sees the flag set and returns, so run 2 serves both B and C.
			refreshQueued = false
			val sort = rasClient.settings2.awaitOrDefault(emptyList())
			val order = rasClient.serversOrder.await().serverIdsList
			// Example: order [b, a] with settings [a, b, c] gives [b, a]; an id with no matching
			// setting is skipped by mapNotNull.
			val sortedSettings = if (order.size < 2) {
				sort
			} else {
				// find scans the whole list for each id, so the cost is ids times settings.
				order.mapNotNull { id ->
					sort.find { it.serverId == id }
				}
			}
			val options = rasClient.clientOptions.awaitOrDefault(ClientOptions())

			val settings = clientSettingsOf(sortedSettings, options)
			settingsFlow.emit(settings)
		} }
	}

	/**
	 * Does not refresh the flow itself.
	 */
	override suspend fun setServersOrder2(ids: List<String>) {
		val order = ServersOrder_proto.ServersOrder.newBuilder()
			.addAllServerIds(ids)
			.build()

		rasClient.setServersOrder(order).await()
	}

	override suspend fun fetchConnections(settings: TuxSettings): List<ConnectionSettings> {
		return rasClient.searchServers(settings).await()
	}

	override suspend fun addConnection(connectionSettings: ConnectionSettings): ConnectionSettings {
		return rasClient.addConnectionSettings(connectionSettings).await()
	}

	override suspend fun updateConnection(connectionSettings: ConnectionSettings) {
		rasClient.modifyConnectionSettings(connectionSettings.serverId, connectionSettings).await()
	}

	override suspend fun removeConnection(connectionSettings: ConnectionSettings) {
		rasClient.removeConnectionSettings(connectionSettings).await()
	}

	override suspend fun getSettings(): ClientSettings {
		// Returns at once after the first load, because the flow replays its latest value.
		return getSettingsState().first()
	}

	override fun getSettingsState(): SharedFlow<ClientSettings> {
		return settingsState
	}

	override suspend fun exportSettings(ids: List<String>): TuxSettings {
		val settings = getSettings()
		// Duplicate ids are sent once, ids with no known connection are dropped, and the lookup
		// uses the held settings rather than a fresh fetch.
		val connections = ids.distinct().mapNotNull {
			settings.findConnection(it)
		}

		return rasClient.exportConnectionsSettings(connections).await()
	}

	override suspend fun fetchConnection(connectionSettings: ConnectionSettings): ConnectionSettings {
		return rasClient.fetchServer(connectionSettings).await()
	}

	/**
	 * Each event handler ignores its argument and reloads everything through the same queued
	 * refresh.
	 */
	@EventHandler("DataChanged")
	fun onClientOptionsChanged(clientOptions: ClientControlPolicy) {
		refreshSettings()
	}

	@EventHandler("DataAdded")
	fun onConnectionSettingsAdded(connectionSettings: Server) {
		refreshSettings()
	}

	@EventHandler("DataChanged")
	fun onConnectionSettingsChanged(connectionSettings: Server) {
		refreshSettings()
	}

	@EventHandler("DataRemoved")
	fun onConnectionSettingsRemoved(connectionSettings: Server) {
		refreshSettings()
	}
}
