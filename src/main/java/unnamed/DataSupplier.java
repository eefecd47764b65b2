/*
 * Supplier that calls DataOwner.supplyData with the held owner on each get.
 */
package unnamed;

public class DataSupplier implements Supplier {
    public final DataOwner owner;

    public DataSupplier(DataOwner owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        return DataOwner.supplyData(owner);
    }
}
