/*
 * Holds named int values as public static, non-final fields with no methods, declared in
 * alphabetical name order with values rising in the same order but not always by one. Because the
 * fields are not final, they can be reassigned and cannot be switch case labels.
 */
package unnamed;

public final class ViewIds4 {
    /**
     * accessibility_action_clickable_span precedes the custom actions at 2131361807, one below
     * accessibility_custom_action_0.
     */
    public static int accessibility_action_clickable_span = 2131361807;
    /**
     * The 32 custom actions, suffixes 0 to 31, fill 2131361808 to 2131361839 without gaps, but in
     * text order of the names, not numeric order: after _1 comes _10, so _2 is 2131361820 while
     * _10 is 2131361810. A value cannot be computed as a base plus the suffix.
     */
    public static int accessibility_custom_action_0 = 2131361808;
    public static int accessibility_custom_action_1 = 2131361809;
    public static int accessibility_custom_action_10 = 2131361810;
    public static int accessibility_custom_action_11 = 2131361811;
    public static int accessibility_custom_action_12 = 2131361812;
    public static int accessibility_custom_action_13 = 2131361813;
    public static int accessibility_custom_action_14 = 2131361814;
    public static int accessibility_custom_action_15 = 2131361815;
    public static int accessibility_custom_action_16 = 2131361816;
    public static int accessibility_custom_action_17 = 2131361817;
    public static int accessibility_custom_action_18 = 2131361818;
    public static int accessibility_custom_action_19 = 2131361819;
    public static int accessibility_custom_action_2 = 2131361820;
    public static int accessibility_custom_action_20 = 2131361821;
    public static int accessibility_custom_action_21 = 2131361822;
    public static int accessibility_custom_action_22 = 2131361823;
    public static int accessibility_custom_action_23 = 2131361824;
    public static int accessibility_custom_action_24 = 2131361825;
    public static int accessibility_custom_action_25 = 2131361826;
    public static int accessibility_custom_action_26 = 2131361827;
    public static int accessibility_custom_action_27 = 2131361828;
    public static int accessibility_custom_action_28 = 2131361829;
    public static int accessibility_custom_action_29 = 2131361830;
    public static int accessibility_custom_action_3 = 2131361831;
    public static int accessibility_custom_action_30 = 2131361832;
    public static int accessibility_custom_action_31 = 2131361833;
    public static int accessibility_custom_action_4 = 2131361834;
    public static int accessibility_custom_action_5 = 2131361835;
    public static int accessibility_custom_action_6 = 2131361836;
    public static int accessibility_custom_action_7 = 2131361837;
    public static int accessibility_custom_action_8 = 2131361838;
    public static int accessibility_custom_action_9 = 2131361839;
    /**
     * Values jump from 2131361839 to 2131361850 here, and gaps recur below, such as 2131361851
     * missing between action_container and action_divider.
     */
    public static int action_container = 2131361850;
    public static int action_divider = 2131361852;
    public static int action_image = 2131361853;
    public static int action_text = 2131361859;
    public static int actions = 2131361860;
    public static int async = 2131361883;
    public static int blocking = 2131361896;
    public static int chronometer = 2131361923;
    public static int dialog_button = 2131361965;
    public static int edit_text_id = 2131361992;
    public static int forever = 2131362039;
    public static int hide_ime_id = 2131362056;
    public static int icon = 2131362064;
    public static int icon_group = 2131362066;
    public static int info = 2131362075;
    public static int italic = 2131362080;
    /**
     * line1 and line3 hold consecutive values 2131362130 and 2131362131; no line2 field sits
     * between them.
     */
    public static int line1 = 2131362130;
    public static int line3 = 2131362131;
    public static int normal = 2131362245;
    /**
     * The three notification_ names take 2131362247 to 2131362249 in a row, two above normal at
     * 2131362245.
     */
    public static int notification_background = 2131362247;
    public static int notification_main_column = 2131362248;
    public static int notification_main_column_container = 2131362249;
    public static int right_icon = 2131362308;
    public static int right_side = 2131362309;
    /**
     * The thirteen tag_ fields run contiguously from 2131362405 to 2131362417, and text and text2
     * continue the run at 2131362418 and 2131362419.
     */
    public static int tag_accessibility_actions = 2131362405;
    public static int tag_accessibility_clickable_spans = 2131362406;
    public static int tag_accessibility_heading = 2131362407;
    public static int tag_accessibility_pane_title = 2131362408;
    public static int tag_on_apply_window_listener = 2131362409;
    public static int tag_on_receive_content_listener = 2131362410;
    public static int tag_on_receive_content_mime_types = 2131362411;
    public static int tag_screen_reader_focusable = 2131362412;
    public static int tag_state_description = 2131362413;
    public static int tag_transition_group = 2131362414;
    public static int tag_unhandled_key_event_manager = 2131362415;
    public static int tag_unhandled_key_listeners = 2131362416;
    public static int tag_window_insets_animation_callback = 2131362417;
    public static int text = 2131362418;
    public static int text2 = 2131362419;
    /**
     * time and title close the list at 2131362435 and 2131362436, after a gap following text2.
     */
    public static int time = 2131362435;
    public static int title = 2131362436;
}
