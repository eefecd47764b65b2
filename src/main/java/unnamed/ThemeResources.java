package unnamed;

/**
 * Styles the code sets on contexts and dialogs.
 */
public final class ThemeResources {
    public static int PrlTheme = R.style.PrlTheme;
}
