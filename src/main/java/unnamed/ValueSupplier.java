/*
 * Adapts a ValueSource to Supplier, calling ValueSource.getValue on the held source each time get
 * runs.
 */
package unnamed;

public class ValueSupplier implements Supplier {

    public final ValueSource delegate;

    public ValueSupplier(ValueSource src) {
        this.delegate = src;
    }

    @Override
    public Object get() {
        return ValueSource.getValue(delegate);
    }

}
