package unnamed

/** A screen that runs a remote desktop engine its fragments share. */
interface RemoteDesktopEngineProvider {
    val remoteDesktopEngine: RemoteDesktopEngine
}
