package unnamed;

/** Log calls of the transport, passed on to Logger. */
public final class StaticMethodLogger {
    private StaticMethodLogger() {
    }

    public static void info(String tag, String message) {
        Logger.info(tag, message);
    }

    public static void warn(String tag, String message) {
        Logger.warn(tag, message);
    }

    public static void error(String tag, String message, Throwable error) {
        Logger.error(tag, message, error);
    }

    public static void reportError(String message, Throwable error) {
        Logger.exception("Error", message, error);
    }
}
