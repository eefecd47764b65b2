/*
 * Holds style resource identifiers as fixed integer literals in static fields that are not final;
 * these values do not follow changes to the generated resource class.
 */
package unnamed;

public final class StyleIds {
    public static int PrlTheme_RemoteDesktop = 2132017578;
    public static int PrlTheme_RemoteDesktopBase = 2132017579;
    public static int PrlTheme_SelectDashboardAppsDialog = 2132017580;
    public static int Widget_SlidingToolbarDrawer_Layout = 2132018517;
    public static int Widget_SlidingToolbar_Button = 2132018515;
    public static int Widget_SlidingToolbar_MouseButton = 2132018516;
    public static int Widget_ToolbarButton = 2132018520;
}
