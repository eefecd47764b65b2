package unnamed;

/** The ids of an ApplicationView's children. Pinned ids are read from the holder that pins them; the others point at R. */
public final class ApplicationViewIds {
    public static int view_badge_label = ResIds.view_badge_label;
    public static int view_description = R.id.view_description;
    public static int view_favs_star = R.id.view_favs_star;
    public static int view_icon = R.id.view_icon;
    public static int view_label = R.id.view_label;
}
