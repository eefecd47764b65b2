package unnamed;

/** Layout resources of the preference widgets. */
public final class PreferenceLayouts {
    public static int custom_resolution_radioitem_preference = R.layout.custom_resolution_radioitem_preference;
}
