package unnamed;

/** The gesture recognizers' trace, at debug level. */
final class GestureLogger {
    private static final String TAG = "Gestures";

    static void log(String format, Object... args) {
        Logger.debug(TAG, StringUtils.format(format, args));
    }
}
