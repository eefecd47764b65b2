/*
 * Maps a locale to its layout direction through Android's TextUtils.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Locale;

public final class LocaleUtils {

    public static int getLayoutDirection(final Locale locale) {
        return TextUtils.getLayoutDirectionFromLocale(locale);
    }
}
