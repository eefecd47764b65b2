package unnamed

import com.seltevio.ras.entities.ConnectionSettings

/** Publishes launcher shortcuts of published applications (ApplicationShortcutManager). */
interface ShortcutManager {
    /** Pins a launcher shortcut of the app; false when none could be made. */
    suspend fun createShortcut(appItem: AppItem): Boolean
    /** Drops every launcher shortcut made from the connection's applications. */
    suspend fun deleteAllShortcuts(connectionId: String)
    /** The same, started in the background. */
    fun deleteConnectionsShortcuts(connectionId: String)

    /** Renames the connection's desktop of virtual shortcuts; false when it has none. */
    suspend fun updateVirtualShortcutDesktop(settings: ConnectionSettings): Boolean
}
