/*
 * Names the function type that maps a ServersState and a ServersFragment to a ServerStateResult.
 */
package unnamed

import com.seltevio.access.ui.servers.ServersFragment

interface ServerStateHandler : (ServersState, ServersFragment) -> ServerStateResult {

}
