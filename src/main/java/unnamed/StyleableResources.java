package unnamed;

/** Styleable ids of the app's views, from R. */
public final class StyleableResources {
    public static int[] NestedRecyclerView = R.styleable.NestedRecyclerView;
    public static int NestedRecyclerView_outlineColor = R.styleable.NestedRecyclerView_outlineColor;
}
