package unnamed

/**
 * The app's notification ids: each is its entry's ordinal (0 is no valid notification id). The session
 * keep-alive and the automatic shortcut keep the ids their older services used (2 and 3).
 */
enum class NotificationId {
    NONE,
    START_PRELAUNCH_SCHEDULE_WORKER_NOTIFICATION_ID,
    REMOTE_SESSION_WORKER_NOTIFICATION_ID,
    AUTOMATIC_SHORTCUT_WORKER_NOTIFICATION_ID,
}

typealias NotificationIds = NotificationId
