/*
 * Integer resource ids held as public static fields, one per named resource, so code can look up
 * integer values by id.
 */
package unnamed;

public final class IntegerResources {
    /**
     * Arrow-cross drawable group: stroke width, viewport center and viewport size.
     */
    public static int arrow_cross_stroke_width = 2131427331;
    public static int arrow_cross_viewport_center_x = 2131427332;
    public static int arrow_cross_viewport_center_y = 2131427333;
    public static int arrow_cross_viewport_height = 2131427334;
    public static int arrow_cross_viewport_width = 2131427335;
    /**
     * The back stroke width stands alone, between the arrow-cross and cross-small groups.
     */
    public static int back_stroke_width = 2131427336;
    /**
     * The full and half card flip times are separate entries; nothing here derives one from the
     * other.
     */
    public static int card_flip_time_full = 2131427339;
    public static int card_flip_time_half = 2131427340;
    public static int config_folderExpandDuration = 2131427341;
    public static int connection_icon_anim_duration_long = 2131427343;
    /**
     * Cross-small drawable group, with the same five entries as the arrow-cross group.
     */
    public static int cross_small_stroke_width = 2131427344;
    public static int cross_small_viewport_center_x = 2131427345;
    public static int cross_small_viewport_center_y = 2131427346;
    public static int cross_small_viewport_height = 2131427347;
    public static int cross_small_viewport_width = 2131427348;
    /**
     * Dashboard folder grid size: a column count and a row count.
     */
    public static int dashboard_folder_column_count = 2131427349;
    public static int dashboard_folder_row_count = 2131427350;
    /**
     * Weights for laying out the export servers card and its side spacing.
     */
    public static int export_servers_card_weight = 2131427358;
    public static int export_servers_side_spacing_weight = 2131427359;
    /**
     * Separate entries for the two keyboard variants.
     */
    public static int keyboard_mac = 2131427361;
    public static int keyboard_win = 2131427362;
    /**
     * Per-page limits for the servers list: columns, maximum columns and maximum rows.
     */
    public static int servers_list_column_per_page = 2131427471;
    public static int servers_max_column_per_page = 2131427472;
    public static int servers_max_row_per_page = 2131427473;
    public static int side_spacing_weight = 2131427475;
    public static int summary_weight = 2131427477;
}
