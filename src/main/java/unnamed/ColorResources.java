package unnamed;

/** Colours of the app's screens. */
public final class ColorResources {
    public static int red_logo = R.color.red_logo;
}
