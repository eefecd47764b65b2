package unnamed

import com.google.common.util.concurrent.ListenableFuture
import com.seltevio.access.client.RasRemoteClient
import com.seltevio.access.utils.protobuffers.PackageBody_proto
import com.seltevio.access.utils.protobuffers.ServersOrder_proto.ServersOrder
import com.seltevio.ras.entities.ClientOptions
import com.seltevio.ras.entities.ConnectionSettings
import com.seltevio.ras.entities.TuxSettings
import com.seltevio.ras.entities.toClientOptions
import com.seltevio.ras.entities.toConnectionSettings
import com.seltevio.ras.entities.toServerMessage
import com.seltevio.ras.entities.toTuxSettings
import com.seltevio.ras.entities.toTuxSettingsProto

/**
 * The core's server requests in terms of the RAS entities: each maps the Server messages to and
 * from ConnectionSettings.
 */
val RasRemoteClient.settings2: ListenableFuture<List<ConnectionSettings>>
    get() = getServersLegacy().transformFuture { servers -> servers.map { it.toConnectionSettings() } }

val RasRemoteClient.serversOrder: ListenableFuture<ServersOrder>
    get() = getServersOrder()

val RasRemoteClient.clientOptions: ListenableFuture<ClientOptions>
    get() = getClientControlPolicy().transformFuture { it.toClientOptions() }

fun RasRemoteClient.addConnectionSettings(settings: ConnectionSettings): ListenableFuture<ConnectionSettings> =
    addServer(settings.toServerMessage()).transformFuture { it.toConnectionSettings() }

fun RasRemoteClient.modifyConnectionSettings(serverId: String, settings: ConnectionSettings): ListenableFuture<ConnectionSettings> =
    updateServerLegacy(serverId, settings.toServerMessage()).transformFuture { it.toConnectionSettings() }

fun RasRemoteClient.removeConnectionSettings(settings: ConnectionSettings): ListenableFuture<Void> =
    removeServerLegacy(settings.toServerMessage())

fun RasRemoteClient.fetchServer(settings: ConnectionSettings): ListenableFuture<ConnectionSettings> =
    settings2.transformFuture { all -> all.first { it.serverId == settings.serverId } }

/**
 * Imports exported settings; the core answers with the servers it added.
 */
fun RasRemoteClient.searchServers(settings: TuxSettings): ListenableFuture<List<ConnectionSettings>> =
    importSettingsLegacy(settings.toTuxSettingsProto())
        .transformFuture { body -> body.getExtension(PackageBody_proto.servers).map { it.toConnectionSettings() } }

fun RasRemoteClient.exportConnectionsSettings(connections: List<ConnectionSettings>): ListenableFuture<TuxSettings> =
    exportSettingsLegacy(connections.map { it.toServerMessage() })
        .transformFuture { body -> body.getExtension(PackageBody_proto.tuxSettings).toTuxSettings() }
