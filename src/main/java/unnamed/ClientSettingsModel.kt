package unnamed

import com.seltevio.ras.entities.ClientOptions
import com.seltevio.ras.entities.Connection
import com.seltevio.ras.entities.ConnectionSettings
import com.seltevio.ras.entities.TuxSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull

/**
 * The stored servers and client options as the core keeps them.
 */
interface ClientSettingsModel {
    suspend fun setServersOrder2(ids: List<String>)
    suspend fun fetchConnections(settings: TuxSettings): List<ConnectionSettings>
    suspend fun addConnection(connectionSettings: ConnectionSettings): ConnectionSettings
    suspend fun updateConnection(connectionSettings: ConnectionSettings)
    suspend fun removeConnection(connectionSettings: ConnectionSettings)
    suspend fun getSettings(): ClientSettings
    fun getSettingsState(): SharedFlow<ClientSettings>
    suspend fun exportSettings(ids: List<String>): TuxSettings
    suspend fun fetchConnection(connectionSettings: ConnectionSettings): ConnectionSettings

    /** The stored server with this id, or null. */
    suspend fun findConnection(serverId: String): ConnectionSettings? = getSettings().findConnection(serverId)

    /** The stored server with this id as a connection, or null. */
    suspend fun getConnection(serverId: String): Connection? = findConnection(serverId)?.let { Connection(it) }
}

data class ClientSettings(
    val connectionSettings: List<ConnectionSettings> = emptyList(),
    val clientOptions: ClientOptions = ClientOptions()
) {
    fun findConnection(serverId: String): ConnectionSettings? = connectionSettings.find { it.serverId == serverId }
}

fun clientSettingsOf(connectionSettings: List<ConnectionSettings>, clientOptions: ClientOptions) =
    ClientSettings(connectionSettings, clientOptions)

/** The stored settings of one server, each time they change. */
fun connectionSettingsFlow(clientSettingsModel: ClientSettingsModel, serverId: String): Flow<ConnectionSettings> =
    clientSettingsModel.getSettingsState().mapNotNull { it.findConnection(serverId) }.distinctUntilChanged()
