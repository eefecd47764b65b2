/*
 * Supplies a value by passing its stored holder to BoundValueHost.Holder.resolveValue on every
 * getValue call, with no caching.
 */
package unnamed;

public class BoundValueSupplier implements Supplier {

	public final BoundValueHost.Holder holder;

	public BoundValueSupplier(BoundValueHost.Holder holder) {
		this.holder = holder;
	}

	@Override
	public java.lang.Object getValue() {
		return BoundValueHost.Holder.resolveValue(holder);
	}
}
