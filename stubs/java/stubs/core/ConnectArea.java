package stubs.core;

import android.net.Uri;

import com.google.protobuf.ByteString;
import com.seltevio.access.utils.protobuffers.Constants_proto;
import com.seltevio.access.utils.protobuffers.PackageBody_proto;
import com.seltevio.access.utils.protobuffers.Ras2LAParams_proto.Ras2LAParams;
import com.seltevio.access.utils.protobuffers.Ras2LAProviderAccountInfo_proto.Ras2LAProviderAccountInfo;
import com.seltevio.access.utils.protobuffers.RasChangePasswordInfo_proto.RasChangePasswordInfo;
import com.seltevio.access.utils.protobuffers.RasExternalChangePasswordInfo_proto.RasExternalChangePasswordInfo;
import com.seltevio.access.utils.protobuffers.RasHttpDataInfo_proto.RasHttpDataInfo;
import com.seltevio.access.utils.protobuffers.RasServerSettings_proto.RasServerSettings;
import com.seltevio.access.utils.protobuffers.RasChangePasswordInfo_proto.RasChangePasswordInfo.PasswordChecks;
import com.seltevio.access.utils.protobuffers.RasLogonInfo_proto.RasAuthMethod;
import com.seltevio.access.utils.protobuffers.RasTimeBasedOtpToken_proto.RasTimeBasedOtpToken;
import com.seltevio.access.utils.protobuffers.RasLogonInfo_proto.RasLogonInfo;
import com.seltevio.access.utils.protobuffers.ServerAuthInfo_proto.ServerAuthInfo;
import com.seltevio.access.utils.protobuffers.Server_proto;
import com.seltevio.access.utils.protobuffers.Server_proto.Server;
import com.seltevio.access.utils.protobuffers.TlsCertificateChain_proto.TlsCertificateChain;
import com.seltevio.access.utils.protobuffers.TlsCertificateData_proto.TlsCertificateData;
import com.seltevio.access.utils.protobuffers.UserMessage_proto;
import com.seltevio.access.utils.protobuffers.UserMessage_proto.UserMessage;
import com.seltevio.access.utils.protobuffers.WebAuthInfo_proto.WebAuthInfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import unnamed.UrlRouter;

/**
 * Stand-in for the core's connection to a farm server (openContext of a server's context): the
 * server side of the logon. A server that presents a self-signed certificate asks the user to trust
 * it; then the user's saved credentials are checked against the farm's users, or the user is asked
 * for them; a user whose password has expired is asked for a new one (each password typed is
 * checked against the server's rules, answered Intermediate), or is sent to the server's own page to change
 * it (the logon ends there: the user connects again with the new one); a user who has no authenticator yet
 * registers one with the secret the server gives; a user the token provider has no account for
 * gives the user name, full name, mobile number and e-mail for one; a user with a token is asked for its
 * one-time password, after activating the token with the code it was sent; a server that needs a
 * page it cannot reach itself has the client read it (at most MAX_FETCHED characters). A server that signs its users in on the web sends the user to its sign-in page
 * instead of asking for a password. Each question is a UserMessage
 * pushed as DataAdded; the user's answer comes back as completeUserMessage, and the question is
 * pushed as DataRemoved. The open request is answered when the server is connected or refused; a user whose
 * password expires soon (farm.txt "expires") connects with the expiry in the server's settings.
 */
public class ConnectArea {
    /** res of the error reply to a question the user cancelled (a logon, a certificate not trusted, ...): the app's code for a cancelled task, which shows no failure. */
    public static final int E_CANCELLED = 0x80000275;
    /** res of the error reply after too many wrong passwords or codes. */
    public static final int E_LOGON_FAILURE = 0x8007052E;
    /** res of the error reply for a server no farm server answers at its address. */
    public static final int E_HOST_UNREACHABLE = 0x800704D0;
    /** The most the server takes of a page the client reads for it. */
    public static final int MAX_FETCHED = 1000;
    /** Wrong answers a logon takes before the server refuses it. */
    public static final int MAX_FAILURES = 3;
    private static final long DAY = 24 * 3600 * 1000L;

    private enum Step { CERTIFICATE, WEB_SIGN_IN, PASSWORD, CHANGE_PASSWORD, EXTERNAL_CHANGE, REGISTER_TOTP, ACCOUNT, OTP, FETCH }

