/*
 * Names a function type from a dashboard placeholder fragment to a FragmentConsumer.
 */
package unnamed

import com.seltevio.access.ui.remote.dashboard.DashboardPlaceholderFragment

interface DashboardCallback : (DashboardPlaceholderFragment) -> FragmentConsumer
