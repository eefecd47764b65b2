/*
 * Holds a long table of named int values as public static fields, listed alphabetically, with no
 * methods or behaviour.
 */
package unnamed;

/**
 * The fields are not final, so reads happen at run time rather than being inlined, and any code
 * can reassign a field and change what every later reader sees.
 */
public final class DrawableIds2 {
    /**
     * This is the lowest value in the table. From here on, the values rise in the same order as
     * the names, so each value is unique and their order matches the names' order.
     */
    public static int ab_parallels = 2131230760;
    public static int abc_item_background_holo_dark = 2131230795;
    public static int abc_item_background_holo_light = 2131230796;
    public static int actionbar_background_bottom = 2131230840;
    public static int actionbar_background_stacked = 2131230841;
    public static int actionbar_feedback = 2131230842;
    public static int app_icon_back = 2131230843;
    public static int app_icon_back_round = 2131230844;
    public static int app_icon_door_logo = 2131230845;
    public static int app_icon_door_logo_round = 2131230846;
    public static int application = 2131230847;
    public static int avd_arrow_to_cross = 2131230848;
    public static int avd_cross_to_arrow = 2131230849;
    public static int back_to_cross = 2131230852;
    public static int background_shape_normal = 2131230853;
    public static int background_shape_oval = 2131230854;
    public static int background_shape_pressed = 2131230855;
    public static int badge = 2131230856;
    public static int bg_keyboard = 2131230857;
    public static int bg_toolbar_bottom = 2131230859;
    public static int bg_toolbar_edge = 2131230860;
    public static int bg_toolbar_ext = 2131230861;
    public static int bg_toolbar_semitransparent = 2131230862;
    public static int bg_toolbar_top = 2131230863;
    public static int black_selector = 2131230864;
    public static int blue_crosshair = 2131230865;
    /**
     * Names that share a stem often take consecutive values: the four btn_cab_done entries run
     * from 2131230866 to 2131230869 in steps of one.
     */
    public static int btn_cab_done_actionbar = 2131230866;
    public static int btn_cab_done_default_actionbar = 2131230867;
    public static int btn_cab_done_focused_actionbar = 2131230868;
    public static int btn_cab_done_pressed_actionbar = 2131230869;
    /**
     * A gap comes before this entry: 2131230869 jumps to 2131230874, and no field in the table
     * holds the four values in between.
     */
    public static int btn_green = 2131230874;
    public static int btn_green_normal = 2131230875;
    public static int btn_key_locked = 2131230876;
    public static int btn_key_normal = 2131230877;
    public static int btn_key_pressed = 2131230878;
    public static int btn_radio = 2131230886;
    public static int btn_red = 2131230891;
    public static int btn_sign_in = 2131230892;
    public static int btn_social = 2131230893;
    public static int btn_social_normal = 2131230894;
    public static int btn_social_pressed = 2131230895;
    public static int btn_white = 2131230896;
    public static int button_background_frame = 2131230897;
    public static int button_foreground_frame = 2131230898;
    public static int cab_background_top_actionbar = 2131230899;
    public static int caretframe = 2131230900;
    public static int close_task_button = 2131230901;
    public static int close_task_button_normal = 2131230902;
    public static int close_task_button_pressed = 2131230903;
    public static int collapse_task_arrow = 2131230904;
    public static int connected_notification = 2131230905;
    public static int connection_ras_big = 2131230906;
    public static int connection_ras_small = 2131230907;
    public static int connection_ras_tiny = 2131230908;
    public static int connection_rdp_big = 2131230909;
    public static int connection_rdp_small = 2131230910;
    public static int connection_rdp_tiny = 2131230911;
    public static int cross_small = 2131230912;
    public static int cross_small_red = 2131230913;
    public static int cross_to_back = 2131230914;
    public static int crosshair = 2131230915;
    public static int dialog_button_background = 2131230921;
    public static int divider_horizontal = 2131230922;
    public static int dumbo_mouse_bottom_selector = 2131230923;
    public static int dumbo_mouse_left_button_selector = 2131230924;
    public static int dumbo_mouse_right_button_selector = 2131230925;
    public static int ear_collapse = 2131230926;
    public static int ear_toolbar_background = 2131230927;
    public static int expand_task_arrow = 2131230928;
    public static int expand_task_button = 2131230929;
    public static int expand_task_button_pressed = 2131230930;
    public static int expand_task_button_selector = 2131230931;
    public static int feedback_red = 2131230932;
    public static int folder_logo = 2131230947;
    public static int gestures_pagecontrol_empty = 2131230948;
    public static int gestures_pagecontrol_full = 2131230949;
    public static int hovered_background_actionbar = 2131230950;
    public static int ic_3dots = 2131230951;
    public static int ic_add_favs = 2131230952;
    public static int ic_alarm = 2131230953;
    public static int ic_arrow = 2131230954;
    /**
     * Gaps also appear inside a stem: after ic_arrow at 2131230954, the next field holds
     * 2131230956, so 2131230955 is unused here.
     */
    public static int ic_arrow_back_black_24dp = 2131230956;
    public static int ic_arrow_back_white_24dp = 2131230957;
    public static int ic_back = 2131230959;
    public static int ic_back_red = 2131230960;
    public static int ic_backspace_black_24dp = 2131230961;
    public static int ic_backspace_white_24dp = 2131230962;
    public static int ic_baseline_content_copy_24 = 2131230963;
    public static int ic_baseline_share_24 = 2131230964;
    public static int ic_baseline_warning_24 = 2131230965;
    public static int ic_check = 2131230972;
    public static int ic_circle = 2131230973;
    public static int ic_close = 2131230976;
    public static int ic_close_actionmode = 2131230977;
    public static int ic_connection_ras = 2131230978;
    public static int ic_connection_rdp = 2131230979;
    public static int ic_cross = 2131230980;
    public static int ic_delete_white_24dp = 2131230981;
    public static int ic_done_black_24dp = 2131230982;
    public static int ic_done_white_24dp = 2131230983;
    public static int ic_drag_handle_black_24dp = 2131230984;
    public static int ic_empty = 2131230985;
    public static int ic_error = 2131230986;
    public static int ic_expand_less_black_24dp = 2131230988;
    public static int ic_expand_more_black_24dp = 2131230990;
    public static int ic_favs_star = 2131230991;
    public static int ic_files = 2131230992;
    public static int ic_files_disabled = 2131230993;
    public static int ic_files_normal = 2131230994;
    public static int ic_files_remote = 2131230995;
    public static int ic_files_remote_disabled = 2131230996;
    public static int ic_files_remote_normal = 2131230997;
    public static int ic_files_remote_red = 2131230998;
    public static int ic_fingerprint_black_36dp = 2131230999;
    public static int ic_fingerprint_white_36dp = 2131231000;
    public static int ic_folder_background = 2131231001;
    public static int ic_folder_background_white = 2131231002;
    public static int ic_folderinfolder = 2131231003;
    public static int ic_fullscreen = 2131231004;
    public static int ic_key_arrow_down = 2131231006;
    public static int ic_key_arrow_left = 2131231007;
    public static int ic_key_arrow_right = 2131231008;
    public static int ic_key_arrow_up = 2131231009;
    /**
     * Here the table jumps from 2131231009 to 2131231023, the widest step among the ic_key and
     * ic_keyboard entries.
     */
    public static int ic_keyboard = 2131231023;
    public static int ic_keypad_actions_normal = 2131231025;
    public static int ic_keypad_back = 2131231026;
    public static int ic_launchpad = 2131231027;
    public static int ic_launchpad_disabled = 2131231028;
    public static int ic_launchpad_normal = 2131231029;
    public static int ic_menu_copy = 2131231033;
    public static int ic_menu_cut = 2131231034;
    public static int ic_menu_paste = 2131231035;
    public static int ic_menu_select_all = 2131231036;
    public static int ic_mfa_chat = 2131231037;
    public static int ic_mfa_custom = 2131231038;
    public static int ic_mfa_mail = 2131231039;
    public static int ic_mfa_phone = 2131231040;
    public static int ic_mfa_push = 2131231041;
    public static int ic_mfa_sms = 2131231042;
    public static int ic_more_vert_24dp = 2131231043;
    public static int ic_more_vert_white_24dp = 2131231044;
    public static int ic_mouse_handle = 2131231045;
    public static int ic_mouse_left = 2131231046;
    public static int ic_mouse_mode_dumbo = 2131231047;
    public static int ic_mouse_mode_pointer = 2131231048;
    public static int ic_mouse_mode_touch = 2131231049;
    public static int ic_mouse_right = 2131231050;
    public static int ic_notok = 2131231056;
    public static int ic_ok = 2131231057;
    public static int ic_ok_selector = 2131231058;
    public static int ic_options = 2131231059;
    public static int ic_plus = 2131231060;
    public static int ic_plus_red = 2131231061;
    public static int ic_questionmark = 2131231062;
    public static int ic_red_check = 2131231063;
    public static int ic_remote_cross = 2131231064;
    public static int ic_remote_cross_disabled = 2131231065;
    public static int ic_remote_cross_normal = 2131231066;
    public static int ic_remove = 2131231067;
    public static int ic_remove_favs = 2131231068;
    public static int ic_resolution_best = 2131231069;
    public static int ic_resolution_more = 2131231070;
    public static int ic_resolution_pc = 2131231071;
    public static int ic_search = 2131231072;
    public static int ic_search_disabled = 2131231074;
    public static int ic_search_normal = 2131231075;
    public static int ic_send_red_24dp = 2131231076;
    public static int ic_send_text_button = 2131231077;
    public static int ic_share_black_24dp = 2131231078;
    public static int ic_shortcut = 2131231079;
    public static int ic_social_apple = 2131231080;
    public static int ic_social_facebook = 2131231081;
    public static int ic_social_google = 2131231082;
    public static int ic_windows = 2131231083;
    public static int ic_windows_disabled = 2131231084;
    public static int ic_windows_normal = 2131231085;
    public static int ic_windows_on = 2131231086;
    public static int ic_windows_remote = 2131231087;
    public static int ic_windows_remote_disabled = 2131231088;
    public static int ic_windows_remote_normal = 2131231089;
    public static int illustrations_drag = 2131231090;
    public static int illustrations_hold_longer = 2131231091;
    public static int illustrations_tap = 2131231092;
    public static int illustrations_tap_and_hold = 2131231093;
    public static int illustrations_two_finger_tap = 2131231094;
    public static int insertion_caret = 2131231095;
    public static int instruction_new_computer = 2131231096;
    public static int key_background = 2131231097;
    public static int key_background_pressed = 2131231098;
    public static int key_selector = 2131231099;
    public static int keyboard_popup_shadow = 2131231101;
    public static int launchpad = 2131231102;
    public static int list_choice_background_material = 2131231103;
    public static int list_focused_actionbar = 2131231104;
    public static int list_item_background = 2131231105;
    public static int list_item_marker_circle = 2131231106;
    public static int logo = 2131231107;
    public static int mac_osx_arrow_cursor = 2131231120;
    public static int magnifier = 2131231121;
    public static int magnifier_mask = 2131231122;
    public static int magnifier_progress = 2131231123;
    public static int magnifier_progress_point = 2131231124;
    public static int menu_feedback_feedback = 2131231135;
    public static int menu_feedback_feedback_dark = 2131231136;
    public static int menu_feedback_support = 2131231137;
    public static int menu_feedback_troubleshooting = 2131231138;
    public static int menu_feedback_troubleshooting_dark = 2131231139;
    public static int menu_feedback_tutorial = 2131231140;
    public static int menu_feedback_tutorial_dark = 2131231141;
    public static int mouse_slice_bottom = 2131231142;
    public static int mouse_slice_bottom_pressed = 2131231143;
    public static int mouse_slice_left = 2131231144;
    public static int mouse_slice_left_pressed = 2131231145;
    public static int mouse_slice_right = 2131231146;
    public static int mouse_slice_right_pressed = 2131231147;
    /**
     * One of the larger jumps: mouse_slice_right_pressed holds 2131231147 and this field holds
     * 2131231186, leaving 38 values between them unheld.
     */
    public static int no_internet = 2131231186;
    public static int no_internet_background = 2131231187;
    public static int pagecontrol_icon = 2131231201;
    public static int pagecontrol_icon_light = 2131231202;
    public static int paste_window = 2131231203;
    public static int portal_ring_inner_nolip = 2131231204;
    public static int portal_ring_outer = 2131231205;
    public static int preference_activated_background = 2131231206;
    public static int preference_background = 2131231207;
    public static int preference_background_disabled = 2131231208;
    public static int preference_background_muteable_selector = 2131231209;
    public static int preference_background_selector = 2131231210;
    public static int preference_bottom_background = 2131231211;
    public static int preference_bottom_background_disabled = 2131231212;
    public static int preference_category_background = 2131231213;
    public static int preference_delimiter = 2131231214;
    public static int preference_expand_icon_selector = 2131231215;
    public static int preference_selected_background = 2131231217;
    public static int preference_spacer = 2131231218;
    public static int preference_spacer_muteable = 2131231219;
    public static int preference_top_background = 2131231220;
    public static int preference_top_background_disabled = 2131231221;
    public static int pressed_background_actionbar = 2131231222;
    public static int progress_bg_actionbar = 2131231223;
    public static int progress_horizontal_actionbar = 2131231224;
    public static int progress_primary_actionbar = 2131231225;
    public static int progress_secondary_actionbar = 2131231226;
    public static int radio_off_disabled = 2131231227;
    public static int radio_off_normal = 2131231228;
    public static int radio_off_pressed = 2131231229;
    public static int radio_on_disabled = 2131231230;
    public static int radio_on_normal = 2131231231;
    public static int radio_on_pressed = 2131231232;
    public static int red_selector = 2131231233;
    public static int report_error = 2131231234;
    public static int report_star_off = 2131231235;
    public static int report_star_on = 2131231236;
    public static int search_view_light = 2131231239;
    public static int selectable_background_actionbar = 2131231240;
    public static int selectable_background_dashboard = 2131231241;
    public static int selectable_background_resolution = 2131231242;
    public static int selectable_report_star = 2131231243;
    public static int server_login_no_icon_large = 2131231250;
    public static int server_login_no_icon_normal = 2131231251;
    public static int server_login_no_icon_pressed = 2131231252;
    public static int server_login_other_large = 2131231253;
    public static int server_login_other_normal = 2131231254;
    public static int server_login_other_pressed = 2131231255;
    public static int servers_delimiter = 2131231256;
    public static int servers_edit = 2131231257;
    public static int servers_offline_background = 2131231258;
    public static int servers_pagecontrol_empty = 2131231259;
    public static int servers_pagecontrol_full = 2131231260;
    public static int servers_trash = 2131231261;
    public static int shortcut_badge = 2131231262;
    public static int shortcut_folder = 2131231263;
    public static int subscriptions_logo = 2131231264;
    public static int t_mode_cursor_drawable = 2131231265;
    public static int t_mode_text_background = 2131231266;
    public static int tab_selected = 2131231267;
    public static int tab_selected_disabled = 2131231268;
    public static int tab_selected_focused = 2131231269;
    public static int tab_selected_pressed = 2131231270;
    public static int tab_unselected = 2131231271;
    public static int tab_unselected_disabled = 2131231272;
    public static int tab_unselected_focused = 2131231273;
    public static int tab_unselected_pressed = 2131231274;
    public static int text_plate = 2131231276;
    public static int textfield_search_focused = 2131231277;
    public static int textfield_search_normal = 2131231278;
    public static int touch_ring = 2131231281;
    public static int touch_spot = 2131231282;
    public static int universal_background = 2131231283;
    public static int welcome_arrow = 2131231291;
    public static int white_circle = 2131231292;
    public static int window_thumbnail_border = 2131231293;
    public static int window_thumbnails_background_dragging = 2131231294;
    public static int window_thumbnails_background_normal = 2131231295;
    public static int window_thumbnails_background_press = 2131231296;
    /**
     * This is the highest value in the table. It ends a run of seven consecutive values that
     * starts at welcome_arrow with 2131231291.
     */
    public static int window_thumbnails_foreground = 2131231297;
}