    /** One open request in progress. */
    private static final class Logon {
        final StandInCore.Request request;
        final String contextUrl;
        final Farm.Server farm;
        Server server;
        Step step;
        /** The question waiting for the user's answer, as it was pushed. */
        UserMessage question;
        /** The user whose password passed (the OTP step). */
        String login;
        int failures;

        Logon(StandInCore.Request request, String contextUrl, Server server, Farm.Server farm) {
            this.request = request;
            this.contextUrl = contextUrl;
            this.server = server;
            this.farm = farm;
        }
    }

    private final StandInCore core;
    private final Constants_proto.Constants constants = Constants_proto.Constants.getDefaultInstance();
    /** Touched on the core's serve thread only. */
    private final Map<String, Logon> logons = new HashMap<>();
    private final Set<String> connected = new HashSet<>();

    ConnectArea(StandInCore core) {
        this.core = core;
        core.register("openContext", this::openContext);
        core.register("completeUserMessage", this::completeUserMessage);
        core.register("activateToken", this::activateToken);
        // the activation code goes out by e-mail or SMS: the stand-in sends nothing (the code is in farm.txt)
        core.register("sendActivationCode", r -> PackageBody_proto.PackageBody.newBuilder());
    }

    /** Whether the server's connection is open. */
    public synchronized boolean isConnected(String serverId) {
        return connected.contains(serverId);
    }

    /** Opens the server's connection: held until the logon ends (null when there is nothing to open). */
    private PackageBody_proto.PackageBody.Builder openContext(StandInCore.Request r) {
        String contextUrl = r.field("contextUrl");
        String serverId = contextUrl == null ? null : UrlRouter.idOf(Uri.parse(contextUrl), "serverId");
        if (serverId == null || isConnected(serverId)) {
            return PackageBody_proto.PackageBody.newBuilder();
        }
        Server server = core.servers.find(serverId);
        Farm.Server farm = core.servers.farm.byAddress(server.getConnectionInfo().getAddress());
        if (farm == null) {
            throw new StandInCore.CoreError(E_HOST_UNREACHABLE, "Cannot reach " + server.getConnectionInfo().getAddress());
        }
        Logon logon = new Logon(r, contextUrl, server, farm);
        logons.put(r.uuid, logon);
        setState(logon, Server.ConnectionInfo.State.Connecting);
        if (farm.certificate != null) {
            logon.step = Step.CERTIFICATE;
            ask(logon, question(logon, UserMessage.Type.Warning, "The server's certificate is not trusted")
                    .addUserActions(UserMessage.Action.Yes)
                    .addUserActions(UserMessage.Action.No)
                    .setScope(UserMessage.Scope.Undefined)
                    .setExtension(UserMessage_proto.tlsCertificateChain, TlsCertificateChain.newBuilder()
                            .setOriginatedBy(TlsCertificateChain.Origin.Gateway)
                            .addCertificates(TlsCertificateData.newBuilder().setDerRawData(certificate(farm)))
                            .build()));
        } else {
            logOn(logon);
        }
        return null;
    }

    /** The password step: saved credentials that pass skip the question. */
    private void logOn(Logon logon) {
        if (logon.farm.webLogin != null) {
            logon.step = Step.WEB_SIGN_IN;
            String page = "https://" + logon.farm.address + "/";
            ask(logon, question(logon, UserMessage.Type.Question, "Sign in on the web")
                    .addUserActions(UserMessage.Action.Ok)
                    .addUserActions(UserMessage.Action.Cancel)
                    .setExtension(UserMessage_proto.webAuthInfo, WebAuthInfo.newBuilder()
                            .setRequestedUrl(Uri.parse(page + "signin").buildUpon()
                                    .appendQueryParameter("redirect_uri", page + "signed-in")
                                    .appendQueryParameter("state", UUID.randomUUID().toString())
                                    .build().toString())
                            .build()));
            return;
        }
        logon.step = Step.PASSWORD;
        ServerAuthInfo saved = logon.server.getConnectionInfo().getAuthInfo();
        if (passwordPasses(logon.farm, saved.getLogin(), saved.getPasswd())) {
            passed(logon, saved.getLogin());
        } else {
            askPassword(logon, saved.getLogin(), "");
        }
    }

