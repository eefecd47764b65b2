/*
 * Holds integer view identifiers in public static fields, so that other code can look views up by
 * a named field instead of a raw number. The static initializer gives each field its value when
 * the class is first initialized. Every declared field is assigned exactly once, and no two fields
 * share a value. Related names often sit on consecutive numbers, as the groups traced below show.
 */
package unnamed;

public final class ViewIds3 {
    /**
     * The fields are not final, so any code can overwrite them. Because they are not compile-time
     * constants, javac does not inline them into callers, and they cannot serve as switch case
     * labels.
     */
    public static int folder_redirection_folder_icon;
    public static int folder_redirection_folder_icon_description;
    public static int general_category_container;
    public static int height_value;
    public static int key_desktop_background_delimiter;
    public static int key_desktop_composition_delimiter;
    public static int key_font_smoothing_delimiter;
    public static int key_menu_animation_delimiter;
    public static int key_server_connection_external_change_password_delimiter;
    public static int key_server_connection_mfa_delimiter;
    public static int key_server_connection_mode_delimiter;
    public static int key_server_connection_reconnect_delimiter;
    public static int key_server_connection_secure_delimiter;
    public static int key_server_display_resolution_add_custom_delimiter;
    public static int key_server_display_resolution_best_delimiter;
    public static int key_server_display_resolution_best_spacer;
    public static int key_server_display_resolution_custom_category;
    public static int key_server_display_resolution_custom_delimiter_1;
    public static int key_server_display_resolution_custom_delimiter_2;
    public static int key_server_display_resolution_custom_delimiter_3;
    public static int key_server_display_resolution_custom_delimiter_4;
    public static int key_server_display_resolution_custom_delimiter_5;
    public static int key_server_display_resolution_custom_width_height;
    public static int key_server_display_resolution_more_delimiter;
    public static int key_server_display_resolution_more_spacer;
    public static int key_server_display_use_external_delimiter;
    public static int key_server_local_resources_audio_redirection_category;
    public static int key_server_local_resources_folder_redirection_category;
    public static int key_server_local_resources_folder_redirection_delimiter;
    public static int key_server_other_connect_to_console_delimiter;
    public static int key_server_policy_info_delimiter;
    public static int key_server_printing_delimiter;
    public static int key_server_proxy_address;
    public static int key_server_proxy_address_delimiter;
    public static int key_server_proxy_auth_delimiter;
    public static int key_server_proxy_port_delimiter;
    public static int key_server_secondary_address_delimiter;
    public static int key_themes_delimiter;
    public static int key_window_dragging_delimiter;
    public static int list_container;
    public static int nestedScrollView;
    public static int preference_container;
    public static int radio_item_button;
    public static int scrollView;
    public static int server_advanced_category;
    public static int server_connection_category;
    public static int view_address;
    public static int view_address_container;
    public static int view_checkbox;
    public static int view_connection_mode;
    public static int view_dialog_password;
    public static int view_dialog_password_container;
    public static int view_dialog_reuse_connection_credentials;
    public static int view_dialog_username;
    public static int view_dialog_username_container;
    public static int view_empty_list;
    public static int view_footer;
    public static int view_manual_drag;
    public static int view_port;
    public static int view_port_container;
    public static int view_secondary_addresses_list;
    public static int view_secure_connection;
    public static int view_summary;
    public static int view_title;
    public static int width_value;

