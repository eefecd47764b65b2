package unnamed;

/**
 * String ids of the servers list and the session information. The numbers are the pinned ones; the others point at R.
 */
public final class Strings {
    public static int ab_servers_title = 2131951617;
    public static int menu_add_server = 2131952194;
    public static int redirection_policy_applied_notification = 2131952532;
    public static int session_info_codec_ = 2131952558;
    public static int session_info_color_depth_ = 2131952559;
    public static int session_info_connection_mode_ = 2131952565;
    public static int session_info_gateway_port_ = 2131952572;
    public static int session_info_gateway_server_ = 2131952573;
    public static int session_info_height_ = 2131952574;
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
    public static int view_session_info_button = 2131952823;
}
