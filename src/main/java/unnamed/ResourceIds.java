/*
 * Table of named int resource ids, one public static field each, listed alphabetically by name
 * with values rising in the same order.
 */
package unnamed;

/**
 * The fields are static but not final, so they are not compile-time constants: a switch case label
 * cannot use them, and code can reassign them at run time.
 */
public final class ResourceIds {
  public static int cancel_icon_container = 2131361911;
  public static int certificate_viewer_container = 2131361918;
  public static int checkbox = 2131361921;
  public static int focusableStub = 2131362036;
  public static int icon = 2131362064;
  public static int name = 2131362227;
  public static int servers_connecting = 2131362352;
  public static int tab_layout = 2131362404;
  public static int toolbar = 2131362441;
  public static int toolbar_subtitle = 2131362442;
  public static int toolbar_title = 2131362443;
  public static int view_cert_expires = 2131362478;
  public static int view_cert_id = 2131362479;
  public static int view_cert_status = 2131362480;
  /**
   * A base name and its _container name often sit on adjacent values, as here, but not always:
   * view_dialog_otp and view_dialog_otp_container are separated by the challenge-code entries.
   */
  public static int view_confirm_password = 2131362486;
  public static int view_confirm_password_container = 2131362487;
  public static int view_connecting_fragment_container = 2131362488;
  public static int view_content = 2131362493;
  /**
   * The view_dialog_ entries run through view_dialog_username_container; values skip numbers, such
   * as from 2131362509 to 2131362519, so the table covers no contiguous range.
   */
  public static int view_dialog_activation_code = 2131362506;
  public static int view_dialog_activation_code_container = 2131362507;
  public static int view_dialog_auth_type_spinner = 2131362508;
  public static int view_dialog_auth_type_text = 2131362509;
  public static int view_dialog_email = 2131362519;
  public static int view_dialog_email_container = 2131362520;
  public static int view_dialog_fullname = 2131362521;
  public static int view_dialog_fullname_container = 2131362522;
  public static int view_dialog_mfa_buttons_container = 2131362524;
  public static int view_dialog_mfa_buttons_header = 2131362525;
  public static int view_dialog_mfa_buttons_popup = 2131362526;
  public static int view_dialog_mfa_configure_manually = 2131362527;
  public static int view_dialog_mfa_configure_on_another_device = 2131362528;
  /**
   * Numbered mfa items pair a _num and a _text field for items 1 to 5, and item 3 also has two
   * text parts.
   */
  public static int view_dialog_mfa_item_1_num = 2131362529;
  public static int view_dialog_mfa_item_1_text = 2131362530;
  public static int view_dialog_mfa_item_2_num = 2131362531;
  public static int view_dialog_mfa_item_2_text = 2131362532;
  public static int view_dialog_mfa_item_3_num = 2131362533;
  public static int view_dialog_mfa_item_3_text = 2131362534;
  public static int view_dialog_mfa_item_3_text_part_1 = 2131362535;
  public static int view_dialog_mfa_item_3_text_part_2 = 2131362536;
  public static int view_dialog_mfa_item_4_num = 2131362537;
  public static int view_dialog_mfa_item_4_text = 2131362538;
  public static int view_dialog_mfa_item_5_num = 2131362539;
  public static int view_dialog_mfa_item_5_text = 2131362540;
  public static int view_dialog_mfa_other_options = 2131362541;
  public static int view_dialog_mfa_other_options_container = 2131362542;
  public static int view_dialog_mfa_qr_code = 2131362543;
  public static int view_dialog_mfa_subtitle = 2131362544;
  public static int view_dialog_mobile_no = 2131362545;
  public static int view_dialog_mobile_no_container = 2131362546;
  public static int view_dialog_otp = 2131362547;
  public static int view_dialog_otp_challenge_code = 2131362548;
  public static int view_dialog_otp_challenge_code_container = 2131362549;
  public static int view_dialog_otp_container = 2131362550;
  public static int view_dialog_otp_user_msg_prompt = 2131362551;
  public static int view_dialog_password = 2131362552;
  public static int view_dialog_password_container = 2131362553;
  public static int view_dialog_resend_otp = 2131362555;
  public static int view_dialog_save_password = 2131362557;
  public static int view_dialog_send_token_via_email = 2131362559;
  public static int view_dialog_send_token_via_sms = 2131362560;
  public static int view_dialog_username = 2131362563;
  public static int view_dialog_username_container = 2131362564;
  public static int view_domain = 2131362567;
  public static int view_dont_ask_checkbox = 2131362570;
  public static int view_footer_delimiter = 2131362599;
  public static int view_footer_divider = 2131362600;
  public static int view_fragment_container = 2131362601;
  public static int view_header_divider = 2131362608;
  public static int view_mfa_registration_auto_tab = 2131362636;
  public static int view_more_details = 2131362637;
  public static int view_new_password = 2131362639;
  public static int view_new_password_container = 2131362640;
  public static int view_no_internet = 2131362642;
  public static int view_no_internet_message_container = 2131362643;
  public static int view_password_requirements = 2131362654;
  public static int view_retrieving = 2131362670;
  public static int view_save_password_denied = 2131362672;
  public static int view_scroll = 2131362674;
  /**
   * The view_server_ entries and the two view_servers_ entries take consecutive values from
   * 2131362680 to 2131362693.
   */
  public static int view_server = 2131362680;
  public static int view_server_address = 2131362681;
  public static int view_server_arrow = 2131362682;
  public static int view_server_cancel_connect = 2131362683;
  public static int view_server_edit_buttons = 2131362684;
  public static int view_server_gear = 2131362685;
  public static int view_server_image = 2131362686;
  public static int view_server_label = 2131362687;
  public static int view_server_name = 2131362688;
  public static int view_server_remove_text = 2131362689;
  public static int view_server_status = 2131362690;
  public static int view_server_trash = 2131362691;
  public static int view_servers_pager = 2131362692;
  public static int view_servers_recycler_view = 2131362693;
  public static int view_text_id = 2131362704;
  public static int view_title_delimiter = 2131362711;
  public static int view_username = 2131362720;
  public static int view_welcome_arrow = 2131362725;
  public static int view_welcome_text = 2131362726;
}
