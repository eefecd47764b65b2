package unnamed;

/** The id of the dashboard's folder view, from R. */
public final class FolderViewIds {
    public static int view_folder_container = R.id.view_folder_container;
}
