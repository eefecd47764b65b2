/*
 * Supplier that calls ValueSource.supply with the held owner each time get is called.
 */
package unnamed;

public class SingleArgFactory implements Supplier {
    public final ValueSource owner;

    public SingleArgFactory(ValueSource owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        return ValueSource.supply(owner);
    }
}
