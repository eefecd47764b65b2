package stubs.core;

import android.net.Uri;
import android.util.Log;

import com.seltevio.access.utils.protobuffers.Constants_proto;

import java.io.File;
import java.util.Locale;

import unnamed.UrlRouter;

/**
 * Stand-in for the JNI side of the native core: stubs/native/core.c forwards every native method of
 * the app to the static method of the same name here. Starts one StandInCore per process.
 */
public final class Natives {
    private Natives() {
    }

    private static final String TAG = "StandInCore";
    private static StandInCore core;
    private static Locale locale = Locale.getDefault();
    private static int videoHandles;

    /** The running stand-in core (null before nativeInitialize). */
    public static synchronized StandInCore core() {
        return core;
    }

    static void nativeSetLogFileName(String path, String name) {
        Log.i(TAG, "log file " + new File(path, name));
    }

    static synchronized long nativeInitialize(Object context, String dataDir) {
        if (core == null) {
            core = new StandInCore(new File(dataDir));
        }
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

    /** Scopes follow UrlRouter's URLs: an appId makes the apps scope, a desktopId desktops, a serverId servers. */
    static String nativeGetUrlScope(String url) {
        Constants_proto.Constants constants = Constants_proto.Constants.getDefaultInstance();
        Uri uri = Uri.parse(url);
        if (uri.getQueryParameter("appId") != null) {
            return constants.getScopeApps();
        }
        if (uri.getQueryParameter("desktopId") != null) {
            return constants.getScopeDesktops();
        }
        return uri.getQueryParameter("serverId") != null ? constants.getScopeServers() : "";
    }

    /** The URL of the object of the given scope that the URL's object lies in (the app passes the scope first). */
    static String nativeGetUrlForObjectInScopeWithUrl(String scope, String url) {
        Constants_proto.Constants constants = Constants_proto.Constants.getDefaultInstance();
        Uri uri = Uri.parse(url);
        Uri.Builder builder = new Uri.Builder().scheme(UrlRouter.SCHEME);
        String[] ids;
        if (scope.equals(constants.getScopeApps())) {
            builder.authority("app");
            ids = new String[] {"serverId", "desktopId", "appId"};
        } else if (scope.equals(constants.getScopeDesktops())) {
            builder.authority("desktop");
            ids = new String[] {"serverId", "desktopId"};
        } else {
            builder.authority("server");
            ids = new String[] {"serverId"};
        }
        for (String id : ids) {
            String value = uri.getQueryParameter(id);
            if (value != null) {
                builder.appendQueryParameter(id, value);
            }
        }
        return builder.build().toString();
    }

    static void nativeSetLogLevel(int level) {
        Log.i(TAG, "log level " + level);
    }

    static void nativeResetLogLevelToDefault() {
        Log.i(TAG, "log level reset");
    }

    static void nativeWriteLog(int level, String tag, String msg) {
        Log.println(level, tag, msg);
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
