package stubs.core;

import android.net.Uri;

import com.seltevio.access.utils.protobuffers.ClientControlPolicy_proto;
import com.seltevio.access.utils.protobuffers.Constants_proto;
import com.seltevio.access.utils.protobuffers.InfoUrl_proto;
import com.seltevio.access.utils.protobuffers.PackageBody_proto;
import com.seltevio.access.utils.protobuffers.Server_proto;
import com.seltevio.access.utils.protobuffers.ServersOrder_proto;
import com.seltevio.access.utils.protobuffers.TuxSettings_proto;

import com.seltevio.ras.utils.DnsRecordHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import unnamed.ConnectionDefaults;
import unnamed.PackageBodies;

/**
 * Stand-in for the core's server list: the servers the user configured, their order, the default
 * values and the client control policy. Changes are pushed as DataAdded / DataChanged / DataRemoved.
 */
public class ServersArea {
    /** res of the error reply for an unknown server or e-mail. */
    public static final int E_NOT_FOUND = 0x80070490;

    private final StandInCore core;
    public final Farm farm = new Farm();
    private final Map<String, Server_proto.Server> servers = new LinkedHashMap<>();
    private ServersOrder_proto.ServersOrder order = ServersOrder_proto.ServersOrder.getDefaultInstance();
    private final Constants_proto.Constants constants = Constants_proto.Constants.getDefaultInstance();

    ServersArea(StandInCore core) {
        this.core = core;
        load();
        core.register("servers", r -> StandInCore.reply(true, list()));
        // a server by its object URL (RemoteClient2.request / getUriForMessage)
        core.register("server", r -> StandInCore.reply(false, Collections.singletonList(find(r.field("serverId")))));
        core.register("serversOrder", r -> StandInCore.reply(false, Collections.singletonList(order)));
        core.register("clientControlPolicy", r -> StandInCore.reply(false,
                Collections.singletonList(ClientControlPolicy_proto.ClientControlPolicy.getDefaultInstance())));
        core.register("addServer", this::addServer);
        core.register("updateServer", this::updateServer);
        core.register("removeServer", this::removeServer);
        core.register("exportSettings", this::exportSettings);
        core.register("setServersOrder", this::setServersOrder);
        core.register("discoverServerAddress", this::discoverServerAddress);
        core.register("getServerForUrl", this::serverForUrl);
    }

    /** The server list lives in the core's data folder, as a PackageBody of the servers and their order. */
    private File file() {
        return new File(core.dataDir, "servers.pb");
    }

