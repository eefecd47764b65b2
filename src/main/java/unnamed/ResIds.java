/*
 * Named integer identifiers held as public static fields, one per name, read directly by other
 * code. The fields are not final, so Java cannot inline them as compile-time constants: every read
 * fetches the current value, and any class in the program can reassign one.
 */
package unnamed;

/**
 * Holds only static fields and is final, so nothing extends it. Fields run in alphabetical order
 * by name, and their values rise in the same order, from 2131361897 for bottom to 2131362729 for
 * view_windows_button.
 */
public final class ResIds {
    public static int bottom = 2131361897;
    public static int cancel_icon_container = 2131361911;
    public static int desktop_reconnecting = 2131361964;
    public static int indicator = 2131362074;
    public static int keyboard_container = 2131362121;
    public static int left = 2131362126;
    public static int none = 2131362244;
    public static int right = 2131362306;
    /**
     * The four t_mode entries take the consecutive values 2131362399 through 2131362402, while
     * tab_layout follows at 2131362404 with a gap of one.
     */
    public static int t_mode_cancel_button = 2131362399;
    public static int t_mode_container = 2131362400;
    public static int t_mode_send_button = 2131362401;
    public static int t_mode_text = 2131362402;
    public static int tab_layout = 2131362404;
    public static int toolbar = 2131362441;
    public static int toolbar_title = 2131362443;
    public static int top = 2131362444;
    public static int view_app_list = 2131362474;
    public static int view_background = 2131362475;
    public static int view_badge_label = 2131362476;
    public static int view_close_task_button = 2131362483;
    public static int view_close_window_button = 2131362484;
    public static int view_collapse_arrow = 2131362485;
    public static int view_confirm_password = 2131362486;
    public static int view_confirm_password_container = 2131362487;
    public static int view_connecting_fragment_container = 2131362488;
    public static int view_connection_quality = 2131362490;
    public static int view_connection_quality_text = 2131362491;
    public static int view_dashboard = 2131362494;
    public static int view_dashboard_pager = 2131362500;
    public static int view_dashboard_pager_container = 2131362501;
    public static int view_desktop_reconnecting_attempt_label = 2131362504;
    public static int view_desktop_reconnecting_label = 2131362505;
    public static int view_dialog_dont_ask_again = 2131362517;
    public static int view_disconnect_button = 2131362566;
    public static int view_domain = 2131362567;
    public static int view_domain_container = 2131362568;
    public static int view_drag_action_container = 2131362571;
    public static int view_drag_action_left = 2131362572;
    public static int view_drag_action_right = 2131362573;
    public static int view_drag_text_left = 2131362574;
    public static int view_drag_text_right = 2131362575;
    /**
     * The five view_dumbo_mouse entries are consecutive, 2131362576 through 2131362580. The main
     * name comes first and its suffixed names follow in alphabetical order.
     */
    public static int view_dumbo_mouse = 2131362576;
    public static int view_dumbo_mouse_left_button = 2131362577;
    public static int view_dumbo_mouse_moving_area = 2131362578;
    public static int view_dumbo_mouse_right_button = 2131362579;
    public static int view_dumbo_mouse_zoom_text = 2131362580;
    public static int view_ear_toolbar = 2131362581;
    public static int view_error_logon = 2131362584;
    public static int view_expand_arrow = 2131362585;
    public static int view_expand_button = 2131362586;
    public static int view_expand_button_container = 2131362587;
    public static int view_files_button = 2131362594;
    public static int view_fragment_container = 2131362601;
    public static int view_help_button = 2131362609;
    public static int view_keybar = 2131362625;
    public static int view_keyboard_button = 2131362627;
    public static int view_keyboard_scroll = 2131362628;
    public static int view_left_mouse_button = 2131362630;
    public static int view_local_zoom_button = 2131362632;
    public static int view_local_zoom_button_circle = 2131362633;
    public static int view_local_zoom_button_text = 2131362634;
    public static int view_mouse_toolbar = 2131362638;
    /**
     * The password fields come in groups of one field, its container and sometimes a placeholder,
     * each holding adjacent values, such as view_new_password 2131362639 to
     * view_new_password_placeholder 2131362641.
     */
    public static int view_new_password = 2131362639;
    public static int view_new_password_container = 2131362640;
    public static int view_new_password_placeholder = 2131362641;
    public static int view_old_password = 2131362645;
    public static int view_old_password_container = 2131362646;
    public static int view_old_password_placeholder = 2131362647;
    public static int view_options_button = 2131362648;
    public static int view_password_expiration = 2131362649;
    public static int view_password_expiration_change_password = 2131362650;
    public static int view_password_expiration_container = 2131362651;
    public static int view_password_expiration_message = 2131362652;
    public static int view_password_expiration_remind_later = 2131362653;
    public static int view_password_requirements = 2131362654;
    public static int view_paste_label = 2131362655;
    public static int view_progress = 2131362661;
    public static int view_progress_status = 2131362664;
    public static int view_remote_desktop = 2131362667;
    public static int view_remote_desktop_activity_container = 2131362668;
    public static int view_remote_desktop_container = 2131362669;
    public static int view_right_mouse_button = 2131362671;
    public static int view_scan_code_keyboard = 2131362673;
    public static int view_search_apps = 2131362675;
    public static int view_search_result = 2131362676;
    public static int view_search_result_container = 2131362677;
    public static int view_show_dashboard_task = 2131362694;
    public static int view_splash_screen = 2131362695;
    public static int view_swipe_to_refresh = 2131362697;
    public static int view_task_container = 2131362698;
    public static int view_task_icon = 2131362699;
    public static int view_task_label = 2131362700;
    public static int view_task_list = 2131362701;
    public static int view_task_switcher = 2131362702;
    public static int view_thumbnail_container = 2131362705;
    /**
     * view_thumbnail_image and its numbered variants 1 to 3 are consecutive, 2131362706 through
     * 2131362709, so each numbered value equals the base plus its suffix.
     */
    public static int view_thumbnail_image = 2131362706;
    public static int view_thumbnail_image1 = 2131362707;
    public static int view_thumbnail_image2 = 2131362708;
    public static int view_thumbnail_image3 = 2131362709;
    public static int view_toolbar_container = 2131362712;
    public static int view_toolbar_drawer = 2131362713;
    public static int view_username = 2131362720;
    public static int view_window_label = 2131362727;
    public static int view_window_thumbnail_image = 2131362728;
    public static int view_windows_button = 2131362729;
}
