package unnamed

/** The steps of a remote desktop engine: from start, through the app list, to the launcher or the session, to stop. */
enum class RemoteDesktopStateId { NEW, RECEIVING_APPS, DASHBOARD, OPENING, DESKTOP, STOPPED }

typealias RemoteChainState = RemoteDesktopStateId

typealias RemoteStateId = RemoteDesktopStateId

/** The engine state a desktop fragment follows (PrimaryRemoteDesktopFragment shows the tutorial on DESKTOP). */
typealias RemoteState = RemoteDesktopStateId
