package unnamed;

/** Dimensions and drawables of the dashboard, read from the holders that pin them. */
public final class ResDimens {
    public static int dashboard_folder_child_margin = DimenIds.dashboard_folder_child_margin;
    public static int dashboard_folder_margin_left = DimenIds.dashboard_folder_margin_left;
    public static int dashboard_folder_margin_top = DimenIds.dashboard_folder_margin_top;
    public static int dashboard_icon_size = DimenIds.dashboard_icon_size;
}
