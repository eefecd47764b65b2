/*
 * Declares the base set of remote calls a client makes. They manage the server list and its order,
 * list apps, images and thumbnails, open and close apps and windows, and set dashboards and
 * desktop settings. They also exchange pasteboard data, report device, network and audio state,
 * and send input events to a desktop. Methods come in three shapes: those returning an Observable,
 * those taking a ResponseCallback marked @Callback, and plain void calls that hand nothing back.
 * Arguments are tagged @Field for named values, @Body for a request body, and @ParamMarker for a
 * proto such as Desktop, Window, App or Quickpad; @Nullable marks fields that may be null.
 */
package com.seltevio.access.client;

import com.seltevio.access.utils.protobuffers.App_proto;
import com.seltevio.access.utils.protobuffers.AudioSettings_proto;
import com.seltevio.access.utils.protobuffers.CaretHint_proto;
import com.seltevio.access.utils.protobuffers.CaretInfo_proto;
import com.seltevio.access.utils.protobuffers.ClickEvent_proto;
import com.seltevio.access.utils.protobuffers.Constants_proto;
import com.seltevio.access.utils.protobuffers.DashboardApps_proto;
import com.seltevio.access.utils.protobuffers.Dashboard_proto;
import com.seltevio.access.utils.protobuffers.DefaultValues_proto;
import com.seltevio.access.utils.protobuffers.DesktopSettings_proto;
import com.seltevio.access.utils.protobuffers.Desktop_proto;
import com.seltevio.access.utils.protobuffers.DeviceInfo_proto;
import com.seltevio.access.utils.protobuffers.Image_proto;
import com.seltevio.access.utils.protobuffers.InputInfo_proto;
import com.seltevio.access.utils.protobuffers.KeyEvent_proto;
import com.seltevio.access.utils.protobuffers.MediaState_proto;
import com.seltevio.access.utils.protobuffers.MouseEvent_proto;
import com.seltevio.access.utils.protobuffers.MultimediaKeyEvent_proto;
import com.seltevio.access.utils.protobuffers.NetworkReachability_proto;
import com.seltevio.access.utils.protobuffers.Pasteboard_proto;
import com.seltevio.access.utils.protobuffers.PenEvent_proto;
import com.seltevio.access.utils.protobuffers.Quickpad_proto;
import com.seltevio.access.utils.protobuffers.ScrollEvent_proto;
import com.seltevio.access.utils.protobuffers.Server_proto;
import com.seltevio.access.utils.protobuffers.ServersOrder_proto;
import com.seltevio.access.utils.protobuffers.Shortcut_proto;
import com.seltevio.access.utils.protobuffers.Thumbnail_proto;
import com.seltevio.access.utils.protobuffers.UserMessage_proto;
import com.seltevio.access.utils.protobuffers.VideoModeOptions_proto;
import com.seltevio.access.utils.protobuffers.Window_proto;
import com.seltevio.access.utils.protobuffers.ZoomEvent_proto;

import java.util.List;

import unnamed.Body;
import unnamed.Cancelable;
import unnamed.Field;
import unnamed.Nullable;
import unnamed.Observable;
import unnamed.ParamMarker;
import unnamed.RemoteRequest;
import unnamed.ResponseCallback;

public interface RemoteClient {

    /**
     * Uses the request name "servers" and returns the whole list at once; RasRemoteClient declares
     * getServers with the same name and type.
     */
    @RemoteRequest(name = "servers")
    Observable<List<Server_proto.Server>> getServersLegacy();

    @RemoteRequest(RequestType.POST)
    Observable<Server_proto.Server> addServer(@Body Server_proto.Server server);

    /**
     * The server id goes as a separate field next to the full Server body, and the updated Server
     * comes back through the Observable.
     */
    @RemoteRequest(name = "updateServer", value = RequestType.POST)
    Observable<Server_proto.Server> updateServerLegacy(@Field("serverId") String serverId, @Body Server_proto.Server server);

    /**
     * Here the Server itself is the marked parameter rather than an id field, in contrast to
     * updateServerLegacy.
     */
    @RemoteRequest(name = "removeServer", value = RequestType.POST)
    Observable<Void> removeServerLegacy(@ParamMarker Server_proto.Server server);

    @RemoteRequest(name = "serversOrder")
    Observable<ServersOrder_proto.ServersOrder> getServersOrder();

    /**
     * Sends the whole ServersOrder back as the body, the same message shape getServersOrder
     * returns.
     */
    @RemoteRequest(RequestType.POST)
    Observable<Void> setServersOrder(@Body ServersOrder_proto.ServersOrder serversOrder);

    @RemoteRequest(name = "apps")
    Observable<List<App_proto.App>> getApplications(@ParamMarker Desktop_proto.Desktop desktop);

    /**
     * Takes the same marked Desktop and returns the same list type as getApplications, but its
     * annotation gives no name.
     */
    @RemoteRequest
    Observable<List<App_proto.App>> queryApps(@ParamMarker Desktop_proto.Desktop desktop);