    private void load() {
        if (!file().exists()) {
            return;
        }
        try (InputStream in = new FileInputStream(file())) {
            PackageBody_proto.PackageBody body = PackageBody_proto.PackageBody.parseFrom(in, core.registry);
            for (Server_proto.Server server : PackageBodies.objects(body, Server_proto.Server.class)) {
                servers.put(server.getServerId(), server);
            }
            order = PackageBodies.objects(body, ServersOrder_proto.ServersOrder.class).get(0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void save() {
        PackageBody_proto.PackageBody.Builder body = StandInCore.reply(true, new ArrayList<>(servers.values()));
        PackageBodies.put(body, order, false);
        try (OutputStream out = new FileOutputStream(file())) {
            body.build().writeTo(out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    synchronized ArrayList<Server_proto.Server> list() {
        ArrayList<Server_proto.Server> list = new ArrayList<>();
        for (String id : order.getServerIdsList()) {
            list.add(servers.get(id));
        }
        return list;
    }

    synchronized Server_proto.Server find(String serverId) {
        Server_proto.Server server = servers.get(serverId);
        if (server == null) {
            throw new StandInCore.CoreError(E_NOT_FOUND, "No server " + serverId);
        }
        return server;
    }

    private synchronized PackageBody_proto.PackageBody.Builder addServer(StandInCore.Request r) {
        Server_proto.Server server = r.objects(Server_proto.Server.class).get(0).toBuilder()
                .setServerId(UUID.randomUUID().toString())
                .setDateAdded(System.currentTimeMillis() / 1000)
                .build();
        servers.put(server.getServerId(), server);
        order = order.toBuilder().addServerIds(server.getServerId()).build();
        core.push(constants.getEventDataAdded(), server);
        core.push(constants.getEventDataChanged(), order);
        save();
        return StandInCore.reply(false, Collections.singletonList(server));
    }

    /** Stores a changed server (its connection state, its saved credentials) and pushes the change. */
    synchronized void put(Server_proto.Server server) {
        servers.put(server.getServerId(), server);
        core.push(constants.getEventDataChanged(), server);
        save();
    }

    private synchronized PackageBody_proto.PackageBody.Builder updateServer(StandInCore.Request r) {
        Server_proto.Server old = find(r.field("serverId"));
        Server_proto.Server server = r.objects(Server_proto.Server.class).get(0).toBuilder()
                .setServerId(old.getServerId())
                .setDateAdded(old.getDateAdded())
                .setDateUpdated(System.currentTimeMillis() / 1000)
                .build();
        servers.put(server.getServerId(), server);
        core.push(constants.getEventDataChanged(), server);
        save();
        return StandInCore.reply(false, Collections.singletonList(server));
    }

    /** The settings file of the servers sent: each one's name, address and port, as XML. */
    private PackageBody_proto.PackageBody.Builder exportSettings(StandInCore.Request r) {
        StringBuilder xml = new StringBuilder("<Servers>");
        for (Server_proto.Server server : r.objects(Server_proto.Server.class)) {
            xml.append("<Server name=\"").append(xmlText(server.getName()))
                    .append("\" address=\"").append(xmlText(server.getConnectionInfo().getAddress()))
                    .append("\" port=\"").append(server.getConnectionInfo().getPort()).append("\"/>");
        }
        xml.append("</Servers>");
        return StandInCore.reply(false, Collections.singletonList(TuxSettings_proto.TuxSettings.newBuilder()
                .setSettingsXml(xml.toString()).setConnectionsOnly(true).build()));
    }

    private static String xmlText(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }

    private synchronized PackageBody_proto.PackageBody.Builder removeServer(StandInCore.Request r) {
        Server_proto.Server server = find(r.field("serverId"));
        servers.remove(server.getServerId());
        ArrayList<String> ids = new ArrayList<>(order.getServerIdsList());
        ids.remove(server.getServerId());
        order = ServersOrder_proto.ServersOrder.newBuilder().addAllServerIds(ids).build();
        core.push(constants.getEventDataRemoved(), server);
        core.push(constants.getEventDataChanged(), order);
        save();
        return PackageBody_proto.PackageBody.newBuilder();
    }

    /** The new order must name each server once. */
    private synchronized PackageBody_proto.PackageBody.Builder setServersOrder(StandInCore.Request r) {
        ServersOrder_proto.ServersOrder requested = r.objects(ServersOrder_proto.ServersOrder.class).get(0);
        if (!requested.getServerIdsList().containsAll(servers.keySet()) || requested.getServerIdsCount() != servers.size()) {
            throw new StandInCore.CoreError(E_NOT_FOUND, "Order does not match the servers");
        }
        order = requested;
        core.push(constants.getEventDataChanged(), order);
        save();
        return PackageBody_proto.PackageBody.newBuilder();
    }

    /**
     * As the native core does: an e-mail is looked up by the TXT record "_ras.<e-mail domain>"
     * ("address:port") through the app's DnsRecordHelper (the stand-in DNS server of stubs/dns
     * answers it); an address (with or without ":port") is the server itself. The server is named
     * after the farm server at that address; an address the farm lacks is taken on the default port.
     */
    private PackageBody_proto.PackageBody.Builder discoverServerAddress(StandInCore.Request r) {
        String email = r.field("email");
        String record = email;
        if (email.contains("@")) {
            try {
                record = DnsRecordHelper.readTxtRecord("_ras." + email.substring(email.indexOf('@') + 1));
            } catch (IOException e) {
                throw new StandInCore.CoreError(E_NOT_FOUND, "DNS lookup failed for " + email);
            }
            if (record == null || !record.contains(":")) {
                throw new StandInCore.CoreError(E_NOT_FOUND, "No server for " + email);
            }
        }
        String address = record.contains(":") ? record.substring(0, record.lastIndexOf(':')) : record;
        Farm.Server s = farm.byAddress(address);
        int port = record.contains(":") ? Integer.parseInt(record.substring(record.lastIndexOf(':') + 1))
                : s != null ? s.port : ConnectionDefaults.INSTANCE.defaultPort(Server_proto.Server.ConnectionInfo.Kind.RAS);
        Server_proto.Server server = Server_proto.Server.newBuilder()
                .setName(s != null ? s.id : address)
                .setConnectionInfo(Server_proto.Server.ConnectionInfo.newBuilder()
                        .setKind(Server_proto.Server.ConnectionInfo.Kind.RAS)
                        .setAddress(address)
                        .setPort(port))
                .build();
        return StandInCore.reply(false, Collections.singletonList(server));
    }

    /** The configured server at the link's host, else a new one for it (not added); the body echoes the link. */
    private synchronized PackageBody_proto.PackageBody.Builder serverForUrl(StandInCore.Request r) {
        InfoUrl_proto.InfoUrl link = r.objects(InfoUrl_proto.InfoUrl.class).get(0);
        Uri uri = Uri.parse(link.getUrl());
        if (uri.getHost() == null) {
            throw new StandInCore.CoreError(E_NOT_FOUND, "No server in " + link.getUrl());
        }
        Server_proto.Server server = null;
        for (Server_proto.Server s : servers.values()) {
            if (s.getConnectionInfo().getAddress().equalsIgnoreCase(uri.getHost())) {
                server = s;
            }
        }
        if (server == null) {
            Server_proto.Server.ConnectionInfo.Builder info = Server_proto.Server.ConnectionInfo.newBuilder().setAddress(uri.getHost());
            if (uri.getPort() > 0) {
                info.setPort(uri.getPort());
            }
            server = Server_proto.Server.newBuilder().setName(uri.getHost()).setConnectionInfo(info).build();
        }
        PackageBody_proto.PackageBody.Builder body = StandInCore.reply(true, Collections.singletonList(server));
        PackageBodies.put(body, link, false);
        return body;
    }
}
