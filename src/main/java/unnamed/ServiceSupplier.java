/*
 * Adapts a ValueHolder2.Holder to k03; each call to f returns ValueHolder2.Holder.unwrap applied
 * to the stored holder.
 */
package unnamed;

public class ServiceSupplier implements k03 {

    public final ValueHolder2.Holder source;

    public ServiceSupplier(ValueHolder2.Holder source) {
        this.source = source;
    }

    @Override
    public Object f() {
        return ValueHolder2.Holder.unwrap(source);
    }
}