    /**
     * Looks apps up by server id alone, not by a desktop.
     */
    @RemoteRequest
    Observable<List<App_proto.App>> queryCachedApps(@Field("serverId") String serverId);

    /**
     * thumbnailId may be null, so a window's thumbnail can be asked for without naming one.
     */
    @RemoteRequest
    Observable<Thumbnail_proto.Thumbnail> queryThumbnail(@ParamMarker Window_proto.Window window, @Nullable @Field("thumbnailId") String thumbnailId);

    @RemoteRequest(name = "image")
    Observable<Image_proto.Image> getImage(@ParamMarker App_proto.App app, @Nullable @Field("imageId") String imageId);

    /**
     * Names its target by three string ids plus optional arguments rather than by a marked proto;
     * only appArgs may be null.
     */
    @RemoteRequest(name = "openApp", value = RequestType.POST)
    Observable<Void> openApplication(@Field("serverId") String serverId, @Field("desktopId") String desktopId, @Field("appId") String appId, @Nullable @Field("appArgs") String appArgs);

    /**
     * Returns void, so no result is handed back to the caller.
     */
    @RemoteRequest(name = "closeApp", value = RequestType.POST)
    void closeApplication(@ParamMarker App_proto.App app);

    @RemoteRequest(name = "dashboardApps")
    Observable<DashboardApps_proto.DashboardApps> getDashboardApplications(@ParamMarker Desktop_proto.Desktop desktop);

    @RemoteRequest(name = "defaultValues")
    Observable<DefaultValues_proto.DefaultValues> getDefaultValuesLegacy();

    /**
     * Writes back the DashboardApps shape that getDashboardApplications returns for the same
     * desktop.
     */
    @RemoteRequest(name = "setDashboardApps", value = RequestType.POST)
    void setDashboardApplications(@ParamMarker Desktop_proto.Desktop desktop, @Body DashboardApps_proto.DashboardApps dashboardApplications);

    @RemoteRequest(name = "videoModeOptions")
    Observable<VideoModeOptions_proto.VideoModeOptions> getVideoModeOptions(@ParamMarker Desktop_proto.Desktop desktop);

    /**
     * The four int fields give the edges of a rectangle as left, top, right and bottom; the hint
     * arrives through the callback, not an Observable.
     */
    @RemoteRequest(name = "caretHint")
    void getCaretHint(@ParamMarker Desktop_proto.Desktop desktop, @Field("left") int left, @Field("top") int top,
                      @Field("right") int right, @Field("bottom") int bottom, @Callback ResponseCallback<CaretHint_proto.CaretHint> callback);

    @RemoteRequest(name = "caretInfo")
    void getCaretInfo(@ParamMarker Desktop_proto.Desktop desktop, @Callback ResponseCallback<CaretInfo_proto.CaretInfo> callback);

    @RemoteRequest(name = "inputInfo")
    void getInputInfo(@ParamMarker Desktop_proto.Desktop desktop, @Callback ResponseCallback<InputInfo_proto.InputInfo> callback);

    @RemoteRequest(name = "mediaState")
    void getMediaState(@ParamMarker Desktop_proto.Desktop desktop, @Callback ResponseCallback<MediaState_proto.MediaState> callback);

    /**
     * Sends a VideoModeOptions body, the same type getVideoModeOptions returns for a desktop, and
     * reports completion through a Void callback.
     */
    @RemoteRequest(RequestType.POST)
    void setDesktopVideoMode(@ParamMarker Desktop_proto.Desktop desktop, @Body VideoModeOptions_proto.VideoModeOptions videoModeOptions, @Callback ResponseCallback<Void> callback);

    /**
     * The only callback method that returns something: the Cancelable is handed to the caller
     * while the request is pending, and contextUrl may be null.
     */
    @RemoteRequest(RequestType.POST)
    Cancelable openContext(@Nullable @Field("contextUrl") String contextUrl, @Callback ResponseCallback<Void> callback);

    @RemoteRequest(RequestType.POST)
    void collapseContext(@Nullable @Field("contextUrl") String contextUrl, @Callback ResponseCallback<Void> callback);

    /**
     * The action is passed as a string id field alongside the marked Quickpad.
     */
    @RemoteRequest(RequestType.POST)
    void performQuickpadAction(@ParamMarker Quickpad_proto.Quickpad quickpad, @Field("quickpadActionId") String action);

    @RemoteRequest(RequestType.POST)
    void activateWindow(@ParamMarker Window_proto.Window window);

    @RemoteRequest(RequestType.POST)
    void closeWindow(@ParamMarker Window_proto.Window window);

