/*
 * Supplier returning Delegate.getValue of the wrapped delegate on each get call.
 */
package unnamed;

public class SupplierWrapper implements Supplier {

  public final Delegate delegate;

  public SupplierWrapper(Delegate delegate) {
    this.delegate = delegate;
  }

  @Override
  public Object get() {
    return Delegate.getValue(delegate);
  }
}
