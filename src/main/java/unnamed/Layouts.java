package unnamed;

/** Layout resources of the settings screens. */
public final class Layouts {
    public static int fragment_mfa = R.layout.fragment_mfa;
    public static int activity_remote_desktop = R.layout.activity_remote_desktop;
}
