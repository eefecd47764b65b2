package unnamed;

/**
 * Styles the code sets on contexts and dialogs.
 */
public final class ThemeResources {
    public static int PrlTheme = R.style.PrlTheme;
    public static int PrlTheme_PaxDialog = R.style.PrlTheme_PaxDialog;
    public static int PrlTheme_RasFixedWidthAutoKeyboardDialog = R.style.PrlTheme_RasFixedWidthAutoKeyboardDialog;
}
