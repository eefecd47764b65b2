package unnamed;

import java.util.Locale;

public final class StringUtils {
    private StringUtils() {
    }

    /** Formats with the root locale, so numbers look the same in every language. */
    public static String format(String format, Object... args) {
        return String.format(Locale.ROOT, format, args);
    }
}