    private void askPassword(Logon logon, String username, String errorMessage) {
        ask(logon, question(logon, UserMessage.Type.Question, "Log on to " + logon.server.getName())
                .addUserActions(UserMessage.Action.Ok)
                .addUserActions(UserMessage.Action.Cancel)
                .setExtension(UserMessage_proto.rasLogonInfo, RasLogonInfo.newBuilder()
                        .setServerId(logon.server.getServerId())
                        .setUsername(username)
                        .setNeedsPassword(true)
                        .setAllowSavePassword(true)
                        .setErrorMessage(errorMessage)
                        .build()));
    }

    private void askOtp(Logon logon, String errorMessage) {
        ask(logon, question(logon, UserMessage.Type.Question, "Enter the code of your token")
                .addUserActions(UserMessage.Action.Ok)
                .addUserActions(UserMessage.Action.Cancel)
                .setExtension(UserMessage_proto.rasLogonInfo, RasLogonInfo.newBuilder()
                        .setServerId(logon.server.getServerId())
                        .setUsername(logon.login)
                        .setIsReadOnlyUsername(true)
                        .setNeedsPassword(true)
                        .setErrorMessage(errorMessage)
                        .setAuthMethodsApplicable(true)
                        .addRasAuthMethods(RasAuthMethod.newBuilder()
                                .setType(RasAuthMethod.Type.OneTimePassword)
                                .setName("One-time password")
                                .setIsNeedActivation(logon.farm.activationCodes.containsKey(logon.login))
                                .setEmailSupported(true)
                                .setSmsSupported(true)
                                .setOtpInfo(RasAuthMethod.OtpInfo.newBuilder()
                                        .setLength(logon.farm.otpCodes.get(logon.login).length())))
                        .build()));
    }

    /** The user activates the token the server asks the one-time password of, with the code the user was sent. */
    private PackageBody_proto.PackageBody.Builder activateToken(StandInCore.Request r) {
        String code = r.objects(Ras2LAParams.class).get(0).getCode();
        for (Logon l : logons.values()) {
            if (l.step == Step.OTP && l.server.getServerId().equals(r.field("serverId"))
                    && code.equals(l.farm.activationCodes.get(l.login))) {
                l.farm.activationCodes.remove(l.login);
                return PackageBody_proto.PackageBody.newBuilder();
            }
        }
        throw new StandInCore.CoreError(E_LOGON_FAILURE, "The activation code is incorrect.");
    }

