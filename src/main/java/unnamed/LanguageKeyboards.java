package unnamed;

import android.inputmethodservice.Keyboard;

/** The character and symbol keyboards of one language. */
public class LanguageKeyboards {
    private final Language language;
    private final Keyboard charsKeyboard;
    private final Keyboard symbolsKeyboard;

    public LanguageKeyboards(Language language, Keyboard charsKeyboard, Keyboard symbolsKeyboard) {
        this.language = language;
        this.charsKeyboard = charsKeyboard;
        this.symbolsKeyboard = symbolsKeyboard;
    }

    public Language getLanguage() {
        return language;
    }

    public Keyboard getCharsKeyboard() {
        return charsKeyboard;
    }

    public Keyboard getSymbolsKeyboard() {
        return symbolsKeyboard;
    }
}
