package unnamed;

import java.io.File;

public final class LogDirUtils {
    private LogDirUtils() {
    }

    /** Makes sure the log directory exists before the core writes its log file there. */
    public static void prepare(File logDir) {
        logDir.mkdirs();
    }
}
