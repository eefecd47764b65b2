/*
 * Supplier that calls PropertyImpl2.defaultGetter with the held owner on each get.
 */
package unnamed;

public class OwnerFactory implements Supplier {
    public final PropertyImpl2 owner;

    public OwnerFactory(PropertyImpl2 owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        return PropertyImpl2.defaultGetter(owner);
    }
}
