package unnamed;

/** Colour ids; the others point at R. */
public final class ColorResources {
    public static int outline_color = R.color.outline_color;
    public static int red_logo = R.color.red_logo;
}
