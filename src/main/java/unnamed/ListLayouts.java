package unnamed;

/** Layouts of the dashboard, of the task switcher and of the session's reconnecting page, from R. */
public final class ListLayouts {
    public static int fragment_dashboard_content = R.layout.fragment_dashboard_content;
    public static int view_drag_action_mode = R.layout.view_drag_action_mode;
    public static int list_item_task = R.layout.list_item_task;
    public static int list_item_window = R.layout.list_item_window;
    public static int view_dashboard_task = R.layout.view_dashboard_task;
    public static int view_window_thumbnail = R.layout.view_window_thumbnail;
    public static int fragment_desktop_reconnecting = R.layout.fragment_desktop_reconnecting;
}
