/*
 * Gives names to integer ids as public static int fields. The fields are not final, so callers
 * read them at run time instead of having the values inlined, and any code may reassign them.
 */
package unnamed;

public final class AttrIds2 {
    /**
     * Values rise in the same order as the names, from 2130968753 here to 2130969753 at the end;
     * the three menuFeedback entries and the seven pin entries each use consecutive values.
     */
    public static int caretPin = 2130968753;
    public static int dialogHeight = 2130969005;
    public static int dialogWidth = 2130969013;
    public static int digit = 2130969014;
    public static int fontType = 2130969197;
    public static int keyboardViewStyle = 2130969328;
    public static int letters = 2130969425;
    public static int menuFeedbackFeedback = 2130969530;
    public static int menuFeedbackTroubleshooting = 2130969531;
    public static int menuFeedbackTutorial = 2130969532;
    public static int outlineColor = 2130969627;
    public static int pageIndicatorDrawable = 2130969644;
    public static int paxSearchViewStyle = 2130969655;
    public static int pinDelButtonIcon = 2130969662;
    public static int pinDigitColor = 2130969663;
    public static int pinDoneButtonIcon = 2130969664;
    public static int pinFingerprintButtonIcon = 2130969665;
    public static int pinLettersColor = 2130969666;
    public static int pinLockButtonStyle = 2130969667;
    public static int pinTitleColor = 2130969668;
    public static int scrollStrategy = 2130969736;
    public static int selectionPinLeft = 2130969752;
    public static int selectionPinRight = 2130969753;
}
