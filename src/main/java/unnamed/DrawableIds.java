/*
 * Maps drawable names to integer ids through public static int fields that callers read by name.
 * Most values are literals listed in ascending order alongside the names, and two are copied from
 * other classes when this class is initialized. Because no field is final, values are read at run
 * time rather than inlined into callers, and any code can reassign one, which every later reader
 * then sees.
 */
package unnamed;

public final class DrawableIds {
    /**
     * The literal values rise down the list in step with the names, for example 2131230850 here
     * and 2131230851 on the next line; keeping that order makes a repeated or misplaced value easy
     * to spot.
     */
    public static int avd_hide_password = 2131230850;
    public static int avd_show_password = 2131230851;
    /**
     * Copied from DrawableIds2 when this class is initialized, which first initializes
     * DrawableIds2 if it has not run yet; a later reassignment there does not change this field,
     * and this entry sits outside the ascending run of literals.
     */
    public static int cross_small_red = DrawableIds2.cross_small_red;
    /**
     * This entry and the four after it take consecutive values, each one above the last.
     */
    public static int design_fab_background = 2131230916;
    public static int design_ic_visibility = 2131230917;
    public static int design_ic_visibility_off = 2131230918;
    public static int design_password_eye = 2131230919;
    public static int design_snackbar_background = 2131230920;
    public static int ic_arrow_back_black_24 = 2131230955;
    public static int ic_clear_black_24 = 2131230974;
    public static int ic_clock_black_24dp = 2131230975;
    public static int ic_expand_less_22px = 2131230987;
    public static int ic_expand_more_22px = 2131230989;
    public static int ic_keyboard_black_24dp = 2131231024;
    public static int ic_m3_chip_check = 2131231030;
    public static int ic_m3_chip_checked_circle = 2131231031;
    public static int ic_m3_chip_close = 2131231032;
    public static int ic_mtrl_arrow_circle = 2131231051;
    public static int ic_mtrl_checked_circle = 2131231052;
    public static int ic_mtrl_chip_checked_black = 2131231053;
    public static int ic_mtrl_chip_checked_circle = 2131231054;
    public static int ic_mtrl_chip_close_circle = 2131231055;
    public static int ic_search_black_24 = 2131231073;
    /**
     * Values jump from 2131231073 above to 2131231108 here, so the list is ordered but not
     * contiguous.
     */
    public static int m3_avd_hide_password = 2131231108;
    public static int m3_avd_show_password = 2131231109;
    public static int m3_bottom_sheet_drag_handle = 2131231110;
    public static int m3_password_eye = 2131231111;
    public static int m3_popupmenu_background_overlay = 2131231112;
    public static int m3_radiobutton_ripple = 2131231113;
    public static int m3_selection_control_ripple = 2131231114;
    public static int m3_split_button_chevron_avd = 2131231115;
    public static int m3_tabs_background = 2131231116;
    public static int m3_tabs_line_indicator = 2131231117;
    public static int m3_tabs_rounded_line_indicator = 2131231118;
    public static int m3_tabs_transparent_background = 2131231119;
    /**
     * After a jump from 2131231119 above, this run goes from 2131231125 to 2131231134 without a
     * gap.
     */
    public static int material_cursor_drawable = 2131231125;
    public static int material_ic_calendar_black_24dp = 2131231126;
    public static int material_ic_clear_black_24dp = 2131231127;
    public static int material_ic_edit_black_24dp = 2131231128;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131231129;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131231130;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231131;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131231132;
    public static int material_ic_menu_arrow_down_black_24dp = 2131231133;
    public static int material_ic_menu_arrow_up_black_24dp = 2131231134;
    /**
     * From here to navigation_empty_icon the values run without a gap, 2131231148 through
     * 2131231185.
     */
    public static int mtrl_bottomsheet_drag_handle = 2131231148;
    public static int mtrl_checkbox_button = 2131231149;
    public static int mtrl_checkbox_button_checked_unchecked = 2131231150;
    public static int mtrl_checkbox_button_icon = 2131231151;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131231152;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131231153;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131231154;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231155;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131231156;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231157;
    public static int mtrl_checkbox_button_unchecked_checked = 2131231158;
    public static int mtrl_dialog_background = 2131231159;
    public static int mtrl_dropdown_arrow = 2131231160;
    public static int mtrl_ic_arrow_drop_down = 2131231161;
    public static int mtrl_ic_arrow_drop_up = 2131231162;
    public static int mtrl_ic_cancel = 2131231163;
    public static int mtrl_ic_check_mark = 2131231164;
    public static int mtrl_ic_checkbox_checked = 2131231165;
    public static int mtrl_ic_checkbox_unchecked = 2131231166;
    public static int mtrl_ic_error = 2131231167;
    public static int mtrl_ic_indeterminate = 2131231168;
    public static int mtrl_navigation_bar_item_background = 2131231169;
    public static int mtrl_popupmenu_background = 2131231170;
    public static int mtrl_popupmenu_background_overlay = 2131231171;
    public static int mtrl_switch_thumb = 2131231172;
    public static int mtrl_switch_thumb_checked = 2131231173;
    public static int mtrl_switch_thumb_checked_pressed = 2131231174;
    public static int mtrl_switch_thumb_checked_unchecked = 2131231175;
    public static int mtrl_switch_thumb_pressed = 2131231176;
    public static int mtrl_switch_thumb_pressed_checked = 2131231177;
    public static int mtrl_switch_thumb_pressed_unchecked = 2131231178;
    public static int mtrl_switch_thumb_unchecked = 2131231179;
    public static int mtrl_switch_thumb_unchecked_checked = 2131231180;
    public static int mtrl_switch_thumb_unchecked_pressed = 2131231181;
    public static int mtrl_switch_track = 2131231182;
    public static int mtrl_switch_track_decoration = 2131231183;
    public static int mtrl_tabs_default_indicator = 2131231184;
    public static int navigation_empty_icon = 2131231185;
    /**
     * Taken from R.drawable when this class is initialized, so it holds whatever value that field
     * has then, and like cross_small_red it stands outside the ascending order of the literals.
     */
    public static int scan_code_keyboard_key_selector = R.drawable.scan_code_keyboard_key_selector;
}
