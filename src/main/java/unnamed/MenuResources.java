package unnamed;

/** Menu resources. */
public final class MenuResources {
    public static int activity_servers = R.menu.activity_servers;
    public static int dashboard_content = R.menu.dashboard_content;
    public static int filelist = R.menu.filelist;
    public static int filelist_context = R.menu.filelist_context;
    public static int filelist_popup = R.menu.filelist_popup;
    public static int fragment_secondary_connections = R.menu.fragment_secondary_connections;
    public static int preference = R.menu.preference;
    public static int secondary_connections_action_mode = R.menu.secondary_connections_action_mode;
}
