package unnamed;

/** View ids of the list screens. */
public final class HelperIds {
    public static int view_recycler = R.id.view_recycler;
}
