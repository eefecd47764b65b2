package unnamed;

/**
 * Colour resources.
 */
public final class ColorResources {
    public static int overlay = R.color.overlay;
    public static int outline_color = R.color.outline_color;
    public static int red_logo = R.color.red_logo;
    public static int black = R.color.black;
}
