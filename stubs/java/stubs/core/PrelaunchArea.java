package stubs.core;

import android.os.SystemClock;

import com.seltevio.access.utils.protobuffers.EnqueueBackgroundWorkParam_proto.EnqueueBackgroundWorkParam;
import com.seltevio.access.utils.protobuffers.PackageBody_proto;
import com.seltevio.access.utils.protobuffers.Server_proto.Server;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the core's prelaunch sessions (sessions started before the user needs them). When a user has logged on
 * to a server whose farm server prelaunches apps (farm.txt "prelaunch"), the core asks the app for the background work
 * that makes its schedule: each configured server's prelaunched apps, each due that many seconds later. The schedule
 * is kept in the core's data folder (prelaunch.txt: "serverId appId due-time" a line). Each check asks the app to start
 * the sessions that are due and for the next check; a started session logs on with the server's saved credentials and
 * opens the app. Each request for work is an "EnqueueBackgroundWork" event.
 */
public class PrelaunchArea {
    private final StandInCore core;
    /** The core's clock: the wall clock when the core starts, going on with the device's elapsed time (the host's clock). */
    private final long startTime = System.currentTimeMillis() - SystemClock.elapsedRealtime();

    PrelaunchArea(StandInCore core) {
        this.core = core;
        core.register("createPrelaunchSchedule", r -> {
            createSchedule();
            return PackageBody_proto.PackageBody.newBuilder();
        });
        core.register("checkPrelaunchSchedule", r -> {
            checkSchedule();
            return PackageBody_proto.PackageBody.newBuilder();
        });
        core.register("startPrelaunchSession", r -> {
            if (!core.connect.openSaved(r.field("serverId"))) {
                throw new StandInCore.CoreError(ConnectArea.E_LOGON_FAILURE, "The saved credentials do not log on");
            }
            return core.apps.openApp(r);
        });
    }

    /** A user has logged on to the farm server: if it prelaunches apps, the app is asked to make the schedule. */
    void loggedOn(Farm.Server farm) {
        if (!farm.prelaunch.isEmpty()) {
            enqueue(EnqueueBackgroundWorkParam.Type.CreatePrelaunchSchedule, 0, null, null);
        }
    }

    private synchronized void createSchedule() {
        long now = startTime + SystemClock.elapsedRealtime();
        List<String> schedule = new ArrayList<>();
        for (Server server : core.servers.list()) {
            Farm.Server farm = core.servers.farm.byAddress(server.getConnectionInfo().getAddress());
            if (farm != null) {
                for (Map.Entry<String, Integer> app : farm.prelaunch.entrySet()) {
                    schedule.add(server.getServerId() + " " + app.getKey() + " " + (now + app.getValue() * 1000L));
                }
            }
        }
        save(schedule, now);
    }

    private synchronized void checkSchedule() {
        long now = startTime + SystemClock.elapsedRealtime();
        List<String> left = new ArrayList<>();
        for (String line : load()) {
            String[] f = line.split(" ");
            if (Long.parseLong(f[2]) <= now) {
                enqueue(EnqueueBackgroundWorkParam.Type.StartPrelaunchSession, 0, f[0], f[1]);
            } else {
                left.add(line);
            }
        }
        save(left, now);
    }

    private File file() {
        return new File(core.dataDir, "prelaunch.txt");
    }

    private List<String> load() {
        try {
            return file().exists() ? Files.readAllLines(file().toPath(), StandardCharsets.UTF_8) : new ArrayList<>();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Keeps the schedule and asks for a check when its first session is due. */
    private void save(List<String> schedule, long now) {
        try {
            Files.write(file().toPath(), schedule, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        long first = Long.MAX_VALUE;
        for (String line : schedule) {
            first = Math.min(first, Long.parseLong(line.split(" ")[2]));
        }
        if (!schedule.isEmpty()) {
            enqueue(EnqueueBackgroundWorkParam.Type.CheckPrelaunchSchedule, (int) ((first - now + 999) / 1000), null, null);
        }
    }

    private void enqueue(EnqueueBackgroundWorkParam.Type type, int delay, String serverId, String appId) {
        EnqueueBackgroundWorkParam.Builder param = EnqueueBackgroundWorkParam.newBuilder().setType(type).setDelay(delay);
        if (serverId != null) {
            param.setServerId(serverId).setAppId(appId);
        }
        core.push("EnqueueBackgroundWork", param.build());
    }
}