    private PackageBody_proto.PackageBody.Builder completeUserMessage(StandInCore.Request r) {
        UserMessage answer = r.objects(UserMessage.class).get(0);
        Logon logon = null;
        for (Logon l : logons.values()) {
            if (l.question != null && l.question.getUserMessageId().equals(answer.getUserMessageId())) {
                logon = l;
            }
        }
        if (logon == null) {
            return PackageBody_proto.PackageBody.newBuilder();
        }
        if (logon.step == Step.CHANGE_PASSWORD && answer.getUserResult() == UserMessage.Action.Intermediate) {
            // the question stays, with the rules the typed password meets
            askNewPassword(logon, answer.getExtension(UserMessage_proto.rasChangePasswordInfo).getPassword(),
                    logon.question.getUserMessageId());
            return PackageBody_proto.PackageBody.newBuilder();
        }
        UserMessage question = logon.question;
        core.push(constants.getEventDataRemoved(), question);
        logon.question = null;
        UserMessage.Action result = answer.getUserResult();
        RasLogonInfo info = answer.getExtension(UserMessage_proto.rasLogonInfo);
        switch (logon.step) {
            case CERTIFICATE:
                if (result == UserMessage.Action.Yes) {
                    logOn(logon);
                } else {
                    refuse(logon, E_CANCELLED, "The server's certificate was not trusted");
                }
                break;
            case WEB_SIGN_IN:
                Uri redirected = Uri.parse(answer.getExtension(UserMessage_proto.webAuthInfo).getRedirectedUrl());
                String state = Uri.parse(question.getExtension(UserMessage_proto.webAuthInfo).getRequestedUrl()).getQueryParameter("state");
                if (result == UserMessage.Action.Ok && state.equals(redirected.getQueryParameter("state"))) {
                    passed(logon, logon.farm.webLogin);
                } else {
                    refuse(logon, E_CANCELLED, "Web sign-in cancelled");
                }
                break;
            case PASSWORD:
                if (result != UserMessage.Action.Ok) {
                    refuse(logon, E_CANCELLED, "Logon cancelled");
                } else if (passwordPasses(logon.farm, info.getUsername(), info.getPassword())) {
                    if (info.getNeedsSavePassword()) {
                        Server.ConnectionInfo.Builder connection = logon.server.getConnectionInfo().toBuilder();
                        connection.setAuthInfo(connection.getAuthInfo().toBuilder()
                                .setLogin(info.getUsername()).setPasswd(info.getPassword()));
                        logon.server = logon.server.toBuilder().setConnectionInfo(connection).build();
                        core.servers.put(logon.server);
                    }
                    passed(logon, info.getUsername());
                } else if (failed(logon)) {
                    askPassword(logon, info.getUsername(), "The user name or password is incorrect.");
                }
                break;
            case CHANGE_PASSWORD:
                String password = answer.getExtension(UserMessage_proto.rasChangePasswordInfo).getPassword();
                if (result != UserMessage.Action.Ok) {
                    refuse(logon, E_CANCELLED, "Password change cancelled");
                } else if (meetsRules(logon, password)) {
                    logon.farm.passwords.put(logon.login, password);
                    logon.farm.expired.remove(logon.login);
                    passed(logon, logon.login);
                } else if (failed(logon)) {
                    askNewPassword(logon, password, UUID.randomUUID().toString());
                }
                break;
            case EXTERNAL_CHANGE:
                refuse(logon, E_CANCELLED, result == UserMessage.Action.Ok
                        ? "The password is changed on the server's page" : "Password change cancelled");
                break;
            case REGISTER_TOTP:
                if (result != UserMessage.Action.Ok) {
                    refuse(logon, E_CANCELLED, "Authenticator registration cancelled");
                } else {
                    logon.farm.totpSecrets.remove(logon.login);
                    fetchOrConnect(logon);
                }
                break;
            case ACCOUNT:
                Ras2LAProviderAccountInfo account = answer.getExtension(UserMessage_proto.ras2LAProviderAccountInfo);
                if (result != UserMessage.Action.Ok) {
                    refuse(logon, E_CANCELLED, "No token account");
                } else {
                    logon.farm.accounts.put(logon.login, new String[] {account.getUsername(), account.getFullName(), account.getMobileNumber(), account.getEmail()});
                    fetchOrConnect(logon);
                }
                break;
            case FETCH:
                logon.farm.fetched.put(logon.login, answer.getExtension(UserMessage_proto.rasHttpDataInfo).getData());
                connect(logon);
                break;
            case OTP:
                if (result != UserMessage.Action.Ok) {
                    refuse(logon, E_CANCELLED, "Logon cancelled");
                } else if (!logon.farm.activationCodes.containsKey(logon.login)
                        && logon.farm.otpCodes.get(logon.login).equals(info.getPassword())) {
                    fetchOrConnect(logon);
                } else if (failed(logon)) {
                    askOtp(logon, "The code is incorrect.");
                }
                break;
        }
        return PackageBody_proto.PackageBody.newBuilder();
    }

    /** The app cancelled the open request: the question is withdrawn and the connection dropped. */
    void cancelled(String uuid) {
        Logon logon = logons.remove(uuid);
        if (logon == null) {
            return;
        }
        if (logon.question != null) {
            core.push(constants.getEventDataRemoved(), logon.question);
        }
        setState(logon, Server.ConnectionInfo.State.Disconnected);
    }

    private static boolean passwordPasses(Farm.Server farm, String login, String password) {
        return !login.isEmpty() && password.equals(farm.passwords.get(login));
    }

