package unnamed;

/** Drawables of the dashboard and the list screens, read from the holder that pins them. */
public final class ResDrawables {
    public static int divider_horizontal = DrawableIds2.divider_horizontal;
    public static int ic_folder_background = DrawableIds2.ic_folder_background;
    public static int ic_folder_background_white = DrawableIds2.ic_folder_background_white;
    public static int ic_folderinfolder = DrawableIds2.ic_folderinfolder;
    public static int pagecontrol_icon_light = DrawableIds2.pagecontrol_icon_light;
}
