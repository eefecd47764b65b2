/*
 * Names a function type that builds a DashboardItem from a DashboardFragment.
 */
package unnamed

import com.seltevio.access.ui.remote.dashboard.DashboardFragment

interface DashboardItemCallback : (DashboardFragment) -> DashboardItem
