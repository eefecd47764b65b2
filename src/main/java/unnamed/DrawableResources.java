package unnamed;

/** The folder backgrounds of the dashboard, read from the holder that pins them. */
public final class DrawableResources {
    public static int ic_folder_background = DrawableIds2.ic_folder_background;
    public static int ic_folder_background_white = DrawableIds2.ic_folder_background_white;
}
