package unnamed;

/**
 * Colour resources.
 */
public final class ColorResources {
    public static int overlay = R.color.overlay;
}
