/*
 * k03 that forwards each f call to SupplierDelegate.supply with its stored delegate and returns
 * the result.
 */
package unnamed;

public class WrappedSupplier implements k03 {
    public final SupplierDelegate delegate;

    public WrappedSupplier(SupplierDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object f() {
        return SupplierDelegate.supply(this.delegate);
    }
}