    private void passed(Logon logon, String login) {
        logon.login = login;
        if (logon.farm.expired.containsKey(login)) {
            logon.step = Step.CHANGE_PASSWORD;
            logon.failures = 0;
            askNewPassword(logon, "", UUID.randomUUID().toString());
        } else if (logon.farm.externalChangeUrls.containsKey(login)) {
            logon.step = Step.EXTERNAL_CHANGE;
            ask(logon, question(logon, UserMessage.Type.Question, "Your password has expired")
                    .addUserActions(UserMessage.Action.Ok)
                    .addUserActions(UserMessage.Action.Cancel)
                    .setExtension(UserMessage_proto.rasExternalChangePasswordInfo, RasExternalChangePasswordInfo.newBuilder()
                            .setUrl(logon.farm.externalChangeUrls.get(login))
                            .build()));
        } else if (logon.farm.totpSecrets.containsKey(login)) {
            logon.step = Step.REGISTER_TOTP;
            String secret = logon.farm.totpSecrets.get(login);
            ask(logon, question(logon, UserMessage.Type.Question, "Register an authenticator")
                    .addUserActions(UserMessage.Action.Ok)
                    .addUserActions(UserMessage.Action.Cancel)
                    .setExtension(UserMessage_proto.rasTimeBasedOtpToken, RasTimeBasedOtpToken.newBuilder()
                            .setSecret(secret)
                            .setKeyUri("otpauth://totp/" + logon.farm.id + ":" + login + "?secret=" + secret + "&issuer=" + logon.farm.id)
                            .build()));
        } else if (logon.farm.accounts.containsKey(login) && logon.farm.accounts.get(login) == null) {
            logon.step = Step.ACCOUNT;
            ask(logon, question(logon, UserMessage.Type.Question, "Create your token account")
                    .addUserActions(UserMessage.Action.Ok)
                    .addUserActions(UserMessage.Action.Cancel)
                    .setExtension(UserMessage_proto.ras2LAProviderAccountInfo, Ras2LAProviderAccountInfo.newBuilder()
                            .setUsername(login)
                            .build()));
        } else if (logon.farm.otpCodes.containsKey(login)) {
            logon.step = Step.OTP;
            logon.failures = 0;
            askOtp(logon, "");
        } else {
            fetchOrConnect(logon);
        }
    }

    /** The last step: the page the server has the client read for it, if any, then the connection. */
    private void fetchOrConnect(Logon logon) {
        String url = logon.farm.fetchUrls.get(logon.login);
        if (url == null) {
            connect(logon);
            return;
        }
        logon.step = Step.FETCH;
        ask(logon, question(logon, UserMessage.Type.Question, "Read a page for the server")
                .addUserActions(UserMessage.Action.Ok)
                .setExtension(UserMessage_proto.rasHttpDataInfo, RasHttpDataInfo.newBuilder()
                        .setUrl(url)
                        .setTimeout(5)
                        .setMaxDataLength(MAX_FETCHED)
                        .build()));
    }

    /** The server's rules for the user's new password: the length, and no login in it. */
    private static boolean meetsRules(Logon logon, String password) {
        return checksMet(logon, password).size() == 2;
    }

    private static List<PasswordChecks> checksMet(Logon logon, String password) {
        List<PasswordChecks> met = new ArrayList<>();
        if (password.length() >= logon.farm.expired.get(logon.login)) {
            met.add(PasswordChecks.MinLength);
        }
        if (!password.isEmpty() && !password.toLowerCase().contains(logon.login.toLowerCase())) {
            met.add(PasswordChecks.NotContainsName);
        }
        return met;
    }

    /** Asks for a new password (under the question's id: the same question, updated for the password typed). */
    private void askNewPassword(Logon logon, String typed, String id) {
        ask(logon, question(logon, UserMessage.Type.Question, "Your password has expired")
                .setUserMessageId(id)
                .addUserActions(UserMessage.Action.Ok)
                .addUserActions(UserMessage.Action.Cancel)
                .setExtension(UserMessage_proto.rasChangePasswordInfo, RasChangePasswordInfo.newBuilder()
                        .setUsername(logon.login)
                        .setDomain("farm.test")
                        .setMinLength(logon.farm.expired.get(logon.login))
                        .addPasswordChecks(PasswordChecks.MinLength)
                        .addPasswordChecks(PasswordChecks.NotContainsName)
                        .addAllPasswordChecksSatisfied(checksMet(logon, typed))
                        .build()));
    }

    /** Counts a wrong answer; true while the user may try again, else the logon is refused. */
    private boolean failed(Logon logon) {
        if (++logon.failures < MAX_FAILURES) {
            return true;
        }
        refuse(logon, E_LOGON_FAILURE, "Logon failed");
        return false;
    }

