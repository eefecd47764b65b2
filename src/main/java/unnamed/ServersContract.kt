/*
 * Gives the TriFunction over ServersModel, ServersActivity and ServersCoordinator its own named
 * type.
 */
package unnamed

import com.seltevio.access.ui.servers.ServersActivity

interface ServersContract : TriFunction<ServersModel, ServersActivity, ServersCoordinator>
