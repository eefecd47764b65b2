/*
 * Forms a singly linked stack of types, where each entry points to its parent. The constructor
 * rejects a null type, while the parent may be null for the bottom entry.
 */
package unnamed;

public final class TypeStackEntry {
    public final TypeModel type;
    public final TypeStackEntry parent;

    public TypeStackEntry(TypeModel type, TypeStackEntry parent) {
        ParameterChecks.checkNotNull(type, "type");
        this.type = type;
        this.parent = parent;
    }

    public final TypeStackEntry getParent() {
        return this.parent;
    }

    public final TypeModel getType() {
        return this.type;
    }
}
