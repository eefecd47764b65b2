package unnamed;

import android.content.Context;
import android.inputmethodservice.Keyboard;

import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

/** Loads the keyboards of each language once and keeps them. */
public class LanguageManager {
    private final Context context;
    private final Map<Language, LanguageKeyboards> keyboards = new EnumMap<>(Language.class);

    public LanguageManager(Context context) {
        this.context = context;
    }

    public LanguageKeyboards getLanguageKeyboards(Language language) {
        LanguageKeyboards result = keyboards.get(language);
        if (result == null) {
            result = new LanguageKeyboards(language,
                    new Keyboard(context, language.getScanCodeCharsResId()),
                    new Keyboard(context, language.getScanCodeSymbolsResId()));
            keyboards.put(language, result);
        }
        return result;
    }

    /** The language of the device locale, English when the keyboard has none for it. */
    public static Language getDefaultLanguage() {
        Language language = Language.findByCode(Locale.getDefault().getLanguage());
        return language != null ? language : Language.ENGLISH;
    }
}
