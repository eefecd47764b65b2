package stubs.core;

import com.seltevio.access.utils.protobuffers.App_proto.App;
import com.seltevio.access.utils.protobuffers.Constants_proto;
import com.seltevio.access.utils.protobuffers.DashboardApps_proto.DashboardApps;
import com.seltevio.access.utils.protobuffers.Dashboard_proto.Dashboard;
import com.seltevio.access.utils.protobuffers.DashboardItem_proto.DashboardItem;
import com.seltevio.access.utils.protobuffers.Image_proto.Image;
import com.seltevio.access.utils.protobuffers.PackageBody_proto;
import com.seltevio.access.utils.protobuffers.Server_proto;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * Stand-in for the core's published applications of a desktop: the farm's apps (farm.txt) of the
 * farm server at the server's address, their icons (a PNG of the app's colour in the core's data
 * folder), the user's dashboard (folders, names), its order and favourites (kept in the data folder),
 * and the launch of an app, which opens a window of it on the desktop (SessionArea). The app list reaches the app
 * as DataAdded events, as the core sends it after a desktop connects; changes as DataChanged.
 */
public class AppsArea {
    private final StandInCore core;
    private final Constants_proto.Constants constants = Constants_proto.Constants.getDefaultInstance();
    /** serverId/desktopId to the user's dashboard, order and favourites. */
    private final Map<String, Dashboard> dashboards = new LinkedHashMap<>();
    private final Map<String, DashboardApps> dashboardApps = new LinkedHashMap<>();
    /** The desktops whose apps the app has been sent. */
    private final Set<String> published = new HashSet<>();

    AppsArea(StandInCore core) {
        this.core = core;
        load();
        core.register("apps", r -> StandInCore.reply(true, publish(r, constants.getEventDataAdded())));
        core.register("queryApps", r -> StandInCore.reply(true, publish(r, constants.getEventDataChanged())));
        core.register("queryCachedApps", r -> StandInCore.reply(true, apps(r.field("serverId"), null)));
        core.register("image", this::image);
        core.register("dashboardApps", r -> StandInCore.reply(false, Collections.singletonList(dashboardApps(r))));
        core.register("setDashboardApps", this::setDashboardApps);
        core.register("saveFavorites", this::saveFavorites);
        core.register("setDashboard", this::setDashboard);
        core.register("openApp", this::openApp);
        core.register("app", r -> StandInCore.reply(false, Collections.singletonList(app(r))));
    }

    private static String key(String serverId, String desktopId) {
        return serverId + "/" + desktopId;
    }

    /** The farm server at the address of the user's server. */
    private Farm.Server farm(String serverId) {
        Server_proto.Server server = core.servers.find(serverId);
        Farm.Server farm = core.servers.farm.byAddress(server.getConnectionInfo().getAddress());
        if (farm == null) {
            throw new StandInCore.CoreError(ServersArea.E_NOT_FOUND, "No farm server at " + server.getConnectionInfo().getAddress());
        }
        return farm;
    }

    /** The published apps of the server's farm, on the server's desktop (SessionArea: its id is the server's). */
    private List<App> apps(String serverId, String desktopId) {
        Farm.Server farm = farm(serverId);
        String desktop = desktopId != null ? desktopId : serverId;
        String desktopName = farm.desktops.isEmpty() ? "" : farm.desktops.values().iterator().next();
        List<App> list = new ArrayList<>();
        for (Map.Entry<String, String[]> app : farm.apps.entrySet()) {
            list.add(App.newBuilder().setAppId(app.getKey()).setServerId(serverId).setDesktopId(desktop)
                    .setFriendlyName(app.getValue()[1]).setIconId(app.getKey()).setType(App.Type.Application)
                    .setAppDescription(app.getValue()[1] + " on " + desktopName)
                    .setNeedDesktopShortcut(farm.shortcuts.getOrDefault(app.getKey(), "").contains("desktop"))
                    .setNeedStartUpShortcut(farm.shortcuts.getOrDefault(app.getKey(), "").contains("startup")).build());
        }
        return list;
    }

    /** Sends the desktop's apps (with the folders of the user's dashboard), dashboard and order as events (DataAdded the first time) and returns them. */
    private synchronized List<App> publish(StandInCore.Request r, String eventType) {
        String serverId = r.field("serverId");
        String desktopId = r.field("desktopId");
        List<App> apps = apps(serverId, desktopId);
        Dashboard saved = dashboards.get(key(serverId, desktopId));
        if (saved != null) {
            addFolders(saved.getRootItem(), serverId, desktopId, apps);
        }
        String type = published.add(key(serverId, desktopId)) ? constants.getEventDataAdded() : eventType;
        core.push(type, apps.toArray(new App[0]));
        core.push(type, dashboardApps(r));
        core.push(type, dashboard(serverId, desktopId, apps));
        return apps;
    }

    /** The folders under the item (items with children), as folder apps of the desktop. */
    private void addFolders(DashboardItem item, String serverId, String desktopId, List<App> apps) {
        for (DashboardItem child : item.getChildItemsList()) {
            if (child.getChildItemsCount() > 0) {
                apps.add(App.newBuilder().setAppId(child.getAppId()).setServerId(serverId).setDesktopId(desktopId)
                        .setFriendlyName(child.getName()).setIsFolder(true).setType(App.Type.Folder).build());
                addFolders(child, serverId, desktopId, apps);
            }
        }
    }

