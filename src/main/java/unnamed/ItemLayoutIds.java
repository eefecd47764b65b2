package unnamed;

/** Row layouts of the list screens. */
public final class ItemLayoutIds {
    public static int item_checkbox = LayoutIds.item_checkbox;
}
