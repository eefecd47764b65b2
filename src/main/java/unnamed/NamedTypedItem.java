/*
 * Model element contract exposing an enabled flag, a SymbolName and an ItemType.
 */
package unnamed;

public interface NamedTypedItem
        extends ModelElement {
    boolean isEnabled();

    SymbolName getName();

    ItemType getType();
}
