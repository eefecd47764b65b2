package stubs.core;

import com.seltevio.access.utils.protobuffers.ChangeResolution_proto.ChangeResolution;
import com.seltevio.access.utils.protobuffers.Constants_proto;
import com.seltevio.access.utils.protobuffers.DeviceInfo_proto.DeviceInfo;
import com.seltevio.access.utils.protobuffers.Desktop_proto.Desktop;
import com.seltevio.access.utils.protobuffers.PackageBody_proto;
import com.seltevio.access.utils.protobuffers.RasServerSettings_proto.RasServerSettings;
import com.seltevio.access.utils.protobuffers.Server_proto;
import com.seltevio.access.utils.protobuffers.UserMessage_proto;
import com.seltevio.access.utils.protobuffers.UserMessage_proto.UserMessage;
import com.seltevio.access.utils.protobuffers.VideoFrameInfo_proto.VideoFrameInfo;
import com.seltevio.access.utils.protobuffers.VideoModeOptions_proto.VideoModeOptions;

import java.util.UUID;

/**
 * Stand-in for the core's side of a session's screen size: the screen of a server's open session
 * follows the video mode of the server's display settings when they change (Custom: the width and
 * height set; Device: the app's window as the app last reported it; Intermediate: one and a half
 * times that window). When the app's window turns (from landscape to portrait or back) while a
 * session fits the device, the core asks whether to reconnect it at the turned size (a
 * ChangeResolution question); Yes resizes it, and "don't ask again" keeps the answer for later turns.
 */
public class DisplayArea {
    private final StandInCore core;
    private final Constants_proto.Constants constants = Constants_proto.Constants.getDefaultInstance();
    /** ServersArea's handler: a server update is stored there first. */
    private final StandInCore.Handler serverUpdate;
    /** ConnectArea's handler: the answers to its own questions. */
    private final StandInCore.Handler messageAnswer;
    private boolean windowKnown;
    /** The question waiting for the user's answer, and the answer kept by "don't ask again" (null: ask). */
    private UserMessage question;
    private String questionDesktopId;
    private Boolean keptAnswer;
    /** The app's window (DeviceInfo's viewport) as last reported. */
    private int windowWidth = SessionArea.WIDTH;
    private int windowHeight = SessionArea.HEIGHT;

    DisplayArea(StandInCore core) {
        this.core = core;
        serverUpdate = core.register("updateServer", this::updateServer);
        core.register("updateDeviceInfo", this::updateDeviceInfo);
        messageAnswer = core.register("completeUserMessage", this::completeUserMessage);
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
            boolean turned = windowKnown && (windowWidth > windowHeight) != (info.getViewport().getWidth() > info.getViewport().getHeight());
            windowWidth = info.getViewport().getWidth();
            windowHeight = info.getViewport().getHeight();
            windowKnown = true;
            if (turned) {
                for (Desktop desktop : core.session.desktops()) {
                    if (desktop.getConnectionInfo().getState() == Desktop.ConnectionInfo.State.Connected) {
                        turned(desktop);
                    }
                }
            }
        }
        return PackageBody_proto.PackageBody.newBuilder();
    }

    /** A session that fits the device is asked about (or resized by the kept answer). */
    private void turned(Desktop desktop) {
        RasServerSettings.Display display = core.servers.find(desktop.getServerId()).getExtension(Server_proto.rasSettings).getDisplay();
        VideoModeOptions.VideoModeType type = display.getVideoModeType();
        if (type != VideoModeOptions.VideoModeType.Device && type != VideoModeOptions.VideoModeType.Default) {
            return;
        }
        if (keptAnswer != null) {
            if (keptAnswer) {
                resize(desktop.getDesktopId(), display);
            }
            return;
        }
        question = UserMessage.newBuilder()
                .setUserMessageId(UUID.randomUUID().toString())
                .setType(UserMessage.Type.Question)
                .setTitle(desktop.getName())
                .setText("Reconnect at the new screen size?")
                .addUserActions(UserMessage.Action.Yes)
                .addUserActions(UserMessage.Action.No)
                .setExtension(UserMessage_proto.changeResolution, ChangeResolution.getDefaultInstance())
                .build();
        questionDesktopId = desktop.getDesktopId();
        core.push(constants.getEventDataAdded(), question);
    }

    private PackageBody_proto.PackageBody.Builder completeUserMessage(StandInCore.Request r) {
        UserMessage answer = r.objects(UserMessage.class).get(0);
        synchronized (this) {
            if (question == null || !question.getUserMessageId().equals(answer.getUserMessageId())) {
                return messageAnswer.handle(r);
            }
            core.push(constants.getEventDataRemoved(), question);
            question = null;
            boolean yes = answer.getUserResult() == UserMessage.Action.Yes;
            if (answer.getDontAskAgain()) {
                keptAnswer = yes;
            }
            if (yes) {
                resize(questionDesktopId, core.servers.find(questionDesktopId).getExtension(Server_proto.rasSettings).getDisplay());
            }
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
