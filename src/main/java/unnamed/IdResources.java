package unnamed;

/**
 * Menu item and container ids. The numbers are the pinned ones; the others point at R.
 */
public final class IdResources {
    public static int container = R.id.container;
    public static int menu_add_server = R.id.menu_add_server;
    public static int menu_create_folder = R.id.menu_create_folder;
    public static int menu_files = R.id.menu_files;
    public static int menu_import_files = R.id.menu_import_files;
    public static int menu_import_folder = R.id.menu_import_folder;
    public static int menu_refresh = R.id.menu_refresh;
    public static int menu_remove = R.id.menu_remove;
    public static int menu_rename = R.id.menu_rename;
    public static int menu_save = R.id.menu_save;
    public static int menu_select = R.id.menu_select;
    public static int menu_select_all = R.id.menu_select_all;
    public static int menu_share = R.id.menu_share;
    public static int menu_settings = R.id.menu_settings;
}
