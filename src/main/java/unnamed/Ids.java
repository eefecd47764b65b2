package unnamed;

/**
 * View ids of containers and preference widgets. Pinned ids are read from the holder that pins them, or written as their pinned numbers; the others point at R.
 */
public final class Ids {
    public static int checkbox = ResourceIds.checkbox;
    public static int container = R.id.container;
    public static int preference_container = 2131362288;
    public static int progress = R.id.progress;
    public static int radio_item_button = 2131362298;
    public static int seekbar = R.id.seekbar;
    public static int toolbar_title = ResourceIds.toolbar_title;
    public static int view_connecting_fragment_container = ResourceIds.view_connecting_fragment_container;
    public static int view_fragment_container = ResourceIds.view_fragment_container;
    public static int view_toolbar_container = ResIds.view_toolbar_container;
}
