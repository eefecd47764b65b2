/*
 * Holds a flat table of named int identifiers as public static fields of one final class, so other
 * code reads them as StringResourceIds.name and passes the number on. The class has no methods;
 * its only work is static initialization, which assigns each field its literal top to bottom the
 * first time the class is actively used, and since no field refers to another, that order does not
 * change any value. Because the fields are not final, they are not compile-time constants: each
 * read fetches the field at run time, any code may overwrite one, and none can be a switch case
 * label. Down the list the values strictly increase, so no two fields share a number, and they
 * move up mostly by one, with gaps left at numbers no field holds.
 */
package unnamed;

/**
 * Declared final with no explicit constructor, so it cannot be subclassed, yet Java still supplies
 * a public no-argument constructor. An instance would carry nothing, because every field is static
 * and belongs to the class. Since the fields are not constant variables, the Java language does
 * not copy their values into the classes that use them: a caller naming dialog_ok reads the field
 * when it runs, so a new value placed here reaches callers without recompiling them, while
 * renaming or removing a field breaks every caller that names it.
 */
public final class StringResourceIds {
    /**
     * Lowest value in the class, 2131951616, with the next field one higher at 2131951617. Every
     * value fits in a 32-bit int: the highest, 2131952843 on the last field, sits 15,530,804 below
     * Integer.MAX_VALUE 2147483647, so adding an offset up to that size to any value here stays
     * positive instead of wrapping to a negative number.
     */
    public static int ab_servers_edit_title = 2131951616;
    public static int ab_servers_title = 2131951617;
    /**
     * Jumps from 2131951617 to 2131951645, a step of 28, so the 27 numbers in between belong to no
     * field here. Code that compares an incoming int against these fields finds no match for any
     * of them.
     */
    public static int activate_token_dialog_title = 2131951645;
    /**
     * Three more numbers, 2131951646 to 2131951648, are skipped before this field at 2131951649.
     * That makes 30 unused numbers before the ninth field, which shows that a value cannot be
     * worked out from a field's position in the list.
     */
    public static int app_launcher = 2131951649;
    public static int app_name = 2131951650;
    public static int app_settings = 2131951651;
    /**
     * The three arrow_ fields hold 2131951653 to 2131951655 and the three back_ fields hold
     * 2131951657 to 2131951659. 2131951656, between the two groups, is held by no field. Within
     * each group, the digit at the end of the name matches one step in value, so arrow_1 + 2
     * equals arrow_3, but nothing in the class enforces that.
     */
    public static int arrow_1 = 2131951653;
    public static int arrow_2 = 2131951654;
    public static int arrow_3 = 2131951655;
    public static int back_1 = 2131951657;
    public static int back_2 = 2131951658;
    public static int back_3 = 2131951659;
    public static int background_service_description = 2131951660;
    public static int biometric_auth_title = 2131951661;
    /**
     * After biometric_auth_title at 2131951661, twelve numbers, 2131951662 to 2131951673, go
     * unused. From this field down to change_password_title, 42 fields then hold the 42
     * consecutive values 2131951674 to 2131951715 with no gap. The six cep_ fields open that run,
     * and cep_url holds only the int 2131951679, like every other field here.
     */
    public static int cep_opt_in_message = 2131951674;
    public static int cep_opt_in_negative_button = 2131951675;
    public static int cep_opt_in_positive_button = 2131951676;
    public static int cep_opt_in_title = 2131951677;
    public static int cep_privacy_link_formatted = 2131951678;
    public static int cep_url = 2131951679;
    /**
     * Thirty cert_viewer_ fields hold 2131951680 to 2131951709, one apart each. Many of the names
     * end in an underscore, such as cert_viewer_algorithm_. The underscore is part of the Java
     * identifier, so cert_viewer_algorithm without it does not compile, and cert_viewer_version_
     * (2131951709) is a different field from cert_viewer_certificate_version (2131951682).
     */
    public static int cert_viewer_algorithm_ = 2131951680;
    public static int cert_viewer_certificate_information = 2131951681;
    public static int cert_viewer_certificate_version = 2131951682;
    public static int cert_viewer_common_name_ = 2131951683;
    public static int cert_viewer_country_ = 2131951684;
    public static int cert_viewer_critical_ = 2131951685;
    public static int cert_viewer_data_ = 2131951686;
    public static int cert_viewer_digest_ = 2131951687;
    public static int cert_viewer_extension_ = 2131951688;
    public static int cert_viewer_extensions = 2131951689;
    public static int cert_viewer_issuer_information = 2131951690;
    /**
     * The five cert_viewer_key_alg_ fields run from 2131951691 to 2131951695 in name order: dh,
     * dsa, ec, opaque, rsa. The class has no methods, so a caller that picks one of them from some
     * other value has to write that mapping itself, case by case.
     */
    public static int cert_viewer_key_alg_dh = 2131951691;
    public static int cert_viewer_key_alg_dsa = 2131951692;
    public static int cert_viewer_key_alg_ec = 2131951693;
    public static int cert_viewer_key_alg_opaque = 2131951694;
    public static int cert_viewer_key_alg_rsa = 2131951695;
    public static int cert_viewer_large_byte_array = 2131951696;
    public static int cert_viewer_length_ = 2131951697;
    public static int cert_viewer_organization_ = 2131951698;
    public static int cert_viewer_public_key = 2131951699;
    public static int cert_viewer_serial_number_ = 2131951700;
    public static int cert_viewer_size_in_bits = 2131951701;
    public static int cert_viewer_state_province_ = 2131951702;
    public static int cert_viewer_subject_information = 2131951703;
    public static int cert_viewer_town_ = 2131951704;
    public static int cert_viewer_unit_ = 2131951705;
    public static int cert_viewer_validity = 2131951706;
    public static int cert_viewer_validity_from_ = 2131951707;
    public static int cert_viewer_validity_until_ = 2131951708;
    public static int cert_viewer_version_ = 2131951709;
    /**
     * certificate sits at 2131951710 because the fields are ordered by name and the values follow
     * that order. It lies one past cert_viewer_version_ at 2131951709 and one below
     * change_password_confirm_password at 2131951711.
     */
    public static int certificate = 2131951710;
    public static int change_password_confirm_password = 2131951711;
    public static int change_password_domain = 2131951712;
    public static int change_password_new_password = 2131951713;
    public static int change_password_old_password = 2131951714;
    public static int change_password_title = 2131951715;
    /**
     * After change_password_title at 2131951715, the next value is 2131951719, so 2131951716 to
     * 2131951718 have no field. connection_conflict_explanation on the next line then skips four
     * more, 2131951720 to 2131951723.
     */
    public static int choose_email_application = 2131951719;
    public static int connection_conflict_explanation = 2131951724;
    public static int connection_saved = 2131951725;
    /**
     * Despite the name, this field holds 2131951726, one above connection_saved, and so follows
     * the same numbering as every other identifier in the class. Nothing in this class links the
     * number to any timeout.
     */
    public static int connection_timeout_value = 2131951726;
    public static int create_otp_account_dialog_title = 2131951729;
    public static int create_rdp_connection_button = 2131951730;
    /**
     * cross_1 to cross_3 (2131951731 to 2131951733) run straight into the five dashboard_ fields
     * (2131951734 to 2131951738), making one unbroken run of eight. The similarly named
     * path_cross_1 to path_cross_3 far below hold 2131952350 to 2131952352 and are separate
     * values.
     */
    public static int cross_1 = 2131951731;
    public static int cross_2 = 2131951732;
    public static int cross_3 = 2131951733;
    public static int dashboard_all_apps = 2131951734;
    public static int dashboard_favorites = 2131951735;
    public static int dashboard_new_folder = 2131951736;
    public static int dashboard_no_apps_instructions = 2131951737;
    public static int dashboard_no_favorites_instructions = 2131951738;
    /**
     * Two numbers, 2131951739 and 2131951740, are skipped after
     * dashboard_no_favorites_instructions. default_technical_data_text two lines down then skips
     * 2131951743, one more.
     */
    public static int default_feedback_message = 2131951741;
    public static int default_feedback_subject = 2131951742;
    public static int default_technical_data_text = 2131951744;
    public static int description_application_icon = 2131951745;
    public static int desktop_disconnected_text = 2131951746;
    public static int desktop_disconnected_title = 2131951747;
    /**
     * Forty-three dialog_ fields take the consecutive values 2131951748 to 2131951790, starting
     * with dialog_abort and ending with dialog_yes. The fields are not final, so they are not
     * constant expressions, and a switch statement cannot use dialog_yes or dialog_no as case
     * labels. Code that tells them apart by value must test with == against each field.
     */
    public static int dialog_abort = 2131951748;
    public static int dialog_accept = 2131951749;
    public static int dialog_back = 2131951750;
    public static int dialog_cancel = 2131951751;
    public static int dialog_cant_find_server_connection_error_message = 2131951752;
    public static int dialog_cant_find_server_connection_error_title = 2131951753;
    public static int dialog_change = 2131951754;
    public static int dialog_choose_applications = 2131951755;
    public static int dialog_close = 2131951756;
    /**
     * dialog_compatibility_warning_read_more (2131951759) and dialog_read_more (2131951777) are
     * separate fields 18 apart. Swapping one name for the other silently changes the number a
     * caller passes on, with no compile error.
     */
    public static int dialog_compatibility_warning_black_list = 2131951757;
    public static int dialog_compatibility_warning_grey_list = 2131951758;
    public static int dialog_compatibility_warning_read_more = 2131951759;
    public static int dialog_confirmation = 2131951760;
    public static int dialog_connect = 2131951761;
    public static int dialog_continue = 2131951762;
    public static int dialog_delete_license_and_reconnect = 2131951763;
    public static int dialog_disconnect = 2131951764;
    public static int dialog_done = 2131951765;
    public static int dialog_download = 2131951766;
    public static int dialog_ignore = 2131951767;
    public static int dialog_keep_current = 2131951768;
    public static int dialog_learn_more = 2131951769;
    public static int dialog_login = 2131951770;
    public static int dialog_next = 2131951771;
    public static int dialog_no = 2131951772;
    public static int dialog_ok = 2131951773;
    public static int dialog_overwrite = 2131951774;
    public static int dialog_progress = 2131951775;
    public static int dialog_quit = 2131951776;
    public static int dialog_read_more = 2131951777;
    public static int dialog_read_now = 2131951778;
    public static int dialog_reconnect = 2131951779;
    public static int dialog_remove = 2131951780;
    public static int dialog_report_a_problem = 2131951781;
    public static int dialog_reset = 2131951782;
    public static int dialog_restore = 2131951783;
    public static int dialog_retry = 2131951784;
    public static int dialog_save = 2131951785;
    public static int dialog_server_login_error = 2131951786;
    public static int dialog_server_login_wrong_credentials = 2131951787;
    public static int dialog_set_path = 2131951788;
    public static int dialog_verifying = 2131951789;
    public static int dialog_yes = 2131951790;
    /**
     * discard_server_connections_changes_message at 2131951791 carries on one past dialog_yes at
     * 2131951790, so the dialog_ run and the names that follow it in alphabetical order share one
     * consecutive stretch up to 2131951796.
     */
    public static int discard_server_connections_changes_message = 2131951791;
    public static int disconnect_confirmation_message = 2131951792;
    public static int disconnected_reason_another_client_message = 2131951793;
    public static int disconnected_reason_message = 2131951794;
    public static int disconnected_reason_title = 2131951795;
    public static int drive_redirection_invalid_path = 2131951796;
    /**
     * dumbo_mouse_zoom_text holds 2131951798. 2131951797, between it and
     * drive_redirection_invalid_path at 2131951796, has no field.
     */
    public static int dumbo_mouse_zoom_text = 2131951798;
    public static int email_or_address_not_valid = 2131951799;
    public static int email_or_server_address_caption = 2131951800;
    public static int email_or_server_address_hint = 2131951801;
    /**
     * The field named empty holds the non-zero int 2131951802, like any other field. While it
     * keeps its initial value, a test such as id == 0 never matches it, so it cannot stand in for
     * a missing identifier.
     */
    public static int empty = 2131951802;
    public static int enter_password_each_time = 2131951803;
    /**
     * The nine enter_pin_ fields hold 2131951804 to 2131951812. Together with the five fields
     * above, starting at email_or_address_not_valid at 2131951799, they form a run of 14
     * consecutive values. The 4 in enter_pin_exactly_4_digits is part of its name only; its value
     * is 2131951808.
     */
    public static int enter_pin_choose = 2131951804;
    public static int enter_pin_confirm = 2131951805;
    public static int enter_pin_enter = 2131951806;
    public static int enter_pin_enter_or_fingerprint = 2131951807;
    public static int enter_pin_exactly_4_digits = 2131951808;
    public static int enter_pin_incorrect = 2131951809;
    public static int enter_pin_incorrect_fingerprint = 2131951810;
    public static int enter_pin_mismatch = 2131951811;
    public static int enter_pin_title = 2131951812;
    /**
     * The error_ fields start at 2131951814, one past an unused 2131951813. They skip 2131951820
     * between error_fullname_empty and error_mobile_no_empty, so thirteen error_ fields span
     * fourteen numbers, ending at 2131951827.
     */
    public static int error_activation_code_empty = 2131951814;
    public static int error_collecting_technical_data = 2131951815;
    public static int error_different_passwords = 2131951816;
    public static int error_domain_empty = 2131951817;
    public static int error_email_empty = 2131951818;
    public static int error_fullname_empty = 2131951819;
    public static int error_mobile_no_empty = 2131951821;
    public static int error_open_browser = 2131951822;
    public static int error_otp_empty = 2131951823;
    public static int error_otp_is_too_short = 2131951824;
    public static int error_password_empty = 2131951825;
    public static int error_unexpected = 2131951826;
    public static int error_username_empty = 2131951827;
    /**
     * external_change_password_ fields hold 2131951830 to 2131951833, after 2131951828 and
     * 2131951829 go unused. Six more numbers, 2131951834 to 2131951839, are then skipped before
     * the files_ block.
     */
    public static int external_change_password_change_button = 2131951830;
    public static int external_change_password_force_message = 2131951831;
    public static int external_change_password_message = 2131951832;
    public static int external_change_password_summary = 2131951833;
    /**
     * The 120 files_ fields hold the consecutive values 2131951840 through 2131951959, from
     * files_add_cloud to files_use_offline_complete_message. Because the run has no gap, the field
     * at position n in it (counting from 0) holds 2131951840 + n; files_copy, at position 12,
     * holds 2131951852.
     */
    public static int files_add_cloud = 2131951840;
    public static int files_category_cloud = 2131951841;
    public static int files_category_devices = 2131951842;
    public static int files_category_favorites = 2131951843;
    public static int files_category_library = 2131951844;
    public static int files_category_local = 2131951845;
    public static int files_category_remote = 2131951846;
    public static int files_category_shared = 2131951847;
    public static int files_cloud_already_mounted = 2131951848;
    /**
     * The three files_cloud_..._name fields hold 2131951849 to 2131951851. Each is a separate int,
     * and the class offers no array or list, so code that walks over them has to name each field
     * itself.
     */
    public static int files_cloud_dropbox_name = 2131951849;
    public static int files_cloud_googledrive_name = 2131951850;
    public static int files_cloud_onedrive_name = 2131951851;
    /**
     * files_copy_* (2131951852 to 2131951858) and files_move_* (2131951892 to 2131951898) are
     * parallel sets of seven whose values differ by exactly 40 at each matching name; for example,
     * files_copy_error is 2131951854 and files_move_error is 2131951894. Nothing in the class ties
     * the two sets together beyond those values.
     */
    public static int files_copy = 2131951852;
    public static int files_copy_already_exists_message = 2131951853;
    public static int files_copy_error = 2131951854;
    public static int files_copy_notification_complete = 2131951855;
    public static int files_copy_notification_conflict = 2131951856;
    public static int files_copy_notification_progress = 2131951857;
    public static int files_copy_title = 2131951858;
    public static int files_create_folder = 2131951859;
    public static int files_create_folder_create = 2131951860;
    public static int files_create_folder_creating = 2131951861;
    public static int files_create_folder_default_value = 2131951862;
    public static int files_create_folder_title = 2131951863;
    public static int files_drag_and_drop_copy_items = 2131951864;
    public static int files_drag_and_drop_move_items = 2131951865;
    public static int files_empty_list = 2131951866;
    public static int files_error_access_denied = 2131951867;
    public static int files_error_folder_already_exists = 2131951868;
    public static int files_error_host_not_logged_in_message = 2131951869;
    public static int files_error_importing_files = 2131951870;
    public static int files_error_item_already_exists = 2131951871;
    public static int files_error_paste_into_itself = 2131951872;
    public static int files_folder_create_error = 2131951873;
    public static int files_host_connected = 2131951874;
    public static int files_host_connecting = 2131951875;
    public static int files_host_offline = 2131951876;
    public static int files_host_online = 2131951877;
    public static int files_host_reconnecting = 2131951878;
    public static int files_importing_files = 2131951879;
    public static int files_invalid_folder_name = 2131951880;
    public static int files_local_filesystem_name = 2131951881;
    /**
     * files_menu_create_folder (2131951882) and files_create_folder (2131951859) are different
     * fields. Likewise files_menu_select_all (2131951886) and menu_select_all (2131952218) lie 332
     * apart, and files_menu_paste (2131951883) is not files_paste (2131951904). The prefix decides
     * which number a caller gets.
     */
    public static int files_menu_create_folder = 2131951882;
    public static int files_menu_paste = 2131951883;
    public static int files_menu_photo = 2131951884;
    public static int files_menu_select = 2131951885;
    public static int files_menu_select_all = 2131951886;
    public static int files_menu_select_none = 2131951887;
    public static int files_menu_share = 2131951888;
    public static int files_menu_sort = 2131951889;
    public static int files_menu_unmount = 2131951890;
    public static int files_menu_use_offline = 2131951891;
    public static int files_move = 2131951892;
    public static int files_move_already_exists_message = 2131951893;
    public static int files_move_error = 2131951894;
    public static int files_move_notification_complete = 2131951895;
    public static int files_move_notification_conflict = 2131951896;
    public static int files_move_notification_progress = 2131951897;
    public static int files_move_title = 2131951898;
    public static int files_no_preview_available = 2131951899;
    public static int files_open_with = 2131951900;
    public static int files_open_with_error_no_applications = 2131951901;
    public static int files_open_with_local_message = 2131951902;
    public static int files_open_with_title = 2131951903;
    public static int files_paste = 2131951904;
    public static int files_paste_apply_to_all = 2131951905;
    public static int files_paste_keep_both = 2131951906;
    public static int files_paste_replace = 2131951907;
    public static int files_prepare_sharing_title = 2131951908;
    public static int files_preview_date_modified = 2131951909;
    public static int files_preview_launch = 2131951910;
    public static int files_preview_open_with = 2131951911;
    public static int files_preview_overflow_date_modified = 2131951912;
    public static int files_preview_overflow_size = 2131951913;
    public static int files_preview_remove_error = 2131951914;
    public static int files_preview_remove_message = 2131951915;
    public static int files_preview_remove_removing = 2131951916;
    public static int files_preview_size = 2131951917;
    public static int files_remove = 2131951918;
    public static int files_remove_error = 2131951919;
    public static int files_remove_message = 2131951920;
    public static int files_remove_removing = 2131951921;
    public static int files_rename = 2131951922;
    public static int files_rename_button = 2131951923;
    public static int files_rename_error = 2131951924;
    public static int files_rename_progress = 2131951925;
    public static int files_rename_title = 2131951926;
    public static int files_search_hint = 2131951927;
    public static int files_search_location_everywhere = 2131951928;
    public static int files_search_result_nothing_found = 2131951929;
    public static int files_search_results_title = 2131951930;
    public static int files_select_photo = 2131951931;
    public static int files_selected = 2131951932;
    public static int files_share_link = 2131951933;
    public static int files_share_link_copied = 2131951934;
    public static int files_share_link_copy = 2131951935;
    public static int files_share_link_dialog_copy = 2131951936;
    public static int files_share_link_dialog_message = 2131951937;
    public static int files_share_link_dialog_share = 2131951938;
    public static int files_share_link_error = 2131951939;
    /**
     * The four files_share_link_menu_ fields sort by suffix: expires at 2131951940, expires_never
     * at 2131951941, limit at 2131951942 and no_limit at 2131951943. Each plain name is directly
     * followed by its negated twin, but only because of name order.
     */
    public static int files_share_link_menu_expires = 2131951940;
    public static int files_share_link_menu_expires_never = 2131951941;
    public static int files_share_link_menu_limit = 2131951942;
    public static int files_share_link_menu_no_limit = 2131951943;
    public static int files_share_link_remove = 2131951944;
    public static int files_share_link_share = 2131951945;
    public static int files_share_notification_text_multiple = 2131951946;
    public static int files_share_notification_text_single = 2131951947;
    public static int files_share_title = 2131951948;
    public static int files_shared_link_error_subscription_expired_title = 2131951949;
    public static int files_sort_date = 2131951950;
    public static int files_sort_kind = 2131951951;
    public static int files_sort_name = 2131951952;
    public static int files_sort_size = 2131951953;
    public static int files_sort_title = 2131951954;
    /**
     * files_tap_to_exit (2131951955) and gestures_tutorial_tap_to_exit (2131951999) share a suffix
     * but are separate fields, 44 apart.
     */
    public static int files_tap_to_exit = 2131951955;
    public static int files_title = 2131951956;
    public static int files_unshare_link_error = 2131951957;
    public static int files_up_to = 2131951958;
    public static int files_use_offline_complete_message = 2131951959;
    /**
     * The files_ run ends at 2131951959, and fragment_signin_or picks up at 2131951967, leaving
     * seven numbers, 2131951960 to 2131951966, with no field.
     */
    public static int fragment_signin_or = 2131951967;
    public static int fragment_signin_register = 2131951968;
    public static int fragment_signin_signin = 2131951969;
    /**
     * front_camera holds 2131951970, while rear_camera sits far down at 2131952524, 554 higher.
     * Name order places the two apart, so they do not form an adjacent pair.
     */
    public static int front_camera = 2131951970;
    public static int full_app_name = 2131951971;
    /**
     * After 2131951972 to 2131951974 go unused, 53 fields from gestures_tutorial_auto_show down to
     * hidden_password hold the consecutive values 2131951975 to 2131952027. That run spans the
     * gestures_tutorial_ fields, the group fields and the help_ fields.
     */
    public static int gestures_tutorial_auto_show = 2131951975;
    public static int gestures_tutorial_button_video = 2131951976;
    public static int gestures_tutorial_control_click = 2131951977;
    public static int gestures_tutorial_control_release = 2131951978;
    public static int gestures_tutorial_drag_drop = 2131951979;
    public static int gestures_tutorial_drag_hold = 2131951980;
    public static int gestures_tutorial_drag_to_scroll = 2131951981;
    public static int gestures_tutorial_hold_hold = 2131951982;
    public static int gestures_tutorial_hold_longer = 2131951983;
    public static int gestures_tutorial_hold_magnify = 2131951984;
    public static int gestures_tutorial_loading = 2131951985;
    public static int gestures_tutorial_mouse_choose = 2131951986;
    public static int gestures_tutorial_mouse_dumbo = 2131951987;
    public static int gestures_tutorial_mouse_pointer = 2131951988;
    /**
     * gestures_tutorial_mouse_text3 to gestures_tutorial_mouse_text5 hold 2131951989 to
     * 2131951991. No mouse_text1 or mouse_text2 field exists in the class, so code that loops from
     * 1 to 5 over these names has nothing to find for the first two.
     */
    public static int gestures_tutorial_mouse_text3 = 2131951989;
    public static int gestures_tutorial_mouse_text4 = 2131951990;
    public static int gestures_tutorial_mouse_text5 = 2131951991;
    public static int gestures_tutorial_tap_and_hold = 2131951992;
    public static int gestures_tutorial_tap_click = 2131951993;
    public static int gestures_tutorial_tap_drag = 2131951994;
    public static int gestures_tutorial_tap_right_click = 2131951995;
    public static int gestures_tutorial_tap_scroll = 2131951996;
    public static int gestures_tutorial_tap_tap = 2131951997;
    public static int gestures_tutorial_tap_to_click = 2131951998;
    public static int gestures_tutorial_tap_to_exit = 2131951999;
    public static int gestures_tutorial_tap_two_tap = 2131952000;
    public static int gestures_tutorial_text_menu = 2131952001;
    public static int gestures_tutorial_text_release = 2131952002;
    public static int gestures_tutorial_title_advanced = 2131952003;
    public static int gestures_tutorial_title_basic = 2131952004;
    public static int gestures_tutorial_title_mouse = 2131952005;
    public static int gestures_tutorial_title_toolbar = 2131952006;
    public static int gestures_tutorial_toolbar_applauncher = 2131952007;
    public static int gestures_tutorial_toolbar_applications = 2131952008;
    public static int gestures_tutorial_toolbar_disconnect = 2131952009;
    public static int gestures_tutorial_toolbar_files = 2131952010;
    public static int gestures_tutorial_toolbar_keyboard = 2131952011;
    public static int gestures_tutorial_toolbar_settings = 2131952012;
    public static int gestures_tutorial_toolbar_windows = 2131952013;
    public static int gestures_tutorial_two_finger_tap = 2131952014;
    public static int gestures_tutorial_video_error = 2131952015;
    public static int gestures_tutorial_watch_again = 2131952016;
    public static int google_play_services_unsupported = 2131952017;
    /**
     * groupArrowCross, groupBack and groupCrossSmall (2131952018 to 2131952020) use mixed case,
     * unlike their neighbours. Java identifiers are case-sensitive, so group_arrow_cross or
     * grouparrowcross does not resolve to these fields.
     */
    public static int groupArrowCross = 2131952018;
    public static int groupBack = 2131952019;
    public static int groupCrossSmall = 2131952020;
    public static int help_category_faq = 2131952021;
    public static int help_introductory_video = 2131952022;
    public static int help_kb_article_title = 2131952023;
    public static int help_other_issues = 2131952024;
    public static int help_title = 2131952025;
    public static int help_using_gestures = 2131952026;
    public static int hidden_password = 2131952027;
    /**
     * 2131952028 and 2131952029 are skipped before the import_settings_alert_ fields, which hold
     * 2131952030 to 2131952032. 2131952034 and 2131952035 are skipped again before
     * instructions_sent.
     */
    public static int import_settings_alert_message = 2131952030;
    public static int import_settings_alert_positive = 2131952031;
    public static int import_settings_alert_title = 2131952032;
    public static int import_to_folder = 2131952033;
    public static int instructions_sent = 2131952036;
    public static int invalid_email_format_error = 2131952037;
    public static int invalid_server_format_error = 2131952038;
    /**
     * The step from invalid_server_format_error at 2131952038 to this field at 2131952148 is 110,
     * so 109 numbers have no field. It is the widest gap between neighbouring fields anywhere in
     * the class.
     */
    public static int launch_action_name = 2131952148;
    public static int local_app_launch_error = 2131952149;
    public static int logon_dialog_title = 2131952150;
    /**
     * maintenance_mode_postfix at 2131952168 follows 17 unused numbers, 2131952151 to 2131952167.
     * Another 23, 2131952169 to 2131952191, lie unused before menu_add_app.
     */
    public static int maintenance_mode_postfix = 2131952168;
    /**
     * Sixty-one fields, from menu_add_app to mfa_registration_tab_on_another_device_item_4, hold
     * the consecutive values 2131952192 to 2131952252. That run covers the menu_, message_ and
     * mfa_registration_ groups.
     */
    public static int menu_add_app = 2131952192;
    public static int menu_add_app_to_favs = 2131952193;
    public static int menu_add_server = 2131952194;
    public static int menu_change_password = 2131952195;
    public static int menu_create_shortcut = 2131952196;
    public static int menu_deselect_all = 2131952197;
    public static int menu_edit = 2131952198;
    public static int menu_edit_app_launcher = 2131952199;
    public static int menu_edit_connections = 2131952200;
    public static int menu_edit_resolution_title = 2131952201;
    public static int menu_feedback_feedback = 2131952202;
    public static int menu_feedback_troubleshooting = 2131952203;
    public static int menu_feedback_tutorial = 2131952204;
    public static int menu_files = 2131952205;
    public static int menu_help = 2131952206;
    public static int menu_import_files = 2131952207;
    public static int menu_import_folder = 2131952208;
    public static int menu_import_settings = 2131952209;
    /**
     * menu_logoff (2131952210) and menu_logout (2131952211) are adjacent and differ by one word
     * ending and by one in value. A typo between the two still compiles and yields the
     * neighbouring number.
     */
    public static int menu_logoff = 2131952210;
    public static int menu_logout = 2131952211;
    public static int menu_refresh = 2131952212;
    public static int menu_remove = 2131952213;
    public static int menu_remove_app = 2131952214;
    public static int menu_remove_app_from_favs = 2131952215;
    public static int menu_rename = 2131952216;
    public static int menu_search = 2131952217;
    public static int menu_select_all = 2131952218;
    public static int menu_settings = 2131952219;
    public static int menu_share = 2131952220;
    public static int menu_share_connections = 2131952221;
    public static int menu_switch_to_grid_view = 2131952222;
    public static int menu_switch_to_list_view = 2131952223;
    public static int menu_task_switcher = 2131952224;
    /**
     * message_confirm_hidden_messages_resetting (2131952229) and message_hidden_messages_reseted
     * (2131952230) are adjacent. The second name must be written exactly as it is declared here;
     * any other spelling does not compile.
     */
    public static int message_back_disabled = 2131952225;
    public static int message_camera_denied = 2131952226;
    public static int message_certificates_cleared = 2131952227;
    public static int message_confirm_certificates_clearing = 2131952228;
    public static int message_confirm_hidden_messages_resetting = 2131952229;
    public static int message_hidden_messages_reseted = 2131952230;
    public static int message_record_audio_denied = 2131952231;
    public static int message_storage_denied = 2131952232;
    public static int message_technical_data_collected = 2131952233;
    public static int mfa_registration_configure_it_automatically = 2131952234;
    public static int mfa_registration_configure_manually = 2131952235;
    public static int mfa_registration_configure_on_another_device = 2131952236;
    public static int mfa_registration_install_auth_app = 2131952237;
    public static int mfa_registration_secret_key_copied = 2131952238;
    public static int mfa_registration_tab_auto_item_1 = 2131952239;
    public static int mfa_registration_tab_auto_item_2 = 2131952240;
    public static int mfa_registration_tab_auto_item_3 = 2131952241;
    public static int mfa_registration_tab_manually_item_1 = 2131952242;
    public static int mfa_registration_tab_manually_item_2 = 2131952243;
    public static int mfa_registration_tab_manually_item_3 = 2131952244;
    public static int mfa_registration_tab_manually_item_4 = 2131952245;
    public static int mfa_registration_tab_manually_item_5 = 2131952246;
    public static int mfa_registration_tab_on_another_device_item_1 = 2131952247;
    public static int mfa_registration_tab_on_another_device_item_2 = 2131952248;
    /**
     * The item_3 entries of the on_another_device tab come as three fields: part_1 at 2131952249,
     * part_2 at 2131952250 and without_qr at 2131952251. They sit between item_2 and item_4, so
     * the item numbers in the names do not step by one in value.
     */
    public static int mfa_registration_tab_on_another_device_item_3_part_1 = 2131952249;
    public static int mfa_registration_tab_on_another_device_item_3_part_2 = 2131952250;
    public static int mfa_registration_tab_on_another_device_item_3_without_qr = 2131952251;
    public static int mfa_registration_tab_on_another_device_item_4 = 2131952252;
    /**
     * After mfa_registration_tab_on_another_device_item_4 at 2131952252, the next value is
     * 2131952324, leaving 71 unused numbers, the second-widest gap in the class.
     */
    public static int no_email_client = 2131952324;
    public static int no_internet_dialog_message = 2131952325;
    public static int no_pdf_viewer = 2131952326;
    public static int no_secondary_servers = 2131952327;
    public static int numbered_list_item = 2131952330;
    /**
     * password_expiration_ (2131952331 to 2131952335) and password_requirements_ (2131952336 to
     * 2131952342) form one run of twelve, right after numbered_list_item at 2131952330.
     */
    public static int password_expiration_change_password = 2131952331;
    public static int password_expiration_message_in_days = 2131952332;
    public static int password_expiration_message_today = 2131952333;
    public static int password_expiration_message_tomorrow = 2131952334;
    public static int password_expiration_remind_later = 2131952335;
    public static int password_requirements_complexity_at_least = 2131952336;
    public static int password_requirements_error_contains_user_name = 2131952337;
    public static int password_requirements_error_min_length = 2131952338;
    public static int password_requirements_lowercase_characters = 2131952339;
    public static int password_requirements_non_alphabetic_characters = 2131952340;
    public static int password_requirements_numerals = 2131952341;
    public static int password_requirements_uppercase_characters = 2131952342;
    /**
     * The twelve path_ fields hold 2131952344 to 2131952355. They echo the unprefixed arrow_,
     * back_ and cross_ fields and add a cross_small set that has no unprefixed twin. path_arrow_1
     * (2131952344) and arrow_1 (2131951653) are 691 apart.
     */
    public static int path_arrow_1 = 2131952344;
    public static int path_arrow_2 = 2131952345;
    public static int path_arrow_3 = 2131952346;
    public static int path_back_1 = 2131952347;
    public static int path_back_2 = 2131952348;
    public static int path_back_3 = 2131952349;
    public static int path_cross_1 = 2131952350;
    public static int path_cross_2 = 2131952351;
    public static int path_cross_3 = 2131952352;
    public static int path_cross_small_1 = 2131952353;
    public static int path_cross_small_2 = 2131952354;
    public static int path_cross_small_3 = 2131952355;
    /**
     * pin_del_button_content_description at 2131952360 follows four unused numbers, 2131952356 to
     * 2131952359. preference_category_pin_code on the next line takes 2131952361, and 2131952362
     * is then skipped.
     */
    public static int pin_del_button_content_description = 2131952360;
    public static int preference_category_pin_code = 2131952361;
    /**
     * Singular preference_ fields run from 2131952363 to 2131952404, and the plural preferences_
     * fields continue from 2131952405 to 2131952521, 159 consecutive values in all. The two
     * prefixes differ by one letter, so a misspelled prefix either fails to compile or lands on a
     * field from the other group.
     */
    public static int preference_gateway_auth_do_not_warn = 2131952363;
    public static int preference_gateway_auth_warn = 2131952364;
    public static int preference_off = 2131952365;
    public static int preference_on = 2131952366;
    public static int preference_server_auth_mode_credentials = 2131952367;
    public static int preference_server_auth_mode_web = 2131952368;
    public static int preference_server_auth_mode_webcredentials = 2131952369;
    /**
     * The four preference_server_color_depth_ fields are ordered by name, so 16bit is 2131952370,
     * 24bit is 2131952371, 32bit is 2131952372 and 8bit comes last at 2131952373. A bit depth
     * cannot be turned into its field by arithmetic on the values.
     */
    public static int preference_server_color_depth_16bit = 2131952370;
    public static int preference_server_color_depth_24bit = 2131952371;
    public static int preference_server_color_depth_32bit = 2131952372;
    public static int preference_server_color_depth_8bit = 2131952373;
    public static int preference_server_connection_mode_direct = 2131952374;
    public static int preference_server_connection_mode_gateway = 2131952375;
    public static int preference_server_connection_speed_auto = 2131952376;
    public static int preference_server_connection_speed_high_speed = 2131952377;
    public static int preference_server_connection_speed_lan = 2131952378;
    public static int preference_server_connection_speed_low_speed = 2131952379;
    public static int preference_server_connection_speed_modem = 2131952380;
    public static int preference_server_connection_speed_satellite = 2131952381;
    public static int preference_server_connection_speed_wan = 2131952382;
    public static int preference_server_default_printer_custom = 2131952383;
    public static int preference_server_default_printer_none = 2131952384;
    public static int preference_server_default_printer_ras_universal = 2131952385;
    public static int preference_server_printing_mode_disable = 2131952386;
    public static int preference_server_printing_mode_print = 2131952387;
    public static int preference_server_printing_mode_view = 2131952388;
    /**
     * The proxy server type fields sort by suffix, so none holds 2131952390, second after http11
     * at 2131952389. It is followed by socks4, socks4a and socks5 at 2131952391 to 2131952393,
     * which means an option index counted from none would be off by one.
     */
    public static int preference_server_proxy_server_type_http11 = 2131952389;
    public static int preference_server_proxy_server_type_none = 2131952390;
    public static int preference_server_proxy_server_type_socks4 = 2131952391;
    public static int preference_server_proxy_server_type_socks4a = 2131952392;
    public static int preference_server_proxy_server_type_socks5 = 2131952393;
    public static int preference_server_redirect_clipboard_bidirectional = 2131952394;
    public static int preference_server_redirect_clipboard_client_to_server = 2131952395;
    public static int preference_server_redirect_clipboard_disabled = 2131952396;
    public static int preference_server_redirect_clipboard_server_to_client = 2131952397;
    public static int preference_server_redirect_mail_device = 2131952398;
    public static int preference_server_redirect_mail_remote = 2131952399;
    public static int preference_server_redirect_urls_device = 2131952400;
    public static int preference_server_redirect_urls_remote = 2131952401;
    public static int preference_server_sound_local = 2131952402;
    public static int preference_server_sound_none = 2131952403;
    public static int preference_server_sound_remote = 2131952404;
    public static int preferences_about = 2131952405;
    public static int preferences_application_shortcuts = 2131952406;
    public static int preferences_auto_show_keyboard = 2131952407;
    public static int preferences_bad_connection_input_check_interval = 2131952408;
    public static int preferences_bad_connection_input_events_count = 2131952409;
    public static int preferences_bad_connection_packets_count = 2131952410;
    public static int preferences_category_pc_keyboard_current_language = 2131952411;
    public static int preferences_category_pc_keyboard_languages = 2131952412;
    public static int preferences_cep = 2131952413;
    public static int preferences_change_pin_code = 2131952414;
    public static int preferences_change_resolution_footer = 2131952415;
    public static int preferences_change_resolution_mode = 2131952416;
    public static int preferences_change_resolution_mode_no = 2131952417;
    public static int preferences_change_resolution_mode_prompt = 2131952418;
    public static int preferences_change_resolution_mode_yes = 2131952419;
    public static int preferences_clear_all_certs = 2131952420;
    public static int preferences_connection = 2131952421;
    public static int preferences_connection_check_interval = 2131952422;
    public static int preferences_copyright = 2131952423;
    public static int preferences_crash_simulation = 2131952424;
    public static int preferences_detailed_log = 2131952425;
    public static int preferences_direct_connection = 2131952426;
    public static int preferences_disable_auto_lock = 2131952427;
    public static int preferences_display = 2131952428;
    public static int preferences_drag_gesture_delay = 2131952429;
    public static int preferences_experience = 2131952430;
    public static int preferences_feedback_button_hidden = 2131952431;
    public static int preferences_fit_remote_screen = 2131952432;
    public static int preferences_gateway_auth = 2131952433;
    public static int preferences_general = 2131952434;
    public static int preferences_group_shortcuts = 2131952435;
    public static int preferences_keep_device_awake = 2131952436;
    public static int preferences_language_will_switch_after_logoff = 2131952437;
    public static int preferences_local_resources = 2131952438;
    public static int preferences_max_view_scale = 2131952439;
    public static int preferences_mfa = 2131952440;
    public static int preferences_ms_office_touch_mode = 2131952441;
    public static int preferences_no_connection_packets_count = 2131952442;
    public static int preferences_orientation_mode = 2131952443;
    public static int preferences_orientation_mode_auto = 2131952444;
    public static int preferences_orientation_mode_landscape = 2131952445;
    public static int preferences_orientation_mode_portrait = 2131952446;
    public static int preferences_other = 2131952447;
    public static int preferences_pc_keyboard_current_language = 2131952448;
    public static int preferences_pc_keyboard_edit_languages = 2131952449;
    public static int preferences_pc_keyboard_languages = 2131952450;
    public static int preferences_printing = 2131952451;
    public static int preferences_proxy_url = 2131952452;
    public static int preferences_reconnect_after_orientation_change_delay = 2131952453;
    public static int preferences_recreate_shortcuts_folder = 2131952454;
    public static int preferences_remote_screen = 2131952455;
    public static int preferences_remote_zoom = 2131952456;
    public static int preferences_report_statistics = 2131952457;
    public static int preferences_require_pin_code = 2131952458;
    public static int preferences_reset_hidden_messages = 2131952459;
    public static int preferences_right_handed_user = 2131952460;
    public static int preferences_run_in_background = 2131952461;
    /**
     * Name order puts preferences_run_in_background_10min (2131952462) before 1min (2131952463)
     * and 5min (2131952464), because '0' sorts before 'm'. The values therefore do not rise with
     * the number of minutes, and off comes last at 2131952467.
     */
    public static int preferences_run_in_background_10min = 2131952462;
    public static int preferences_run_in_background_1min = 2131952463;
    public static int preferences_run_in_background_5min = 2131952464;
    public static int preferences_run_in_background_always = 2131952465;
    public static int preferences_run_in_background_message = 2131952466;
    public static int preferences_run_in_background_off = 2131952467;
    public static int preferences_screen_pin_code = 2131952468;
    public static int preferences_screen_pin_code_and_fingerprint = 2131952469;
    public static int preferences_security = 2131952470;
    public static int preferences_security_patch_version = 2131952471;
    public static int preferences_send_unicode_characters = 2131952472;
    public static int preferences_servers_info = 2131952473;
    public static int preferences_session_time_daily_limit = 2131952474;
    public static int preferences_session_time_limit_reset_interval = 2131952475;
    public static int preferences_settings = 2131952476;
    public static int preferences_show_ear_toolbar = 2131952477;
    public static int preferences_show_text_selection_toolbar = 2131952478;
    public static int preferences_simulate_a_crash = 2131952479;
    public static int preferences_simulate_a_native_crash = 2131952480;
    public static int preferences_sound_mode = 2131952481;
    public static int preferences_sound_mode_mute = 2131952482;
    public static int preferences_sound_mode_play_on_client = 2131952483;
    public static int preferences_sound_mode_play_on_host = 2131952484;
    public static int preferences_streaming_fec = 2131952485;
    public static int preferences_streaming_mtu = 2131952486;
    public static int preferences_streaming_options = 2131952487;
    public static int preferences_streaming_qos = 2131952488;
    public static int preferences_streaming_qos_bandwidth = 2131952489;
    public static int preferences_streaming_qos_bandwidth_2mb = 2131952490;
    public static int preferences_streaming_qos_bandwidth_4mb = 2131952491;
    public static int preferences_streaming_qos_bandwidth_6mb = 2131952492;
    public static int preferences_streaming_qos_bandwidth_8mb = 2131952493;
    public static int preferences_streaming_qos_dscp = 2131952494;
    /**
     * The five dscp fields hold af31 at 2131952495, af41 at 2131952496, af42 at 2131952497, af43
     * at 2131952498 and cs0 at 2131952499. Like the fields around them, they follow name order
     * only.
     */
    public static int preferences_streaming_qos_dscp_af31 = 2131952495;
    public static int preferences_streaming_qos_dscp_af41 = 2131952496;
    public static int preferences_streaming_qos_dscp_af42 = 2131952497;
    public static int preferences_streaming_qos_dscp_af43 = 2131952498;
    public static int preferences_streaming_qos_dscp_cs0 = 2131952499;
    public static int preferences_streaming_transport = 2131952500;
    public static int preferences_streaming_transport_auto = 2131952501;
    public static int preferences_streaming_transport_tcp = 2131952502;
    public static int preferences_streaming_transport_udp = 2131952503;
    public static int preferences_streaming_video_encoder = 2131952504;
    public static int preferences_streaming_video_encoder_h264_hardware = 2131952505;
    public static int preferences_streaming_video_encoder_h264_software = 2131952506;
    public static int preferences_streaming_video_fps = 2131952507;
    public static int preferences_streaming_video_show_fps = 2131952508;
    public static int preferences_support = 2131952509;
    public static int preferences_swap_mouse_buttons = 2131952510;
    public static int preferences_test_disable_app_launch_animation = 2131952511;
    public static int preferences_test_log_mouse_events = 2131952512;
    public static int preferences_test_options = 2131952513;
    public static int preferences_test_streaming = 2131952514;
    public static int preferences_troubleshooting = 2131952515;
    public static int preferences_use_external_browser_for_saml_auth = 2131952516;
    public static int preferences_use_fingerprint = 2131952517;
    public static int preferences_use_pc_keyboard = 2131952518;
    public static int preferences_user_input = 2131952519;
    public static int preferences_version = 2131952520;
    public static int preferences_web_portal_domain = 2131952521;
    /**
     * rear_camera at 2131952524 follows preferences_web_portal_domain at 2131952521, leaving
     * 2131952522 and 2131952523 with no field.
     */
    public static int rear_camera = 2131952524;
    public static int reconnect_after_rotate_dialog_dont_ask_again = 2131952525;
    public static int reconnect_after_rotate_dialog_message = 2131952526;
    public static int reconnect_after_rotate_dialog_title = 2131952527;
    public static int reconnect_dialog_message = 2131952528;
    public static int record_not_found_error = 2131952529;
    public static int record_parse_failed_error = 2131952530;
    public static int redirected_drive_name = 2131952531;
    public static int redirection_policy_applied_notification = 2131952532;
    public static int required = 2131952533;
    public static int rewrite_dialog_message = 2131952534;
    public static int save_password_option_is_disabled = 2131952535;
    /**
     * Four numbers, 2131952536 to 2131952539, are unused before secondary_server_footer. Single
     * numbers are then skipped before send_crash_report_message (2131952542) and before
     * server_auth_dont_ask_me_again (2131952546).
     */
    public static int secondary_server_footer = 2131952540;
    public static int secondary_servers_summary = 2131952541;
    public static int send_crash_report_message = 2131952543;
    public static int send_crash_report_title = 2131952544;
    public static int send_mail = 2131952545;
    public static int server_auth_dont_ask_me_again = 2131952547;
    public static int server_auth_expired = 2131952548;
    public static int server_auth_expires = 2131952549;
    public static int server_auth_hide_details = 2131952550;
    public static int server_auth_more_details = 2131952551;
    public static int server_auth_not_verified = 2131952552;
    public static int server_auth_revoked = 2131952553;
    public static int server_printing_match_exact_explanation = 2131952554;
    public static int servers_export_title = 2131952555;
    public static int servers_server_offline = 2131952556;
    /**
     * Twenty-eight session_info_ fields hold 2131952557 to 2131952584. Names ending in an
     * underscore, such as session_info_codec_, are separate from longer names that share their
     * start; session_info_color_depth_ at 2131952559 is not session_info_color_depth_16_bit at
     * 2131952560.
     */
    public static int session_info_certificates = 2131952557;
    public static int session_info_codec_ = 2131952558;
    public static int session_info_color_depth_ = 2131952559;
    /**
     * As with the preference_ color depths, name order puts 8_bit last among the numbered fields,
     * at 2131952563, after 32_bit at 2131952562. other_bit follows at 2131952564.
     */
    public static int session_info_color_depth_16_bit = 2131952560;
    public static int session_info_color_depth_24_bit = 2131952561;
    public static int session_info_color_depth_32_bit = 2131952562;
    public static int session_info_color_depth_8_bit = 2131952563;
    public static int session_info_color_depth_other_bit = 2131952564;
    public static int session_info_connection_mode_ = 2131952565;
    public static int session_info_dialog_title = 2131952566;
    public static int session_info_direct_mode = 2131952567;
    public static int session_info_direct_no_ssl_mode = 2131952568;
    public static int session_info_domain_ = 2131952569;
    public static int session_info_gateway_mode = 2131952570;
    public static int session_info_gateway_no_ssl_mode = 2131952571;
    public static int session_info_gateway_port_ = 2131952572;
    public static int session_info_gateway_server_ = 2131952573;
    public static int session_info_height_ = 2131952574;
    /**
     * hide_ras_certificate (2131952575) and hide_rdp_certificate (2131952576) have show_
     * counterparts exactly six higher, at 2131952581 and 2131952582. That spacing comes only from
     * the five names that sort between them.
     */
    public static int session_info_hide_ras_certificate = 2131952575;
    public static int session_info_hide_rdp_certificate = 2131952576;
    public static int session_info_ras_version_ = 2131952577;
    public static int session_info_rdp_port_ = 2131952578;
    public static int session_info_rdp_server_ = 2131952579;
    public static int session_info_security_protocol_ = 2131952580;
    public static int session_info_show_ras_certificate = 2131952581;
    public static int session_info_show_rdp_certificate = 2131952582;
    public static int session_info_username_ = 2131952583;
    public static int session_info_width_ = 2131952584;
    public static int session_settings = 2131952585;
    /**
     * setting_disabled (2131952586) comes one below setting_enabled (2131952587), while
     * preference_off (2131952365) comes one below preference_on (2131952366). In both pairs the
     * lower value goes to the name that sorts first, not to any particular state.
     */
    public static int setting_disabled = 2131952586;
    public static int setting_enabled = 2131952587;
    public static int settings_import_message_storage_denied = 2131952588;
    public static int share_local_storage_summary = 2131952589;
    public static int sharing_denied_message = 2131952590;
    public static int sharing_denied_message_server_name = 2131952591;
    public static int sharing_denied_message_simple = 2131952592;
    public static int sharing_denied_title = 2131952593;
    public static int shortcut_auto_start_connecting = 2131952594;
    public static int shortcut_auto_start_timeout = 2131952595;
    public static int shortcuts_folder_name = 2131952596;
    /**
     * ssl_certificate_error holds 2131952600 after three unused numbers. summary_connection_ras
     * then skips five more, 2131952601 to 2131952605.
     */
    public static int ssl_certificate_error = 2131952600;
    public static int summary_connection_ras = 2131952606;
    public static int summary_connection_rdp = 2131952607;
    public static int support_link = 2131952608;
    public static int support_not_available = 2131952609;
    /**
     * t_mode_hint_text at 2131952611 skips 2131952610. task_app_has_no_windows on the next line
     * skips six numbers, 2131952612 to 2131952617, and title_access_denied skips 2131952620.
     */
    public static int t_mode_hint_text = 2131952611;
    public static int task_app_has_no_windows = 2131952618;
    public static int task_close_app = 2131952619;
    /**
     * From title_access_denied to toast_dashboard_shortcut_created, 98 fields hold the consecutive
     * values 2131952621 to 2131952718. Of these, 95 are title_ fields, ending at
     * title_string_override_device_name with 2131952715.
     */
    public static int title_access_denied = 2131952621;
    public static int title_add_ras_server = 2131952622;
    public static int title_add_rdp_server = 2131952623;
    public static int title_add_secondary_connection = 2131952624;
    public static int title_add_server = 2131952625;
    public static int title_connection_ras = 2131952626;
    public static int title_connection_rdp = 2131952627;
    public static int title_edit_ras_server = 2131952628;
    public static int title_edit_rdp_server = 2131952629;
    public static int title_edit_secondary_connection = 2131952630;
    public static int title_global_settings_policy_info = 2131952631;
    public static int title_policy_id = 2131952632;
    public static int title_policy_info = 2131952633;
    public static int title_policy_version = 2131952634;
    public static int title_ras_connection = 2131952635;
    public static int title_secondary_connection_edit_mode = 2131952636;
    public static int title_server_address = 2131952637;
    public static int title_server_advanced = 2131952638;
    public static int title_server_advanced_settings = 2131952639;
    public static int title_server_auth_mode = 2131952640;
    public static int title_server_connect_to_console = 2131952641;
    public static int title_server_connection = 2131952642;
    public static int title_server_connection_mfa = 2131952643;
    public static int title_server_connection_mfa_remember_method = 2131952644;
    public static int title_server_connection_mode = 2131952645;
    public static int title_server_connection_reconnect = 2131952646;
    public static int title_server_connection_secure = 2131952647;
    public static int title_server_connection_settings = 2131952648;
    public static int title_server_connection_speed = 2131952649;
    public static int title_server_connection_timeout = 2131952650;
    public static int title_server_default_printer_settings = 2131952651;
    public static int title_server_description = 2131952652;
    public static int title_server_display = 2131952653;
    public static int title_server_display_acceleration = 2131952654;
    /**
     * The five display acceleration fields hold avc_adaptive at 2131952655, basic at 2131952656,
     * none at 2131952657, remote_fx at 2131952658 and remote_fx_adaptive at 2131952659. Here too
     * none is not the lowest value.
     */
    public static int title_server_display_acceleration_avc_adaptive = 2131952655;
    public static int title_server_display_acceleration_basic = 2131952656;
    public static int title_server_display_acceleration_none = 2131952657;
    public static int title_server_display_acceleration_remote_fx = 2131952658;
    public static int title_server_display_acceleration_remote_fx_adaptive = 2131952659;
    public static int title_server_display_color_depth = 2131952660;
    public static int title_server_display_resolution = 2131952661;
    public static int title_server_display_use_external = 2131952662;
    public static int title_server_experience = 2131952663;
    public static int title_server_experience_desktop_background = 2131952664;
    public static int title_server_experience_desktop_composition = 2131952665;
    public static int title_server_experience_font_smoothing = 2131952666;
    public static int title_server_experience_menu_animation = 2131952667;
    public static int title_server_experience_themes = 2131952668;
    public static int title_server_experience_window_dragging = 2131952669;
    public static int title_server_local_printer = 2131952670;
    public static int title_server_local_resources = 2131952671;
    public static int title_server_local_resources_audio_redirection_category = 2131952672;
    public static int title_server_local_resources_auto_shortcuts = 2131952673;
    public static int title_server_local_resources_clipboard_redirection = 2131952674;
    public static int title_server_local_resources_folder_redirection = 2131952675;
    public static int title_server_local_resources_folder_redirection_category = 2131952676;
    public static int title_server_local_resources_folder_redirection_summary = 2131952677;
    public static int title_server_local_resources_microphone_redirection = 2131952678;
    public static int title_server_local_resources_pen_redirection = 2131952679;
    public static int title_server_local_resources_share_local_storage = 2131952680;
    public static int title_server_login = 2131952681;
    public static int title_server_network_level_auth = 2131952682;
    public static int title_server_other = 2131952683;
    public static int title_server_password = 2131952684;
    public static int title_server_policy_info = 2131952685;
    public static int title_server_port = 2131952686;
    /**
     * title_server_pre_win2K_login includes an upper-case K in its name. Because identifiers are
     * case-sensitive, pre_win2k spelled with a lower-case k does not compile.
     */
    public static int title_server_pre_win2K_login = 2131952687;
    public static int title_server_printing = 2131952688;
    public static int title_server_printing_custom_printer_name = 2131952689;
    public static int title_server_printing_default_printer = 2131952690;
    public static int title_server_printing_match_exact = 2131952691;
    public static int title_server_printing_mode = 2131952692;
    public static int title_server_proxy = 2131952693;
    public static int title_server_proxy_address = 2131952694;
    public static int title_server_proxy_auth = 2131952695;
    public static int title_server_proxy_auth_enabled = 2131952696;
    public static int title_server_proxy_auth_login = 2131952697;
    public static int title_server_proxy_auth_password = 2131952698;
    public static int title_server_proxy_auth_reuse_login = 2131952699;
    public static int title_server_proxy_port = 2131952700;
    public static int title_server_proxy_server_type = 2131952701;
    public static int title_server_redirect_mail = 2131952702;
    public static int title_server_redirect_urls = 2131952703;
    public static int title_server_resources_camera = 2131952704;
    public static int title_server_resources_camera_cameras = 2131952705;
    public static int title_server_resources_camera_limit_resolution = 2131952706;
    public static int title_server_resources_camera_redirect = 2131952707;
    public static int title_server_resources_sound = 2131952708;
    public static int title_server_secondary_address = 2131952709;
    public static int title_server_ts_auth = 2131952710;
    public static int title_server_ts_auth_connect = 2131952711;
    public static int title_server_ts_auth_do_not_connect = 2131952712;
    public static int title_server_ts_auth_warn = 2131952713;
    public static int title_storage_denied = 2131952714;
    public static int title_string_override_device_name = 2131952715;
    public static int toast_dashboard_automatic_shortcuts_list_changed = 2131952716;
    public static int toast_dashboard_failed_to_create_shortcut = 2131952717;
    public static int toast_dashboard_shortcut_created = 2131952718;
    /**
     * The three troubleshooting_mode_on_ fields hold 2131952721 to 2131952723 after 2131952719 and
     * 2131952720 go unused. 2131952724 and 2131952725 are skipped before
     * video_mode_readable_pattern.
     */
    public static int troubleshooting_mode_on_disable = 2131952721;
    public static int troubleshooting_mode_on_message = 2131952722;
    public static int troubleshooting_mode_on_title = 2131952723;
    /**
     * From this field to the last one, 118 fields hold the 118 consecutive values 2131952726 to
     * 2131952843, so the class ends without any gap.
     */
    public static int video_mode_readable_pattern = 2131952726;
    public static int video_mode_readable_with_scaling_pattern = 2131952727;
    public static int view_address_incorrect = 2131952728;
    public static int view_business_company = 2131952729;
    public static int view_connection_quality_no_connection = 2131952730;
    public static int view_desktop_connecting = 2131952731;
    public static int view_desktop_logging_off = 2131952732;
    public static int view_desktop_mode_checkbox = 2131952733;
    public static int view_desktop_reconnecting = 2131952734;
    public static int view_desktop_reconnecting_attempt = 2131952735;
    public static int view_extended_keyboard_checkbox = 2131952736;
    /**
     * The nine view_file_size_ fields are ordered by suffix letter: b, eb, gb, kb, mb, pb, tb, yb,
     * zb. view_file_size_b + 1 is therefore 2131952738, view_file_size_eb, not view_file_size_kb
     * at 2131952740. Any index-based choice among them needs an explicit mapping.
     */
    public static int view_file_size_b = 2131952737;
    public static int view_file_size_eb = 2131952738;
    public static int view_file_size_gb = 2131952739;
    public static int view_file_size_kb = 2131952740;
    public static int view_file_size_mb = 2131952741;
    public static int view_file_size_pb = 2131952742;
    public static int view_file_size_tb = 2131952743;
    public static int view_file_size_yb = 2131952744;
    public static int view_file_size_zb = 2131952745;
    public static int view_gestures_help_button = 2131952746;
    public static int view_high_resolution_summary = 2131952747;
    public static int view_high_resolution_title = 2131952748;
    public static int view_loading_progress = 2131952749;
    public static int view_mfa_registration_another_device_tab_subtitle = 2131952750;
    public static int view_mfa_registration_auto_tab_subtitle = 2131952751;
    public static int view_mfa_registration_manually_tab_subtitle = 2131952752;
    public static int view_mfa_registration_other_options = 2131952753;
    public static int view_mfa_registration_title = 2131952754;
    public static int view_microphone_button = 2131952755;
    public static int view_mouse_dumbo_mouse_mode = 2131952756;
    public static int view_mouse_mode_checkbox = 2131952757;
    public static int view_mouse_pointer_mode = 2131952758;
    public static int view_mouse_touch_mode = 2131952759;
    public static int view_no_internet_text = 2131952760;
    public static int view_port_incorrect = 2131952761;
    public static int view_print_mode_button = 2131952762;
    public static int view_register_agree = 2131952763;
    public static int view_register_email = 2131952764;
    public static int view_register_email_message = 2131952765;
    public static int view_register_email_title = 2131952766;
    public static int view_register_name = 2131952767;
    public static int view_register_pass = 2131952768;
    public static int view_register_registering = 2131952769;
    public static int view_register_signing_in = 2131952770;
    public static int view_register_submit = 2131952771;
    public static int view_resolution_add_other = 2131952772;
    public static int view_resolution_best = 2131952773;
    public static int view_resolution_button = 2131952774;
    public static int view_resolution_error = 2131952775;
    public static int view_resolution_height = 2131952776;
    public static int view_resolution_incorrect_height = 2131952777;
    public static int view_resolution_incorrect_width = 2131952778;
    public static int view_resolution_more_space = 2131952779;
    public static int view_resolution_other = 2131952780;
    public static int view_resolution_performance = 2131952781;
    public static int view_resolution_progress = 2131952782;
    public static int view_resolution_quality = 2131952783;
    public static int view_resolution_same_as_computer = 2131952784;
    public static int view_resolution_scaling = 2131952785;
    public static int view_resolution_scaling_summary = 2131952786;
    public static int view_resolution_title = 2131952787;
    public static int view_resolution_try_another_setting = 2131952788;
    public static int view_resolution_width = 2131952789;
    public static int view_resolution_with_high_quality_marker = 2131952790;
    public static int view_retrieving = 2131952791;
    public static int view_server_connecting = 2131952792;
    public static int view_server_in_use = 2131952793;
    public static int view_server_login_activation_code = 2131952794;
    public static int view_server_login_email = 2131952795;
    public static int view_server_login_fullname = 2131952796;
    public static int view_server_login_loading = 2131952797;
    public static int view_server_login_loading_error = 2131952798;
    public static int view_server_login_logging_in = 2131952799;
    public static int view_server_login_login_to = 2131952800;
    public static int view_server_login_mobile_no = 2131952801;
    public static int view_server_login_other = 2131952802;
    public static int view_server_login_otp = 2131952803;
    public static int view_server_login_otp_cc = 2131952804;
    public static int view_server_login_otp_resend = 2131952805;
    public static int view_server_login_otp_send = 2131952806;
    public static int view_server_login_password = 2131952807;
    public static int view_server_login_save_password = 2131952808;
    public static int view_server_login_select_mfa_method = 2131952809;
    public static int view_server_login_select_mfa_method_button = 2131952810;
    public static int view_server_login_send_otp = 2131952811;
    public static int view_server_login_send_via_email = 2131952812;
    public static int view_server_login_send_via_sms = 2131952813;
    public static int view_server_login_username = 2131952814;
    public static int view_server_new_computer = 2131952815;
    public static int view_server_offline = 2131952816;
    public static int view_server_remove_remove = 2131952817;
    public static int view_server_remove_text = 2131952818;
    public static int view_server_remove_title = 2131952819;
    public static int view_server_rename_rename = 2131952820;
    public static int view_server_rename_title = 2131952821;
    public static int view_server_start = 2131952822;
    public static int view_session_info_button = 2131952823;
    public static int view_signin_email = 2131952824;
    public static int view_signin_facebook = 2131952825;
    /**
     * view_signin_forgor_password holds 2131952826 and must be written exactly as it is declared
     * here; any other spelling fails to compile rather than reaching this value.
     */
    public static int view_signin_forgor_password = 2131952826;
    public static int view_signin_help = 2131952827;
    public static int view_signin_password = 2131952828;
    public static int view_signin_save_credentials = 2131952829;
    public static int view_signin_signing_in = 2131952830;
    public static int view_signin_submit = 2131952831;
    public static int view_troubleshooting_collect_data = 2131952832;
    public static int view_troubleshooting_error = 2131952833;
    public static int view_troubleshooting_having_troubles = 2131952834;
    public static int view_troubleshooting_knowledge_index = 2131952835;
    public static int view_troubleshooting_request_support = 2131952836;
    public static int view_troubleshooting_title = 2131952837;
    public static int view_web_loading = 2131952838;
    public static int view_welcome_add_connection_manually = 2131952839;
    public static int view_welcome_no_connections_yet = 2131952840;
    public static int view_welcome_text = 2131952841;
    /**
     * webCredUsernamePlaceholder (2131952842) is the only mixed-case name in this final stretch.
     * It sorts after the view_ names because 'w' follows 'v'.
     */
    public static int webCredUsernamePlaceholder = 2131952842;
    /**
     * Last and highest value, 2131952843, which is 1227 above the first field's 2131951616. Across
     * that span of 1228 numbers the class declares 891 fields, so 337 numbers in the range belong
     * to no field.
     */
    public static int your_system_administrator = 2131952843;
}
