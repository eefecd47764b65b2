package unnamed;

/** View ids inside the preference widgets' layouts (numbers pinned in ViewIds3). */
public final class PreferenceViewIds {
    public static int width_value = ViewIds3.width_value;
    public static int height_value = ViewIds3.height_value;
    public static int radio_item_button = ViewIds3.radio_item_button;
}
