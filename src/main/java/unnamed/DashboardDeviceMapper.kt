/*
 * A function type that maps a dashboard content fragment to a device dashboard state, or to null.
 */
package unnamed

import com.seltevio.access.ui.remote.dashboard.DashboardContentFragment

interface DashboardDeviceMapper : (DashboardContentFragment) -> DeviceDashboardState?
