package stubs.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.Surface;

import com.seltevio.access.utils.protobuffers.Constants_proto;
import com.seltevio.access.video.VideoFrame;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import unnamed.UrlParams;
import unnamed.UrlRouter;

/**
 * Stand-in for the JNI side of the native core: stubs/native/core.c forwards every native method of
 * the app to the static method of the same name here. Starts one StandInCore per app data folder, as
 * each app process starts its own core.
 */
public final class Natives {
    private Natives() {
    }

    private static final String TAG = "StandInCore";
    private static StandInCore core;
    private static Locale locale = Locale.getDefault();
    private static int videoHandles;
    private static Bitmap lastFrame;
    private static File logFile;
    private static final Object logLock = new Object();

    /** The running stand-in core (null before nativeInitialize). */
    public static synchronized StandInCore core() {
        return core;
    }

    /** The core's log, in the folder and under the name the app gives (problem reports collect that folder). */
    static void nativeSetLogFileName(String path, String name) {
        synchronized (logLock) {
            logFile = new File(path, name);
        }
        nativeWriteLog(Log.INFO, TAG, "log file " + new File(path, name));
    }

    static synchronized long nativeInitialize(Object context, String dataDir) {
        if (core == null || !core.dataDir.equals(new File(dataDir))) {
            if (core != null) {
                core.close();
            }
            core = new StandInCore(new File(dataDir));
        }
        core.media.context = (android.content.Context) context;
        return 1;
    }

    static String nativeGetRequestEndpoint() {
        return core().requestEndpoint;
    }

    static String nativeGetEventEndpoint() {
        return core().eventEndpoint;
    }

    static void nativeInitDefaultLocale() {
        locale = Locale.getDefault();
    }

    static String nativeGetCurrentLocale() {
        return locale.toString();
    }

    static String nativeGetLocalizedWebLink(String url) {
        return url.replace("@LOCALE@", locale.toString());
    }

    /** Scopes follow UrlRouter's URLs (UrlRouter.idOf): an appId makes the apps scope, a desktopId desktops, a serverId servers. */
    static String nativeGetUrlScope(String url) {
        Constants_proto.Constants constants = Constants_proto.Constants.getDefaultInstance();
        Uri uri = Uri.parse(url);
        if (UrlRouter.idOf(uri, "appId") != null) {
            return constants.getScopeApps();
        }
        if (UrlRouter.idOf(uri, "desktopId") != null) {
            return constants.getScopeDesktops();
        }
        return UrlRouter.idOf(uri, "serverId") != null ? constants.getScopeServers() : "";
    }

    /** The URL of the object of the given scope that the URL's object lies in (the app passes the scope first). */
    static String nativeGetUrlForObjectInScopeWithUrl(String scope, String url) {
        Constants_proto.Constants constants = Constants_proto.Constants.getDefaultInstance();
        Uri uri = Uri.parse(url);
        String name;
        String[] ids;
        if (scope.equals(constants.getScopeApps())) {
            name = "app";
            ids = new String[] {"serverId", "desktopId", "appId"};
        } else if (scope.equals(constants.getScopeDesktops())) {
            name = "desktop";
            ids = new String[] {"serverId", "desktopId"};
        } else {
            name = "server";
            ids = new String[] {"serverId"};
        }
        UrlParams params = new UrlParams();
        for (String id : ids) {
            String value = UrlRouter.idOf(uri, id);
            if (value != null) {
                params.values.put(id, value);
            }
        }
        return new UrlRouter().route(name).composeUrl(params).toString();
    }

    static void nativeSetLogLevel(int level) {
        nativeWriteLog(Log.INFO, TAG, "log level " + level);
    }

    static void nativeResetLogLevelToDefault() {
        nativeWriteLog(Log.INFO, TAG, "log level reset");
    }

    /** A line of the core's log (the app's lines come here too): to logcat and appended to the log file. */
    static void nativeWriteLog(int level, String tag, String msg) {
        Log.println(level, tag, msg);
        String line = String.format(Locale.ROOT, "%tF %<tT.%<tL %s/%s: %s%n", System.currentTimeMillis(),
                level >= Log.VERBOSE && level <= Log.ASSERT ? "VDIWEA".charAt(level - Log.VERBOSE) : '?', tag, msg);
        synchronized (logLock) {
            if (logFile == null) {
                return;
            }
            try (Writer out = new OutputStreamWriter(new FileOutputStream(logFile, true), StandardCharsets.UTF_8)) {
                out.write(line);
            } catch (IOException e) {
                Log.w(TAG, "log file " + logFile + " not written", e);
            }
        }
    }

    static void nativeSimulateCrash() {
        throw new IllegalStateException("Simulated crash of the core");
    }

    static boolean nativeInit(Object videoFactory) {
        return true;
    }

    static synchronized int nativeCreateHandle(Object videoFactory) {
        return ++videoHandles;
    }

    static void nativeDestroyHandle(Object videoFactory, int handle) {
    }

    /**
     * The renderer of a video handle (RCVideo): composes the frame of the session's screen (the
     * stand-in core's picture, scaled into left..bottom of a width x height surface), presents it on
     * the surface when there is one, and tells the app a frame arrived, as the native side does.
     */
    static void nativeRender(Object video, int handle, Object surface, int width, int height,
            float left, float top, float right, float bottom) {
        if (width <= 0 || height <= 0) {
            return;
        }
        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        canvas.drawColor(Color.BLACK);
        canvas.translate(left, top);
        canvas.scale((right - left) / SessionArea.WIDTH, (bottom - top) / SessionArea.HEIGHT);
        core().session.draw(canvas);
        synchronized (Natives.class) {
            lastFrame = frame;
        }
        if (surface != null && ((Surface) surface).isValid()) {
            Canvas target = ((Surface) surface).lockCanvas(null);
            target.drawBitmap(frame, 0, 0, null);
            ((Surface) surface).unlockCanvasAndPost(target);
        }
        try {
            Method notify = VideoFrame.class.getDeclaredMethod("notifyVideoFrameReceived");
            notify.setAccessible(true);
            notify.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The last frame a renderer composed (null before the first). */
    public static synchronized Bitmap lastFrame() {
        return lastFrame;
    }

    static void onAudioDataRecorded(Object bridge, short[] buffer) {
        core().media.onAudioDataRecorded(buffer);
    }

    static void onAudioRecordPermissionReceived(Object bridge, boolean granted) {
        core().media.onAudioRecordPermissionReceived(granted);
    }

    static void onRemoteCameraFrameAvailable(Object bridge, String deviceId, byte[][] frames, int[] lineSizes) {
        core().media.onRemoteCameraFrameAvailable(deviceId, frames, lineSizes);
    }

    static void nativeOnSharedPreferenceChanged(Object wrapper, Object preferences, String key) {
    }
}
