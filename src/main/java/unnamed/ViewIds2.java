package unnamed;

/**
 * View ids of the remote session screen. Pinned ids are read from the holder that pins them; the others point at R.
 */
public final class ViewIds2 {
    public static int cancel_icon_container = ResourceIds.cancel_icon_container;
    public static int indicator = ResIds.indicator;
    public static int keyboard_container = ResIds.keyboard_container;
    public static int t_mode_cancel_button = ResIds.t_mode_cancel_button;
    public static int t_mode_container = ResIds.t_mode_container;
    public static int t_mode_send_button = ResIds.t_mode_send_button;
    public static int t_mode_text = ResIds.t_mode_text;
    public static int view_close_window_button = ResIds.view_close_window_button;
    public static int view_connection_quality_text = ResIds.view_connection_quality_text;
    public static int view_dashboard = ResIds.view_dashboard;
    public static int view_desktop_reconnecting_attempt_label = ResIds.view_desktop_reconnecting_attempt_label;
    public static int view_desktop_reconnecting_label = ResIds.view_desktop_reconnecting_label;
    public static int view_drag_action_left = ResIds.view_drag_action_left;
    public static int view_drag_action_right = ResIds.view_drag_action_right;
    public static int view_dumbo_mouse = ResIds.view_dumbo_mouse;
    public static int view_keybar = ResIds.view_keybar;
    public static int view_keyboard_scroll = ResIds.view_keyboard_scroll;
    public static int view_mouse_toolbar = ResIds.view_mouse_toolbar;
    public static int view_remote_desktop = ResIds.view_remote_desktop;
    public static int view_remote_desktop_container = ResIds.view_remote_desktop_container;
    public static int view_scan_code_keyboard = ResIds.view_scan_code_keyboard;
    public static int view_swipe_to_refresh = ResIds.view_swipe_to_refresh;
    public static int view_task_list = ResIds.view_task_list;
    public static int view_thumbnail_image = ResIds.view_thumbnail_image;
    public static int view_window_label = ResIds.view_window_label;
    public static int view_window_thumbnail_image = ResIds.view_window_thumbnail_image;
}
