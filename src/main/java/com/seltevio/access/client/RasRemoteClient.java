/*
 * Declares the remote calls a client makes on top of those it inherits from RemoteClient. These
 * cover server lookup by URL or email, per-server credential and token steps, settings import and
 * export, client control policy, RDP session details and prelaunch scheduling. Every method here
 * returns an Observable. Each call's inputs are tagged by annotation as named fields, a request
 * body, or a proto passed under @ParamMarker.
 */
package com.seltevio.access.client;

import com.seltevio.access.utils.protobuffers.ClientControlPolicy_proto;
import com.seltevio.access.utils.protobuffers.Desktop_proto;
import com.seltevio.access.utils.protobuffers.InfoUrl_proto;
import com.seltevio.access.utils.protobuffers.PackageBody_proto;
import com.seltevio.access.utils.protobuffers.Ras2LAParams_proto;
import com.seltevio.access.utils.protobuffers.RdpSessionInfo_proto;
import com.seltevio.access.utils.protobuffers.Server_proto;
import com.seltevio.access.utils.protobuffers.TuxSettings_proto;
import com.seltevio.access.utils.protobuffers.Variant_proto;

import java.util.List;

import unnamed.Body;
import unnamed.Field;
import unnamed.Observable;
import unnamed.ParamMarker;
import unnamed.RemoteRequest;

public interface RasRemoteClient extends RemoteClient {
    @RemoteRequest(RequestType.POST)
    Observable<PackageBody_proto.PackageBody> getServerForUrl(@Body InfoUrl_proto.InfoUrl infoUrl);

    /**
     * Unlike activateToken and sendActivationCode, which take the same serverId and Ras2LAParams
     * but yield Void, this call yields a Variant, so a value comes back to the caller.
     */
    @RemoteRequest(RequestType.POST)
    Observable<Variant_proto.Variant> sendCredentials(@Field("serverId") String serverId, @Body Ras2LAParams_proto.Ras2LAParams params);

    @RemoteRequest(RequestType.POST)
    Observable<Void> activateToken(@Field("serverId") String serverId, @Body Ras2LAParams_proto.Ras2LAParams params);

    @RemoteRequest(RequestType.POST)
    Observable<Void> sendActivationCode(@Field("serverId") String serverId, @Body Ras2LAParams_proto.Ras2LAParams params);

    /**
     * Only the server id is sent; there is no body.
     */
    @RemoteRequest(RequestType.POST)
    Observable<Void> changeDomainPassword(@Field("serverId") String serverId);

    /**
     * The email is the only input, and the result is a single Server rather than a list.
     */
    @RemoteRequest(name = "discoverServerAddress")
    Observable<Server_proto.Server> discoverServerAddressLegacy(@Field("email") String email);

    @RemoteRequest(name = "getLaunchAppUrl", value = RequestType.POST)
    Observable<PackageBody_proto.PackageBody> getLaunchAppUrlLegacy(@Body InfoUrl_proto.InfoUrl infoUrl);

    @RemoteRequest(name = "importSettings", value = RequestType.POST)
    Observable<PackageBody_proto.PackageBody> importSettingsLegacy(@Body TuxSettings_proto.TuxSettings tuxSettings);

    /**
     * The body here is a whole list of Server protos, not a single message, so many servers go out
     * in one call.
     */
    @RemoteRequest(name = "exportSettings", value = RequestType.POST)
    Observable<PackageBody_proto.PackageBody> exportSettingsLegacy(@Body List<Server_proto.Server> servers);

    @RemoteRequest(name = "clientControlPolicy")
    Observable<ClientControlPolicy_proto.ClientControlPolicy> getClientControlPolicy();

    @RemoteRequest(name = "rdpSessionInfo")
    Observable<RdpSessionInfo_proto.RdpSessionInfo> getRdpSessionInfo(@ParamMarker Desktop_proto.Desktop desktop);

    /**
     * Carries the request name "servers" and the same return type as getServersLegacy in
     * RemoteClient, so that request is reachable under two Java names.
     */
    @RemoteRequest(name = "servers")
    Observable<List<Server_proto.Server>> getServers();

    /**
     * Prelaunch sessions: the core makes its schedule of the sessions to start before the user needs them, checks it
     * (each asks for the next background work as an EnqueueBackgroundWorkParam event), and starts the app's session.
     */
    @RemoteRequest(RequestType.POST)
    Observable<Void> createPrelaunchSchedule();

    @RemoteRequest(RequestType.POST)
    Observable<Void> checkPrelaunchSchedule();

    /**
     * Takes the desktop as a marked parameter and the app id as a named field, naming both where
     * the session is started and for which app.
     */
    @RemoteRequest(RequestType.POST)
    Observable<Void> startPrelaunchSession(@ParamMarker Desktop_proto.Desktop desktop, @Field("appId") String appId);
}
