package unnamed

import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop
import com.seltevio.ras.entities.ConnectionSettings

/**
 * The sessions the app can start again without the user (the prelaunch): one a server of the client settings.
 * A RAS server's session is its desktop, under the server's id.
 */
class RecentSessionStore(private val clientSettingsModel: ClientSettingsModel) {
    class Entry(val connectionSettings: ConnectionSettings) {
        val desktop: Desktop = Desktop.newBuilder()
            .setServerId(connectionSettings.serverId)
            .setDesktopId(connectionSettings.serverId)
            .build()
    }

    suspend fun findServer(serverId: String): Entry? = clientSettingsModel.findConnection(serverId)?.let(::Entry)
}
