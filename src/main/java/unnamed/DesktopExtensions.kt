/*
 * Ownership checks that tell whether a protobuf message belongs to a given Desktop. The message
 * can be an app, a dashboard or its apps, settings, a disconnect request, media or session state,
 * video mode or its options, a window, a window group or a group order. Every check first requires
 * the desktop to be valid and then compares desktopId values, so no message ever matches an
 * invalid desktop.
 */
package unnamed

import com.seltevio.access.utils.protobuffers.App_proto.App
import com.seltevio.access.utils.protobuffers.DashboardApps_proto.DashboardApps
import com.seltevio.access.utils.protobuffers.Dashboard_proto.Dashboard
import com.seltevio.access.utils.protobuffers.DesktopSettings_proto.DesktopSettings
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop
import com.seltevio.access.utils.protobuffers.DisconnectRequest_proto.DisconnectRequest
import com.seltevio.access.utils.protobuffers.MediaState_proto.MediaState
import com.seltevio.access.utils.protobuffers.SessionState_proto.SessionState
import com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions
import com.seltevio.access.utils.protobuffers.VideoMode_proto.VideoMode
import com.seltevio.access.utils.protobuffers.WindowGroupsOrder_proto.WindowGroupsOrder
import com.seltevio.access.utils.protobuffers.WindowGroup_proto.WindowGroup
import com.seltevio.access.utils.protobuffers.Window_proto.Window

/**
 * Server IDs are not compared. A message from another server that has the same desktopId still
 * counts as belonging to this desktop.
 */
fun Desktop.isAppOfDesktop(application: App): Boolean {
    return isValid() && desktopId == application.desktopId
}

fun Desktop.isDashboardAppsOfDesktop(dashboardApps: DashboardApps): Boolean {
    return isValid() && desktopId == dashboardApps.desktopId
}

fun Desktop.isDashboardOfDesktop(dashboard: Dashboard): Boolean {
    return isValid() && desktopId == dashboard.desktopId
}

fun Desktop.isDesktopSettingsOfDesktop(desktopSettings: DesktopSettings): Boolean {
    return isValid() && desktopId == desktopSettings.desktopId
}

fun Desktop.isDisconnectRequestOfDesktop(disconnectRequest: DisconnectRequest): Boolean {
    return isValid() && desktopId == disconnectRequest.desktopId
}

fun Desktop.isMediaStateOfDesktop(mediaState: MediaState): Boolean {
    return isValid() && desktopId == mediaState.desktopId
}

fun Desktop.isSessionStateOfDesktop(sessionState: SessionState): Boolean {
    return isValid() && desktopId == sessionState.desktopId
}

fun Desktop.isVideoModeOptionsOfDesktop(videoModeOptions: VideoModeOptions): Boolean {
    return isValid() && desktopId == videoModeOptions.desktopId
}

fun Desktop.isVideoModeOfDesktop(videoMode: VideoMode): Boolean {
    return isValid() && desktopId == videoMode.desktopId
}

fun Desktop.isWindowGroupOfDesktop(windowGroup: WindowGroup): Boolean {
    return isValid() && desktopId == windowGroup.desktopId
}

fun Desktop.isWindowGroupsOrderOfDesktop(windowGroupOrder: WindowGroupsOrder): Boolean {
    return isValid() && desktopId == windowGroupOrder.desktopId
}

fun Desktop.isWindowOfDesktop(window: Window): Boolean {
    return isValid() && desktopId == window.desktopId
}

/**
 * The receiver is nullable, so this is callable on a null Desktop and returns false. A desktop is
 * valid only when both serverId and desktopId are non-empty.
 */
fun Desktop?.isValid(): Boolean =
    this != null && this.serverId.isNotEmpty() && this.desktopId.isNotEmpty()
