package unnamed;

/** Drawables of the list screens. */
public final class ResDrawables {
    public static int divider_horizontal = DrawableIds2.divider_horizontal;
}
