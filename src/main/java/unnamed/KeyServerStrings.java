/*
 * Holds named int values under a shared key_server_ prefix, declared in name order with values
 * rising by one per field, apart from one gap of four between key_server_password and
 * key_server_port. The class has no methods, so the values matter only to code that reads these
 * fields.
 */
package unnamed;

/**
 * Every field is public static but not final, so any code can reassign a value at run time, and
 * none of them can serve as a case label in a switch, which needs compile-time constants.
 */
public final class KeyServerStrings {
    /**
     * Values run contiguously from 2131952040 here up to 2131952096 at key_server_password, so
     * within that span each field's value is the previous field's plus one.
     */
    public static int key_server_address = 2131952040;
    /**
     * Names continue in alphabetical order, so a new entry placed by name would need the values
     * after it shifted to keep the one-step sequence.
     */
    public static int key_server_advanced_settings = 2131952041;
    public static int key_server_auth_mode = 2131952042;
    public static int key_server_connection = 2131952043;
    public static int key_server_connection_external_change_password = 2131952044;
    public static int key_server_connection_mfa = 2131952045;
    public static int key_server_connection_mfa_remember_method = 2131952046;
    public static int key_server_connection_mode = 2131952047;
    public static int key_server_connection_reconnect = 2131952048;
    public static int key_server_connection_secure = 2131952049;
    public static int key_server_connection_settings = 2131952050;
    public static int key_server_connection_settings_ts_auth = 2131952051;
    public static int key_server_connection_speed = 2131952052;
    public static int key_server_connection_timeout = 2131952053;
    public static int key_server_description = 2131952054;
    /**
     * The key_server_display_ entries run from 2131952055 to 2131952075, each sub-setting name
     * extending its parent, as with resolution_custom_1 through resolution_custom_5 at 2131952064
     * to 2131952068.
     */
    public static int key_server_display = 2131952055;
    public static int key_server_display_acceleration = 2131952056;
    public static int key_server_display_color_depth = 2131952057;
    public static int key_server_display_resolution = 2131952058;
    public static int key_server_display_resolution_add_custom = 2131952059;
    public static int key_server_display_resolution_best = 2131952060;
    public static int key_server_display_resolution_best_high = 2131952061;
    public static int key_server_display_resolution_best_spacer = 2131952062;
    public static int key_server_display_resolution_custom = 2131952063;
    public static int key_server_display_resolution_custom_1 = 2131952064;
    public static int key_server_display_resolution_custom_2 = 2131952065;
    public static int key_server_display_resolution_custom_3 = 2131952066;
    public static int key_server_display_resolution_custom_4 = 2131952067;
    public static int key_server_display_resolution_custom_5 = 2131952068;
    public static int key_server_display_resolution_custom_category = 2131952069;
    public static int key_server_display_resolution_custom_scaling = 2131952070;
    public static int key_server_display_resolution_custom_width_height = 2131952071;
    public static int key_server_display_resolution_more = 2131952072;
    public static int key_server_display_resolution_more_high = 2131952073;
    public static int key_server_display_resolution_more_spacer = 2131952074;
    public static int key_server_display_use_external = 2131952075;
    /**
     * The experience group takes 2131952076 for its parent name and the next six values for its
     * six children.
     */
    public static int key_server_experience = 2131952076;
    public static int key_server_experience_desktop_background = 2131952077;
    public static int key_server_experience_desktop_composition = 2131952078;
    public static int key_server_experience_font_smoothing = 2131952079;
    public static int key_server_experience_menu_animation = 2131952080;
    public static int key_server_experience_themes = 2131952081;
    public static int key_server_experience_window_dragging = 2131952082;
    /**
     * Local resources take 2131952083 to 2131952090, one parent and seven children.
     */
    public static int key_server_local_resources = 2131952083;
    public static int key_server_local_resources_auto_shortcuts = 2131952084;
    public static int key_server_local_resources_clipboard_redirection = 2131952085;
    public static int key_server_local_resources_folder_redirection = 2131952086;
    public static int key_server_local_resources_redirect_camera = 2131952087;
    public static int key_server_local_resources_redirect_mail = 2131952088;
    public static int key_server_local_resources_redirect_pen = 2131952089;
    public static int key_server_local_resources_redirect_urls = 2131952090;
    public static int key_server_other = 2131952091;
    public static int key_server_other_connect_to_console = 2131952092;
    public static int key_server_other_network_level_auth = 2131952093;
    public static int key_server_other_override_device_name = 2131952094;
    public static int key_server_other_pre_win2K_login = 2131952095;
    public static int key_server_password = 2131952096;
    /**
     * Values 2131952097 to 2131952100 are skipped here, so key_server_port starts a second
     * contiguous run that climbs by one to 2131952117 at key_server_username.
     */
    public static int key_server_port = 2131952101;
    public static int key_server_printing = 2131952102;
    public static int key_server_printing_custom_printer_name = 2131952103;
    public static int key_server_printing_default_category = 2131952104;
    public static int key_server_printing_default_printer = 2131952105;
    public static int key_server_printing_match_exact_explanation = 2131952106;
    public static int key_server_printing_match_exact_printer_name = 2131952107;
    public static int key_server_printing_mode = 2131952108;
    /**
     * The proxy entries sit together at 2131952109 to 2131952112, sorted by the text after the
     * proxy_ prefix.
     */
    public static int key_server_proxy_address = 2131952109;
    public static int key_server_proxy_auth = 2131952110;
    public static int key_server_proxy_port = 2131952111;
    public static int key_server_proxy_server_type = 2131952112;
    public static int key_server_root = 2131952113;
    public static int key_server_secondary_address = 2131952114;
    public static int key_server_sound_input = 2131952115;
    public static int key_server_sound_output = 2131952116;
    public static int key_server_username = 2131952117;
}
