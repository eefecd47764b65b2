/*
 * Static setters that each write one collaborator into a field of a DashboardContentFragment: the
 * icon manager, device info, platform utilities or shortcut manager. They do no checks, so a null
 * argument is stored as is, and a later call replaces the earlier value.
 */
package unnamed;

import com.seltevio.access.ui.remote.dashboard.DashboardContentFragment;

public final class DashboardFieldSetters {
    public static void setFirstHandler(DashboardContentFragment dashboardContentFragment, ApplicationIconManager applicationIconManager) {
        dashboardContentFragment.applicationIconManager = applicationIconManager;
    }

    public static void setSecondHandler(DashboardContentFragment dashboardContentFragment, DeviceInfo deviceInfo) {
        dashboardContentFragment.deviceInfoHelper = deviceInfo;
    }

    public static void setThirdHandler(DashboardContentFragment dashboardContentFragment, PlatformUtils platformUtils) {
        dashboardContentFragment.platformUtils = platformUtils;
    }

    public static void setFourthHandler(DashboardContentFragment dashboardContentFragment, ShortcutManager shortcutManager) {
        dashboardContentFragment.shortcutManager = shortcutManager;
    }
}
