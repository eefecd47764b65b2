/*
 * Supplier returning OptionalHelper.unwrap of the wrapped delegate on each get call.
 */
package unnamed;

public class OptionalWrapper implements Supplier {

  public final OptionalHelper delegate;

  public OptionalWrapper(OptionalHelper delegate) {
    this.delegate = delegate;
  }

  @Override
  public Object get() {
    return OptionalHelper.unwrap(delegate);
  }
}
