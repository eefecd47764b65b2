package unnamed;

/**
 * Layouts of the servers screen.
 */
public final class LayoutResources {
    public static int activity_file_manager = R.layout.activity_file_manager;
    public static int activity_servers = R.layout.activity_servers;
    public static int fragment_server_connecting = R.layout.fragment_server_connecting;
    public static int fragment_servers_pager = R.layout.fragment_servers_pager;
    public static int mfa_registration_dialog_view = R.layout.mfa_registration_dialog_view;
    public static int servers_remove_dialog_view = R.layout.servers_remove_dialog_view;
}
