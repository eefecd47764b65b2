package unnamed;

/**
 * View resource ids. They are not final, so they cannot be used as switch case labels.
 */
public final class ViewIds {
    public static int scrollView = R.id.scrollView;
    public static int view_gestures_progress = 0x7f0a032a;
    public static int view_gestures_video = 0x7f0a032b;
    public static int toolbar = ResIds.toolbar;
    public static int view_drag_action_container = ResIds.view_drag_action_container;
    public static int view_drag_action_left = ResIds.view_drag_action_left;
    public static int view_drag_action_right = ResIds.view_drag_action_right;
    public static int view_drag_text_left = ResIds.view_drag_text_left;
    public static int view_drag_text_right = ResIds.view_drag_text_right;
    public static int view_toolbar_container = ResIds.view_toolbar_container;
    public static int view_options_scroll_container = R.id.view_options_scroll_container;
    public static int view_extended_container = R.id.view_extended_container;
}
