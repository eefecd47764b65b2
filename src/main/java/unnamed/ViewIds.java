package unnamed;

/**
 * View resource ids. They are not final, so they cannot be used as switch case labels.
 */
public final class ViewIds {
    public static int view_gestures_progress = 0x7f0a032a;
    public static int view_gestures_video = 0x7f0a032b;
    public static int toolbar = ResIds.toolbar;
}
