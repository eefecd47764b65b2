package unnamed;

import java.text.BreakIterator;

/** Text as the user sees its characters: a letter with its accents or an emoji is one character. */
public final class CharacterUtils {
    private CharacterUtils() {
    }

    public static int count(String text) {
        BreakIterator characters = BreakIterator.getCharacterInstance();
        characters.setText(text);
        int count = 0;
        while (characters.next() != BreakIterator.DONE) {
            count++;
        }
        return count;
    }

    /** The index-th character of the text. */
    public static String getCharacter(String text, int index) {
        BreakIterator characters = BreakIterator.getCharacterInstance();
        characters.setText(text);
        int start = characters.first();
        for (int i = 0; i < index; i++) {
            start = characters.next();
        }
        return text.substring(start, characters.next());
    }
}
