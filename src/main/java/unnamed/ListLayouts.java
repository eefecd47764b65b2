package unnamed;

/** Layouts of the dashboard, from R. */
public final class ListLayouts {
    public static int fragment_dashboard_content = R.layout.fragment_dashboard_content;
    public static int view_drag_action_mode = R.layout.view_drag_action_mode;
}
