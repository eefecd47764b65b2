package unnamed

/** Publishes launcher shortcuts of published applications (ApplicationShortcutManager). */
interface ShortcutManager
