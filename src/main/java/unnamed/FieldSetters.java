/*
 * Static setters that place already built dependencies into the public fields of a
 * BaseApplication, one field per method. Each call overwrites whatever the field held, so these
 * must run before any code reads those fields.
 */
package unnamed;

public final class FieldSetters {
    public static void injectInjector(BaseApplication baseApplication, AppComponent3 appComponent3) {
        baseApplication.injector = appComponent3;
    }

    public static void injectCrashLogger(BaseApplication baseApplication, CrashLogger crashLogger) {
        baseApplication.crashLogger = crashLogger;
    }

    public static void injectDeviceInfoHelper(BaseApplication baseApplication, DeviceInfo deviceInfo) {
        baseApplication.deviceInfoHelper = deviceInfo;
    }

    public static void injectRemoteClientObject(BaseApplication baseApplication, RemoteClient2 remoteClient2) {
        baseApplication.remoteClientObject = remoteClient2;
    }
}
