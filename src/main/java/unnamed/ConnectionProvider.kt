package unnamed

import com.seltevio.access.client.RasRemoteClient
import com.seltevio.access.client.RemoteClient

/**
 * The part of the root component that gives the connection side of the program: the app's handle
 * on the core and the core's request interfaces.
 */
interface ConnectionProvider {
    fun getRemoteClient2(): RemoteClient2

    fun rasRemoteClient(): RasRemoteClient = getRemoteClient2().getService(RasRemoteClient::class.java)

    fun getRemoteClient(): RemoteClient = rasRemoteClient()

    fun remoteClient(): RasRemoteClient = rasRemoteClient()

    fun client(): RasRemoteClient = rasRemoteClient()

    /** The servers' sessions the prelaunch starts again. */
    fun recentSessionStore(): RecentSessionStore

    /** Where the core keeps its data (the shortcuts folder's files among them). */
    fun dataStore(): RemoteClient2 = getRemoteClient2()
}
