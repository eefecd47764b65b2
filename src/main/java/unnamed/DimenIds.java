/*
 * Maps readable names to int constants, one public static field per name, with no methods or
 * logic. The fields are listed in name order, and their values rise strictly in that same order,
 * so no two names share a value. Every field is non-final, so any code can reassign a value at
 * runtime. Readers then see whatever value was assigned last.
 */
package unnamed;

/**
 * The class is final and only holds static fields, so it is never subclassed and needs no instance
 * to be read.
 */
public final class DimenIds {
    /**
     * The fields are plain static ints, not compile-time constants, so switch case labels cannot
     * use them. Callers read the current value on each access rather than having it inlined.
     */
    public static int application_icon_size = 0x7f070052;
    public static int arrow_cross_icon_height = 0x7f070053;
    public static int arrow_cross_icon_width = 0x7f070054;
    public static int assistive_tap_search_size = 0x7f070055;
    public static int badge_y_offset = 0x7f070056;
    /**
     * The values are not contiguous: several runs stop and a later one resumes at a higher number.
     * Code should look a value up by its field name and never compute one from a neighbour's
     * value.
     */
    public static int blur_size_medium_outline = 0x7f070064;
    public static int blur_size_thin_outline = 0x7f070065;
    public static int cards_spacing = 0x7f070068;
    public static int cert_viewer_extensions_spacer_height = 0x7f070072;
    public static int close_task_button_offset = 0x7f070075;
    public static int collapse_task_button_height = 0x7f070076;
    public static int connection_icon_expand_touch_area = 0x7f07007e;
    public static int connection_icon_height = 0x7f07007f;
    public static int connection_icon_width = 0x7f070080;
    public static int connection_image_additional_padding_left = 0x7f070081;
    public static int connection_kind_spinner_pref_padding_bottom = 0x7f070082;
    public static int connection_kind_spinner_pref_padding_compound = 0x7f070083;
    public static int connection_kind_spinner_pref_padding_side = 0x7f070084;
    public static int connection_kind_spinner_pref_padding_top = 0x7f070085;
    public static int connection_quality_margin_horizontal = 0x7f070086;
    public static int connection_quality_margin_vertical = 0x7f070087;
    /**
     * Width and height are kept as separate entries, here and for the other icon and button pairs,
     * so code that sizes both axes must read both fields.
     */
    public static int cross_small_icon_height = 0x7f070088;
    public static int cross_small_icon_width = 0x7f070089;
    public static int dashboard_folder_child_margin = 0x7f07008a;
    public static int dashboard_folder_margin_left = 0x7f07008b;
    public static int dashboard_folder_margin_top = 0x7f07008c;
    public static int dashboard_grid_item_padding = 0x7f07008d;
    public static int dashboard_grid_item_width = 0x7f07008e;
    public static int dashboard_grid_page_padding = 0x7f07008f;
    public static int dashboard_icon_container_width = 0x7f070090;
    public static int dashboard_icon_size = 0x7f070091;
    public static int dashboard_linear_item_padding = 0x7f070092;
    public static int dashboard_linear_page_padding = 0x7f070093;
    public static int dashboard_task_switcher_button_padding = 0x7f070094;
    public static int dialog_button_bar_padding_horizontal = 0x7f0700d6;
    public static int dialog_button_bar_padding_vertical = 0x7f0700d7;
    public static int dialog_element_half_padding_vertical = 0x7f0700d8;
    public static int dialog_element_padding_vertical = 0x7f0700d9;
    public static int dialog_element_quad_padding_vertical = 0x7f0700da;
    public static int dialog_header_height = 0x7f0700db;
    public static int dialog_item_height = 0x7f0700dc;
    public static int dialog_item_padding_left_material = 0x7f0700dd;
    public static int dialog_login_middle_block = 0x7f0700de;
    public static int dialog_login_padding_around_user_icon = 0x7f0700df;
    public static int dialog_padding_bottom_material = 0x7f0700e0;
    public static int dialog_padding_top_material = 0x7f0700e1;
    public static int dialog_simple_padding_bottom_material = 0x7f0700e2;
    public static int dialog_vertical_button_height = 0x7f0700e3;
    public static int dumbo_mouse_tight_bottom_margin = 0x7f0700e7;
    public static int ear_toolbar_button_size = 0x7f0700e8;
    public static int ear_toolbar_margin_vertical = 0x7f0700e9;
    public static int edge_scroll_padding = 0x7f0700ea;
    /**
     * edge_scroll_speed_max is declared before edge_scroll_speed_min only because of name order.
     * The declaration order says nothing about which value is larger.
     */
    public static int edge_scroll_speed_max = 0x7f0700eb;
    public static int edge_scroll_speed_min = 0x7f0700ec;
    public static int expand_task_button_height = 0x7f0700ed;
    public static int expand_task_button_min_clickable_height = 0x7f0700ee;
    public static int expand_task_button_width = 0x7f0700ef;
    public static int export_servers_checkbox_size = 0x7f0700f0;
    public static int export_servers_icon_size = 0x7f0700f1;
    public static int export_servers_item_height = 0x7f0700f2;
    public static int export_servers_item_padding = 0x7f0700f3;
    public static int export_servers_name_padding = 0x7f0700f4;
    public static int extended_key_height = 0x7f0700f5;
    public static int extended_key_max_width = 0x7f0700f6;
    public static int fragment_enter_pin_margin_horizontal = 0x7f070121;
    public static int fragment_enter_pin_margin_top = 0x7f070122;
    public static int general_category_container_horizontal_padding = 0x7f070123;
    public static int gestures_drag_start_threshold = 0x7f070124;
    public static int gestures_multi_tap_slop = 0x7f070125;
    public static int gestures_pen_drag_start_threshold = 0x7f070126;
    public static int gestures_pen_single_tap_slop = 0x7f070127;
    public static int indicator_padding = 0x7f07012f;
    public static int instructions_image_margin = 0x7f070130;
    public static int instructions_margin1 = 0x7f070131;
    public static int instructions_margin2 = 0x7f070132;
    public static int instructions_margin3 = 0x7f070133;
    public static int instructions_min_width = 0x7f070134;
    public static int instructions_padding_right = 0x7f070135;
    public static int instructions_steps_margin_bottom = 0x7f070136;
    public static int instructions_steps_margin_left = 0x7f070137;
    public static int instructions_steps_margin_right = 0x7f070138;
    public static int instructions_steps_margin_top = 0x7f070139;
    public static int key_background_corner_radius = 0x7f07014e;
    public static int key_background_padding_bottom = 0x7f07014f;
    public static int key_background_padding_left = 0x7f070150;
    public static int key_background_padding_right = 0x7f070151;
    public static int key_background_padding_top = 0x7f070152;
    public static int list_item_height = 0x7f070153;
    public static int list_item_padding_horizontal = 0x7f070154;
    public static int list_item_padding_vertical = 0x7f070155;
    /**
     * loginScreen_ sorts before login_ because an uppercase letter comes before an underscore in
     * character order. That is why the camel-case names sit ahead of the snake-case ones.
     */
    public static int loginScreen_divider_height = 0x7f070156;
    public static int loginScreen_textField_padding = 0x7f070157;
    public static int login_login_block_width = 0x7f070158;
    public static int login_screen_button_height = 0x7f070159;
    public static int login_screen_edit_half_text_height = 0x7f07015a;
    public static int login_screen_edit_text_height = 0x7f07015b;
    public static int login_screen_footer_height = 0x7f07015c;
    /**
     * A new entry must keep both the name order and the rising values, or the one-to-one pairing
     * of names and values described above no longer holds.
     */
    public static int magnifier_edge_size = 0x7f0703c3;
    public static int min_keyboard_size = 0x7f0703ea;
    public static int min_touch_target_size = 0x7f0703eb;
    public static int mouse_pointer_offset_x = 0x7f0703ec;
    public static int mouse_pointer_offset_y = 0x7f0703ed;
    public static int mouse_toolbar_horizontal_padding = 0x7f0703ee;
    public static int mouse_toolbar_margin_horizontal = 0x7f0703ef;
    public static int mouse_toolbar_unclickable_area_horizontal_padding = 0x7f0703f0;
    public static int mouse_toolbar_unclickable_area_vertical_padding = 0x7f0703f1;
    public static int mouse_toolbar_vertical_padding = 0x7f0703f2;
    public static int options_view_padding = 0x7f0704c7;
    public static int paging_recycler_view_scroll_zone_width = 0x7f0704c8;
    public static int pin_keyboard_button_margin_left = 0x7f0704c9;
    public static int pin_keyboard_button_margin_top = 0x7f0704ca;
    public static int pin_keyboard_button_text_size = 0x7f0704cb;
    public static int pin_keyboard_button_width = 0x7f0704cc;
    public static int pin_keyboard_title_text_size = 0x7f0704cd;
    public static int pin_keyboard_value_margin_bottom = 0x7f0704ce;
    public static int pin_keyboard_value_margin_top = 0x7f0704cf;
    public static int pin_keyboard_value_width = 0x7f0704d0;
    public static int preference_edit_text_margin_top = 0x7f0704d2;
    public static int preference_footer_left_padding = 0x7f0704d3;
    public static int preference_radio_item_padding_offset = 0x7f0704d5;
    public static int preference_vertical_padding_small = 0x7f0704d9;
    public static int preference_widget_width = 0x7f0704da;
    public static int problem_report_image_size = 0x7f0704dd;
    public static int reconnecting_attempt_text_size = 0x7f0704de;
    public static int reconnecting_text_size = 0x7f0704df;
    public static int report_error_image_margin = 0x7f0704e0;
    public static int retrieving_text_size = 0x7f0704e1;
    public static int scrolling_strategy_scroll_border = 0x7f0704e2;
    public static int servers_image_size = 0x7f0704ef;
    public static int servers_list_padding_horizontal = 0x7f0704f0;
    public static int servers_list_padding_vertical = 0x7f0704f1;
    public static int servers_margin = 0x7f0704f2;
    public static int servers_pager_height = 0x7f0704f3;
    public static int servers_text_size = 0x7f0704f4;
    public static int sign_in_button_margin = 0x7f0704f5;
    public static int signin_buttons_padding_bottom = 0x7f0704f6;
    public static int signin_buttons_padding_top = 0x7f0704f7;
    public static int signin_dialog_margin = 0x7f0704f8;
    public static int splash_header_height = 0x7f0704f9;
    public static int splash_header_margin_top = 0x7f0704fa;
    public static int splash_image_padding = 0x7f0704fb;
    public static int splash_screen_text_size = 0x7f0704fc;
    public static int start_btn_padding = 0x7f0704fd;
    public static int start_indicator_padding = 0x7f0704fe;
    public static int start_register_min_width = 0x7f0704ff;
    public static int task_label_fading_edge_length = 0x7f070503;
    public static int task_name_font_size = 0x7f070504;
    public static int task_name_height = 0x7f070505;
    public static int task_switcher_icon_bottom_margin = 0x7f070506;
    public static int task_switcher_task_icon_size = 0x7f070507;
    public static int task_switcher_thumbnail_bottom_margin = 0x7f070508;
    public static int task_view_close_button_height = 0x7f070509;
    public static int task_view_close_button_width = 0x7f07050a;
    public static int task_view_name_font_size = 0x7f07050b;
    public static int task_view_name_padding = 0x7f07050c;
    public static int task_view_no_windows_sign_font_size = 0x7f07050d;
    public static int task_view_no_windows_sign_padding = 0x7f07050e;
    public static int task_view_padding = 0x7f07050f;
    public static int task_view_task_icon_view_padding = 0x7f070510;
    public static int task_view_task_icon_view_size = 0x7f070511;
    public static int task_window_padding = 0x7f070512;
    public static int task_window_preview_height = 0x7f070513;
    public static int task_window_preview_width = 0x7f070514;
    public static int task_window_thumbnail_margin = 0x7f070515;
    public static int task_window_title_font_size = 0x7f070516;
    public static int toolbar_font_size = 0x7f070517;
    public static int toolbar_height = 0x7f070518;
    public static int toolbar_icon_size = 0x7f070519;
    public static int toolbar_item_text_margin = 0x7f07051a;
    public static int toolbar_item_width = 0x7f07051b;
    /**
     * universal_margin and universal_padding are ordinary entries like the rest. The class does
     * nothing to make other fields derive from them.
     */
    public static int universal_margin = 0x7f070524;
    public static int universal_padding = 0x7f070525;
    public static int view_register_help_margin_top = 0x7f070526;
    public static int view_register_padding_bottom = 0x7f070527;
    public static int view_register_padding_top = 0x7f070528;
    public static int view_register_terms_margin_top = 0x7f070529;
    public static int view_server_button_padding = 0x7f07052a;
    public static int view_server_button_spacing = 0x7f07052b;
    public static int view_server_edit_button_padding = 0x7f07052c;
    public static int view_signin_delimiter_margin_bottom = 0x7f07052d;
    public static int view_signin_delimiter_margin_top = 0x7f07052e;
    public static int view_signin_email_margin_top = 0x7f07052f;
    public static int view_signin_social_button_padding = 0x7f070530;
    public static int view_start_text_size_title = 0x7f070531;
    public static int welcome_arrow_offset = 0x7f070532;
    public static int welcome_btn_padding = 0x7f070533;
    public static int welcome_instructions_setup_horizontal_margin = 0x7f070534;
    public static int window_thumbnail_height = 0x7f070535;
    public static int window_thumbnail_width = 0x7f070536;
}
