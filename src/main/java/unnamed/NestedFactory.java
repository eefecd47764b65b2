/*
 * Supplier that passes the held owner and entry to ValueHolder2.Entry.resolve each time get is
 * called.
 */
package unnamed;

public class NestedFactory implements Supplier {
    public final ValueHolder2 owner;
    public final ValueHolder2.Entry key;

    public NestedFactory(ValueHolder2 owner, ValueHolder2.Entry key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public Object get() {
        return ValueHolder2.Entry.resolve(owner, key);
    }
}
