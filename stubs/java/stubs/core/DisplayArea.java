package stubs.core;

import com.seltevio.access.utils.protobuffers.Constants_proto;
import com.seltevio.access.utils.protobuffers.DeviceInfo_proto.DeviceInfo;
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop;
import com.seltevio.access.utils.protobuffers.PackageBody_proto;
import com.seltevio.access.utils.protobuffers.RasServerSettings_proto.RasServerSettings;
import com.seltevio.access.utils.protobuffers.Server_proto;
import com.seltevio.access.utils.protobuffers.VideoFrameInfo_proto.VideoFrameInfo;

/**
 * Stand-in for the core's side of a session's screen size: the screen of a server's open session
 * follows the video mode of the server's display settings when they change (Custom: the width and
 * height set; Device: the app's window as the app last reported it; Intermediate: one and a half
 * times that window).
 */
public class DisplayArea {
    private final StandInCore core;
    private final Constants_proto.Constants constants = Constants_proto.Constants.getDefaultInstance();
    /** ServersArea's handler: a server update is stored there first. */
    private final StandInCore.Handler serverUpdate;
    /** The app's window (DeviceInfo's viewport) as last reported. */
    private int windowWidth = SessionArea.WIDTH;
    private int windowHeight = SessionArea.HEIGHT;

    DisplayArea(StandInCore core) {
        this.core = core;
        serverUpdate = core.register("updateServer", this::updateServer);
        core.register("updateDeviceInfo", this::updateDeviceInfo);
    }

    private PackageBody_proto.PackageBody.Builder updateServer(StandInCore.Request r) {
        PackageBody_proto.PackageBody.Builder reply = serverUpdate.handle(r);
        Server_proto.Server server = core.servers.find(r.field("serverId"));
        Desktop desktop = core.session.desktop(server.getServerId());
        if (desktop != null && desktop.getConnectionInfo().getState() == Desktop.ConnectionInfo.State.Connected) {
            resize(server.getServerId(), server.getExtension(Server_proto.rasSettings).getDisplay());
        }
        return reply;
    }

    private synchronized PackageBody_proto.PackageBody.Builder updateDeviceInfo(StandInCore.Request r) {
        DeviceInfo info = r.objects(DeviceInfo.class).get(0);
        if (info.hasViewport()) {
            windowWidth = info.getViewport().getWidth();
            windowHeight = info.getViewport().getHeight();
        }
        return PackageBody_proto.PackageBody.newBuilder();
    }

    /** Pushes the session's screen size as the display's video mode gives it. */
    private synchronized void resize(String desktopId, RasServerSettings.Display display) {
        int width = windowWidth;
        int height = windowHeight;
        switch (display.getVideoModeType()) {
            case Custom:
                width = display.getWidth();
                height = display.getHeight();
                break;
            case Intermediate:
                width = windowWidth * 3 / 2;
                height = windowHeight * 3 / 2;
                break;
            default:
                break;
        }
        core.push(constants.getEventDataChanged(), VideoFrameInfo.newBuilder()
                .setDesktopId(desktopId).setWidth(width).setHeight(height).build());
    }
}
