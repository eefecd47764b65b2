package unnamed;

/** Layout resources of the settings screens. */
public final class Layouts {
    public static int fragment_mfa = R.layout.fragment_mfa;
}
