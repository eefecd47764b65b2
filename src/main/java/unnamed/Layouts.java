package unnamed;

/** Layout resources of the settings screens. */
public final class Layouts {
    public static int fragment_mfa = R.layout.fragment_mfa;
    public static int activity_remote_desktop = R.layout.activity_remote_desktop;
    public static int activity_settings = R.layout.activity_settings;
    public static int ras_seekbar_preference = R.layout.ras_seekbar_preference;
    public static int ras_radiogroup_preference = R.layout.ras_radiogroup_preference;
    public static int ras_radioitem_preference = R.layout.ras_radioitem_preference;
    public static int pax_preference_delimiter_small = R.layout.pax_preference_delimiter_small;
}
