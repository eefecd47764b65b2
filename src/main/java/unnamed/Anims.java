package unnamed;

/** Animation resources of the remote desktop screen. */
public final class Anims {
    public static int bottom_bar_in = R.anim.bottom_bar_in;
    public static int bottom_bar_out = R.anim.bottom_bar_out;
}
