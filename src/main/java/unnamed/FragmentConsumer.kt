/*
 * Callback that receives a dashboard placeholder fragment once it is attached.
 */
package unnamed

import com.seltevio.access.ui.remote.dashboard.DashboardPlaceholderFragment

interface FragmentConsumer {
	fun onFragmentAttached(fragment: DashboardPlaceholderFragment)
}