    static {
        // Reading any field triggers class initialization first, so callers never see these fields
        // at their default of zero. The assignments are independent of each other, so their order
        // here, which differs from the declaration order, does not affect the results.
        list_container = 2131362135;
        radio_item_button = 2131362298;
        view_checkbox = 2131362481;
        general_category_container = 2131362043;
        width_value = 2131362733;
        height_value = 2131362053;
        folder_redirection_folder_icon = 2131362037;
        folder_redirection_folder_icon_description = 2131362038;
        preference_container = 2131362288;
        scrollView = 2131362321;
        view_title = 2131362710;
        view_summary = 2131362696;
        view_footer = 2131362598;
        server_connection_category = 2131362351;
        nestedScrollView = 2131362238;
        // The five connection keys take consecutive values in name order: external_change_password
        // is 2131362090, then mfa, mode and reconnect, and secure is 2131362094.
        key_server_connection_secure_delimiter = 2131362094;
        view_secure_connection = 2131362679;
        key_server_connection_mode_delimiter = 2131362092;
        view_connection_mode = 2131362489;
        key_server_connection_mfa_delimiter = 2131362091;
        key_server_connection_reconnect_delimiter = 2131362093;
        key_server_connection_external_change_password_delimiter = 2131362090;
        key_server_other_connect_to_console_delimiter = 2131362111;
        key_server_secondary_address_delimiter = 2131362118;
        view_secondary_addresses_list = 2131362678;
        key_server_policy_info_delimiter = 2131362112;
        server_advanced_category = 2131362350;
        // The display-resolution keys run without a gap from add_custom_delimiter at 2131362095 to
        // use_external_delimiter at 2131362107, also in name order.
        key_server_display_resolution_more_delimiter = 2131362105;
        key_server_display_resolution_more_spacer = 2131362106;
        key_server_display_resolution_add_custom_delimiter = 2131362095;
        key_server_display_resolution_custom_category = 2131362098;
        // delimiter_1 is 2131362099, and each higher suffix adds one, up to delimiter_5 at
        // 2131362103. custom_width_height follows at 2131362104.
        key_server_display_resolution_custom_delimiter_1 = 2131362099;
        key_server_display_resolution_custom_width_height = 2131362104;
        key_server_display_resolution_custom_delimiter_2 = 2131362100;
        key_server_display_resolution_custom_delimiter_3 = 2131362101;
        key_server_display_resolution_custom_delimiter_4 = 2131362102;
        key_server_display_resolution_custom_delimiter_5 = 2131362103;
        key_server_display_resolution_best_delimiter = 2131362096;
        key_server_display_resolution_best_spacer = 2131362097;
        key_server_display_use_external_delimiter = 2131362107;
        key_server_printing_delimiter = 2131362113;
        view_empty_list = 2131362582;
        // The audio category at 2131362108 and the two folder-redirection ids at 2131362109 and
        // 2131362110 continue the same consecutive run.
        key_server_local_resources_folder_redirection_category = 2131362109;
        key_server_local_resources_folder_redirection_delimiter = 2131362110;
        key_server_local_resources_audio_redirection_category = 2131362108;
        // Background, composition and font smoothing take 2131362085, 2131362086 and 2131362087.
        key_desktop_background_delimiter = 2131362085;
        key_font_smoothing_delimiter = 2131362087;
        key_desktop_composition_delimiter = 2131362086;
        key_window_dragging_delimiter = 2131362120;
        key_menu_animation_delimiter = 2131362089;
        key_themes_delimiter = 2131362119;
        view_manual_drag = 2131362635;
        // Each container id is its field's id plus one: address is 2131362471 and its container is
        // 2131362472, and port is 2131362659 and its container is 2131362660.
        view_address_container = 2131362472;
        view_address = 2131362471;
        view_port_container = 2131362660;
        view_port = 2131362659;
        // The same plus-one pairing holds for the dialog fields: username is 2131362563 with its
        // container at 2131362564, and password is 2131362552 with its container at 2131362553.
        view_dialog_username_container = 2131362564;
        view_dialog_username = 2131362563;
        view_dialog_password_container = 2131362553;
        view_dialog_password = 2131362552;
        view_dialog_reuse_connection_credentials = 2131362556;
        // The proxy keys span 2131362114 to 2131362117 in name order: address, address_delimiter,
        // auth_delimiter, port_delimiter.
        key_server_proxy_address = 2131362114;
        key_server_proxy_address_delimiter = 2131362115;
        key_server_proxy_port_delimiter = 2131362117;
        key_server_proxy_auth_delimiter = 2131362116;
    }
}
