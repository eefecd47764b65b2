package unnamed;

/**
 * View ids of the remote session screen. The numbers are the pinned ones; the others point at R.
 */
public final class ViewIds2 {
    public static int cancel_icon_container = 2131361911;
    public static int indicator = 2131362074;
    public static int keyboard_container = 2131362121;
    public static int t_mode_cancel_button = 2131362399;
    public static int t_mode_container = 2131362400;
    public static int t_mode_send_button = 2131362401;
    public static int t_mode_text = 2131362402;
    public static int view_close_window_button = 2131362484;
    public static int view_connection_quality_text = 2131362491;
    public static int view_dashboard = 2131362494;
    public static int view_desktop_reconnecting_attempt_label = 2131362504;
    public static int view_desktop_reconnecting_label = 2131362505;
    public static int view_drag_action_left = 2131362572;
    public static int view_drag_action_right = 2131362573;
    public static int view_dumbo_mouse = 2131362576;
    public static int view_keybar = 2131362625;
    public static int view_keyboard_scroll = 2131362628;
    public static int view_mouse_toolbar = 2131362638;
    public static int view_remote_desktop = 2131362667;
    public static int view_remote_desktop_container = 2131362669;
    public static int view_scan_code_keyboard = 2131362673;
    public static int view_swipe_to_refresh = 2131362697;
    public static int view_task_list = 2131362701;
    public static int view_thumbnail_image = 2131362706;
    public static int view_window_label = 2131362727;
    public static int view_window_thumbnail_image = 2131362728;
}