    private void connect(Logon logon) {
        logons.remove(logon.request.uuid);
        int[] expires = logon.login == null ? null : logon.farm.expiries.get(logon.login);
        if (expires != null) {
            // the server reports when the password expires (half a day into the last day, so the whole days left read as
            // farm.txt gives them), that the reminder starts now, and how it may be put off; the time the user put it
            // off to is the client's and stays
            RasServerSettings settings = logon.server.getExtension(Server_proto.rasSettings);
            long now = System.currentTimeMillis();
            logon.server = logon.server.toBuilder().setExtension(Server_proto.rasSettings, settings.toBuilder()
                    .setPasswordExpiry(settings.getPasswordExpiry().toBuilder()
                            .setExpiryDateMs(now + expires[0] * DAY + DAY / 2).setReminderDateMs(now)
                            .setMinDaysToPostpone(expires[1]).setPostponeIntervalHours(expires[2]))
                    .build()).build();
        }
        synchronized (this) {
            connected.add(logon.server.getServerId());
        }
        if (logon.farm.certificate != null) {
            // the connected server's certificate chain, as its gateway presented it
            logon.server = logon.server.toBuilder().setConnectionInfo(logon.server.getConnectionInfo().toBuilder()
                    .setCertificateChain(TlsCertificateChain.newBuilder().setOriginatedBy(TlsCertificateChain.Origin.Gateway)
                            .addCertificates(TlsCertificateData.newBuilder().setDerRawData(certificate(logon.farm))))).build();
        }
        setState(logon, Server.ConnectionInfo.State.Connected);
        core.session.open(logon.server.getServerId());
        core.media.sessionOpened(logon.server.getExtension(Server_proto.rasSettings));
        core.complete(logon.request, PackageBody_proto.PackageBody.newBuilder());
        core.prelaunch.loggedOn(logon.farm);
    }

    /** A prelaunch: the server's connection opens with its saved credentials, no one asked; false if they do not pass. */
    boolean openSaved(String serverId) {
        if (isConnected(serverId)) {
            return true;
        }
        Server server = core.servers.find(serverId);
        Farm.Server farm = core.servers.farm.byAddress(server.getConnectionInfo().getAddress());
        ServerAuthInfo saved = server.getConnectionInfo().getAuthInfo();
        if (farm == null || !passwordPasses(farm, saved.getLogin(), saved.getPasswd()) || farm.otpCodes.containsKey(saved.getLogin())) {
            return false;
        }
        synchronized (this) {
            connected.add(serverId);
        }
        core.servers.put(server.toBuilder()
                .setConnectionInfo(server.getConnectionInfo().toBuilder().setState(Server.ConnectionInfo.State.Connected))
                .build());
        core.session.open(serverId);
        return true;
    }

    /** The server's session ended (log-off, disconnect): its connection closes. */
    void closed(String serverId) {
        synchronized (this) {
            if (!connected.remove(serverId)) {
                return;
            }
        }
        Server server = core.servers.find(serverId);
        core.servers.put(server.toBuilder()
                .setConnectionInfo(server.getConnectionInfo().toBuilder().setState(Server.ConnectionInfo.State.Disconnected))
                .build());
    }

    private void refuse(Logon logon, int res, String message) {
        logons.remove(logon.request.uuid);
        setState(logon, Server.ConnectionInfo.State.Disconnected);
        core.complete(logon.request, StandInCore.error(res, message));
    }

    private void setState(Logon logon, Server.ConnectionInfo.State state) {
        logon.server = logon.server.toBuilder()
                .setConnectionInfo(logon.server.getConnectionInfo().toBuilder().setState(state))
                .build();
        core.servers.put(logon.server);
    }

    private UserMessage.Builder question(Logon logon, UserMessage.Type type, String text) {
        return UserMessage.newBuilder()
                .setUserMessageId(UUID.randomUUID().toString())
                .setType(type)
                .setTitle(logon.server.getName())
                .setText(text)
                .setScope(UserMessage.Scope.AppsRequest)
                .setContextUrl(logon.contextUrl);
    }

    private void ask(Logon logon, UserMessage.Builder question) {
        logon.question = question.build();
        core.push(constants.getEventDataAdded(), logon.question);
    }

    private static ByteString certificate(Farm.Server farm) {
        try (InputStream in = ConnectArea.class.getResourceAsStream("/" + farm.certificate)) {
            return ByteString.readFrom(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
