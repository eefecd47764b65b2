package unnamed;

/**
 * View ids of containers and preference widgets. The numbers are the pinned ones; the others point at R.
 */
public final class Ids {
    public static int checkbox = 2131361921;
    public static int container = R.id.container;
    public static int preference_container = 2131362288;
    public static int progress = R.id.progress;
    public static int radio_item_button = 2131362298;
    public static int seekbar = R.id.seekbar;
    public static int toolbar_title = 2131362443;
    public static int view_connecting_fragment_container = 2131362488;
    public static int view_fragment_container = 2131362601;
    public static int view_toolbar_container = 2131362712;
}
