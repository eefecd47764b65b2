/*
 * Holds layout resource identifiers in static int fields, so code can refer to a layout by name.
 * The fields are not final, so any code can reassign them. Some fields copy their values from
 * R.layout, and the rest hold fixed integer literals.
 */
package unnamed;

public final class LayoutIds {
    /**
     * Read from R.layout when the class is initialized, so these follow the generated identifiers.
     */
    public static int activity_folder_shortcut = R.layout.activity_folder_shortcut;
    public static int activity_folder_shortcut_multiwindow = R.layout.activity_folder_shortcut_multiwindow;
    /**
     * From here on, values are fixed literals that do not follow changes to R.
     */
    public static int dialog_header = 2131558458;
    public static int dialog_progress_footer = 2131558459;
    public static int dialog_three_button_footer = 2131558460;
    public static int dialog_three_button_footer_vertical = 2131558461;
    public static int dialog_two_button_footer = 2131558462;
    public static int fragment_overlay = 2131558486;
    public static int fragment_keyboard_layouts = R.layout.fragment_keyboard_layouts;
    public static int item_badge = 2131558504;
    public static int item_checkbox = 2131558505;
    public static int item_dashboard_icon = 2131558506;
    public static int item_favs_star = 2131558507;
    public static int item_grid_application = 2131558508;
    public static int item_linear_application = 2131558509;
    public static int item_radio = 2131558512;
    public static int pax_alert_dialog_view = 2131558581;
    public static int pax_dialog = 2131558582;
    public static int scrollable_pax_dialog = 2131558628;
    public static int toolbar_main = 2131558636;
    public static int toolbar_main_light = 2131558637;
    public static int view_input_string_dialog = 2131558649;
    public static int view_nested_folder = 2131558652;
    public static int view_password_requirements = 2131558657;
    public static int view_progress_dialog = 2131558661;
    public static int view_register_email_dialog = 2131558662;
    public static int fragment_edit_server = R.layout.fragment_edit_server;
}
