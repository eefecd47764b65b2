/*
 * Holds a table of named int values as public static fields, with no behaviour of its own.
 */
package unnamed;

/**
 * None of the fields is final, so they are not compile-time constants: each read fetches the
 * current field value, and any code can reassign them. The values rise in the same order as the
 * alphabetical names, with gaps, so no two fields share a value.
 */
public final class AttrIds3 {
    public static int backCode = 2130968656;
    public static int base = 2130968691;
    public static int childKeyboard = 2130968784;
    public static int code = 2130968828;
    public static int flags = 2130969147;
    public static int flexible = 2130969148;
    public static int gapAfter = 2130969211;
    public static int gapBefore = 2130969212;
    public static int gravity = 2130969217;
    public static int icon = 2130969246;
    public static int id = 2130969257;
    public static int isThreeState = 2130969286;
    public static int keyBackground = 2130969320;
    public static int keyHeight = 2130969321;
    public static int keySpacing = 2130969323;
    public static int keyTextColor = 2130969324;
    public static int keyTextSize = 2130969325;
    public static int keyWidth = 2130969326;
    public static int keyboardViewStyle = 2130969328;
    public static int label = 2130969331;
    public static int merge = 2130969534;
    public static int multiLabel = 2130969601;
    public static int navigating = 2130969602;
    public static int paddingBottom = 2130969630;
    public static int paddingLeft = 2130969634;
    public static int paddingRight = 2130969636;
    public static int paddingTop = 2130969640;
    public static int rowSpacing = 2130969729;
    public static int scale = 2130969731;
    public static int state_locked = 2130969848;
    public static int wrapLabel = 2130970148;
}
