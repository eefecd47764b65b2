package unnamed

/** Publishes launcher shortcuts of published applications (ApplicationShortcutManager). */
interface ShortcutManager {
    /** Pins a launcher shortcut of the app; false when none could be made. */
    suspend fun createShortcut(appItem: AppItem): Boolean
}
