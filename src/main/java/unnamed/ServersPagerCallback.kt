/*
 * Callback that is handed a ServersPagerFragment once that fragment reports it is ready.
 */
package unnamed

import com.seltevio.access.ui.servers.ServersPagerFragment

interface ServersPagerCallback {
    fun onPagerFragmentReady(pagerFragment: ServersPagerFragment)
}