    /**
     * The flavor field selects which content to fetch, and the buffer arrives through the
     * callback.
     */
    @RemoteRequest(name = "pasteboardBuffer")
    void queryPasteboardBuffer(@ParamMarker Desktop_proto.Desktop desktop, @Field("flavor") Pasteboard_proto.PasteboardFlavor pasteboardFlavor, @Callback ResponseCallback<Pasteboard_proto.PasteboardBuffer> callback);

    /**
     * Sends only the list of available flavors, while postPasteboardBuffer sends buffer content
     * itself.
     */
    @RemoteRequest(RequestType.POST)
    void notifyPasteboardUpdated(@ParamMarker Desktop_proto.Desktop desktop, @Body Pasteboard_proto.PasteboardFlavors pasteboardFlavors);

    @RemoteRequest(RequestType.POST)
    void postPasteboardBuffer(@ParamMarker Desktop_proto.Desktop desktop, @Body Pasteboard_proto.PasteboardBuffer pasteboardBuffer);

    @RemoteRequest(RequestType.POST)
    void clearAllEncryptedData();

    @RemoteRequest(RequestType.POST)
    void removePrintJob(@Field("printJobId") String uuid);

    @RemoteRequest(RequestType.POST)
    void syncSettings();

    @RemoteRequest(RequestType.POST)
    void updateDeviceInfo(@Body DeviceInfo_proto.DeviceInfo deviceInfo);

    @RemoteRequest(RequestType.POST)
    void updateNetworkStatus(@Body NetworkReachability_proto.NetworkReachability networkReachability);

    @RemoteRequest(RequestType.POST)
    void updateAudioSettings(@Body AudioSettings_proto.AudioSettings audioSettings);

    /**
     * The state is sent as an enum field rather than as a body.
     */
    @RemoteRequest(RequestType.POST)
    void updateApplicationState(@Field("applicationState") Constants_proto.Constants.ApplicationState applicationState);

    /**
     * Returns an Observable<Void>, whereas setDesktopSettings and setDashboard, which also target
     * a desktop, return void.
     */
    @RemoteRequest(RequestType.POST)
    Observable<Void> logOff(@ParamMarker Desktop_proto.Desktop desktop);

    @RemoteRequest(RequestType.POST)
    void setDesktopSettings(@ParamMarker Desktop_proto.Desktop desktop, @Body DesktopSettings_proto.DesktopSettings desktopSettings);

    @RemoteRequest(RequestType.POST)
    void setDashboard(@ParamMarker Desktop_proto.Desktop desktop, @Body Dashboard_proto.Dashboard dashboard);

    /**
     * Mouse, pen and key events go as lists in one request, while scroll, zoom, click, multimedia
     * key and shortcut calls each send a single event.
     */
    @RemoteRequest(RequestType.POST)
    void sendMouseEvents(@ParamMarker Desktop_proto.Desktop desktop, @Body List<MouseEvent_proto.MouseEvent> mouseEvents);

    @RemoteRequest(RequestType.POST)
    void sendScrollEvent(@ParamMarker Desktop_proto.Desktop desktop, @Body ScrollEvent_proto.ScrollEvent scrollEvent);

    @RemoteRequest(RequestType.POST)
    void sendZoomEvent(@ParamMarker Desktop_proto.Desktop desktop, @Body ZoomEvent_proto.ZoomEvent zoomEvent);

    @RemoteRequest(RequestType.POST)
    void sendPenEvents(@ParamMarker Desktop_proto.Desktop desktop, @Body List<PenEvent_proto.PenEvent> penEvents);

    /**
     * The only input event call with a callback, so its completion reaches the caller.
     */
    @RemoteRequest(RequestType.POST)
    void sendClickEvent(@ParamMarker Desktop_proto.Desktop desktop, @Body ClickEvent_proto.ClickEvent clickEvent, @Callback ResponseCallback<Void> callback);

    @RemoteRequest(RequestType.POST)
    void sendKeyEvents(@ParamMarker Desktop_proto.Desktop desktop, @Body List<KeyEvent_proto.KeyEvent> keyEvent);

    /**
     * The request name is plural, while the method sends one MultimediaKeyEvent.
     */
    @RemoteRequest(name = "sendMultimediaKeyEvents", value = RequestType.POST)
    void sendMultimediaKeyEvent(@ParamMarker Desktop_proto.Desktop desktop, @Body MultimediaKeyEvent_proto.MultimediaKeyEvent multimediaKeyEvent);

    @RemoteRequest(RequestType.POST)
    void sendShortcut(@ParamMarker Desktop_proto.Desktop desktop, @Body Shortcut_proto.Shortcut shortcut);

    @RemoteRequest(RequestType.POST)
    void completeUserMessage(@Body UserMessage_proto.UserMessage userMessage);

    /**
     * Takes the same DashboardApps body as setDashboardApplications but returns an
     * Observable<Void> instead of void.
     */
    @RemoteRequest(RequestType.POST)
    Observable<Void> saveFavorites(@ParamMarker Desktop_proto.Desktop desktop, @Body DashboardApps_proto.DashboardApps dashboardApps);
}