    /** The user's dashboard of the desktop: until the user changes it, the root folder holds every app. */
    private Dashboard dashboard(String serverId, String desktopId, List<App> apps) {
        Dashboard saved = dashboards.get(key(serverId, desktopId));
        if (saved != null) {
            return saved;
        }
        DashboardItem.Builder root = DashboardItem.newBuilder().setAppId(constants.getDashboardRootItemId());
        for (App app : apps) {
            root.addChildItems(DashboardItem.newBuilder().setAppId(app.getAppId()));
        }
        return Dashboard.newBuilder().setServerId(serverId).setDesktopId(desktopId).setRootItem(root).build();
    }

    /** The order and favourites of the desktop: the farm's order until the user changes it. */
    private synchronized DashboardApps dashboardApps(StandInCore.Request r) {
        String serverId = r.field("serverId");
        String desktopId = r.field("desktopId");
        DashboardApps saved = dashboardApps.get(key(serverId, desktopId));
        if (saved != null) {
            return saved;
        }
        DashboardApps.Builder builder = DashboardApps.newBuilder().setServerId(serverId).setDesktopId(desktopId);
        for (App app : apps(serverId, desktopId)) {
            builder.addAppIds(app.getAppId());
        }
        return builder.build();
    }

    private synchronized PackageBody_proto.PackageBody.Builder setDashboardApps(StandInCore.Request r) {
        DashboardApps order = r.objects(DashboardApps.class).get(0);
        DashboardApps old = dashboardApps(r);
        store(r, old.toBuilder().clearAppIds().addAllAppIds(order.getAppIdsList()).build());
        return StandInCore.reply(false, Collections.emptyList());
    }

    private synchronized PackageBody_proto.PackageBody.Builder saveFavorites(StandInCore.Request r) {
        DashboardApps favorites = r.objects(DashboardApps.class).get(0);
        DashboardApps old = dashboardApps(r);
        store(r, old.toBuilder().clearFavAppIds().addAllFavAppIds(favorites.getFavAppIdsList()).build());
        return StandInCore.reply(false, Collections.emptyList());
    }

    private void store(StandInCore.Request r, DashboardApps apps) {
        dashboardApps.put(key(r.field("serverId"), r.field("desktopId")), apps);
        save();
        core.push(constants.getEventDataChanged(), apps);
    }

    private synchronized PackageBody_proto.PackageBody.Builder setDashboard(StandInCore.Request r) {
        Dashboard dashboard = r.objects(Dashboard.class).get(0).toBuilder()
                .setServerId(r.field("serverId")).setDesktopId(r.field("desktopId")).build();
        boolean added = dashboards.put(key(r.field("serverId"), r.field("desktopId")), dashboard) == null;
        save();
        core.push(added ? constants.getEventDataAdded() : constants.getEventDataChanged(), dashboard);
        return StandInCore.reply(false, Collections.emptyList());
    }

    /** The app's icon: a PNG of its farm colour, written once into the core's data folder; the image is also sent as DataAdded. */
    private PackageBody_proto.PackageBody.Builder image(StandInCore.Request r) {
        String appId = r.field("appId");
        String imageId = r.field("imageId") != null ? r.field("imageId") : appId;
        String[] app = farm(r.field("serverId")).apps.get(imageId);
        if (app == null) {
            throw new StandInCore.CoreError(ServersArea.E_NOT_FOUND, "No image " + imageId);
        }
        File file = new File(core.dataDir, "images/" + imageId + ".png");
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            BufferedImage png = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < 48; y++) {
                for (int x = 0; x < 48; x++) {
                    png.setRGB(x, y, Integer.parseInt(app[0], 16));
                }
            }
            try {
                ImageIO.write(png, "png", file);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        Image image = Image.newBuilder().setImageId(imageId).setServerId(r.field("serverId")).setDesktopId(r.field("desktopId"))
                .setCacheUrl(file.toURI().toString()).build();
        core.push(constants.getEventDataAdded(), image);
        return StandInCore.reply(false, Collections.singletonList(image));
    }

    /** Launching an app opens a window of it on the desktop (SessionArea). */
    /** The desktop's app the request names (serverId, desktopId, appId). */
    private App app(StandInCore.Request r) {
        String appId = r.field("appId");
        App app = null;
        for (App a : apps(r.field("serverId"), r.field("desktopId"))) {
            if (a.getAppId().equals(appId)) {
                app = a;
            }
        }
        if (app == null) {
            throw new StandInCore.CoreError(ServersArea.E_NOT_FOUND, "No app " + appId);
        }
        return app;
    }

    private PackageBody_proto.PackageBody.Builder openApp(StandInCore.Request r) {
        App app = app(r);
        String appId = app.getAppId();
        core.session.openWindow(app.getServerId(), app.getDesktopId(), appId, app.getFriendlyName());
        return StandInCore.reply(false, Collections.emptyList());
    }

    /** The dashboards, orders and favourites live in the core's data folder, one message after another. */
    private File file() {
        return new File(core.dataDir, "apps.pb");
    }

    private void load() {
        if (!file().exists()) {
            return;
        }
        try (InputStream in = new FileInputStream(file())) {
            for (Dashboard d; (d = Dashboard.parseDelimitedFrom(in)) != null && d.hasDesktopId(); ) {
                dashboards.put(key(d.getServerId(), d.getDesktopId()), d);
            }
            for (DashboardApps d; (d = DashboardApps.parseDelimitedFrom(in)) != null; ) {
                dashboardApps.put(key(d.getServerId(), d.getDesktopId()), d);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The dashboards, an empty one as the end mark, then the orders. */
    private void save() {
        try (OutputStream out = new FileOutputStream(file())) {
            for (Dashboard d : dashboards.values()) {
                d.writeDelimitedTo(out);
            }
            Dashboard.getDefaultInstance().writeDelimitedTo(out);
            for (DashboardApps d : dashboardApps.values()) {
                d.writeDelimitedTo(out);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
