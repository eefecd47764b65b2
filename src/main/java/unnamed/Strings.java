package unnamed;

/**
 * String ids of the servers list and the session information. Pinned ids are read from the holder that pins them; the others point at R.
 */
public final class Strings {
    public static int ab_servers_title = StringResourceIds.ab_servers_title;
    public static int menu_add_server = StringResourceIds.menu_add_server;
    public static int redirection_policy_applied_notification = StringResourceIds.redirection_policy_applied_notification;
    public static int session_info_codec_ = StringResourceIds.session_info_codec_;
    public static int session_info_color_depth_ = StringResourceIds.session_info_color_depth_;
    public static int session_info_connection_mode_ = StringResourceIds.session_info_connection_mode_;
    public static int session_info_gateway_port_ = StringResourceIds.session_info_gateway_port_;
    public static int session_info_gateway_server_ = StringResourceIds.session_info_gateway_server_;
    public static int session_info_height_ = StringResourceIds.session_info_height_;
    public static int session_info_hide_ras_certificate = StringResourceIds.session_info_hide_ras_certificate;
    public static int session_info_hide_rdp_certificate = StringResourceIds.session_info_hide_rdp_certificate;
    public static int session_info_ras_version_ = StringResourceIds.session_info_ras_version_;
    public static int session_info_rdp_port_ = StringResourceIds.session_info_rdp_port_;
    public static int session_info_rdp_server_ = StringResourceIds.session_info_rdp_server_;
    public static int session_info_security_protocol_ = StringResourceIds.session_info_security_protocol_;
    public static int session_info_show_ras_certificate = StringResourceIds.session_info_show_ras_certificate;
    public static int session_info_show_rdp_certificate = StringResourceIds.session_info_show_rdp_certificate;
    public static int session_info_username_ = StringResourceIds.session_info_username_;
    public static int session_info_width_ = StringResourceIds.session_info_width_;
    public static int view_session_info_button = StringResourceIds.view_session_info_button;
}
