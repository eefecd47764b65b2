/*
 * Collects view ids under one set of names. Most values are copied from R.id or ResIds fields, and
 * two are numeric literals. The copies happen once, when this class initializes. Because every
 * field here is non-final, code can reassign them, and such a change does not affect the source
 * fields. A later change to a source field is not seen here either.
 */
package unnamed;

public final class ViewIds {
    public static int scrollView = R.id.scrollView;
    public static int view_folder_badge = R.id.view_folder_badge;
    /**
     * These two entries are literals rather than references, so they do not follow any change to
     * the generated ids.
     */
    public static int view_gestures_progress = 0x7f0a032a;
    public static int view_gestures_video = 0x7f0a032b;
    /**
     * ResIds is read during this class's initialization, so ResIds must be initializable without
     * reading ViewIds back, or it would see default zero values.
     */
    public static int toolbar = ResIds.toolbar;
    public static int view_drag_action_container = ResIds.view_drag_action_container;
    public static int view_drag_action_left = ResIds.view_drag_action_left;
    public static int view_drag_action_right = ResIds.view_drag_action_right;
    public static int view_drag_text_left = ResIds.view_drag_text_left;
    public static int view_drag_text_right = ResIds.view_drag_text_right;
    public static int view_toolbar_container = ResIds.view_toolbar_container;
    public static int view_options_scroll_container = R.id.view_options_scroll_container;
    public static int view_extended_container = R.id.view_extended_container;
    public static int view_badge_label = ResIds.view_badge_label;
    public static int view_close_task_button = ResIds.view_close_task_button;
    public static int view_collapse_arrow = ResIds.view_collapse_arrow;
    public static int view_expand_arrow = ResIds.view_expand_arrow;
    public static int view_expand_button = ResIds.view_expand_button;
    public static int view_expand_button_container = ResIds.view_expand_button_container;
    public static int view_task_icon = ResIds.view_task_icon;
    public static int view_task_label = ResIds.view_task_label;
    public static int view_thumbnail_container = ResIds.view_thumbnail_container;
    public static int view_thumbnail_image1 = ResIds.view_thumbnail_image1;
    public static int view_thumbnail_image2 = ResIds.view_thumbnail_image2;
    public static int view_thumbnail_image3 = ResIds.view_thumbnail_image3;
}
