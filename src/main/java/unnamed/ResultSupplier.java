/*
 * Adapts a ResultSource to Supplier, calling ResultSource.getResult on the held source each time
 * get runs.
 */
package unnamed;

public class ResultSupplier implements Supplier {

    public final ResultSource delegate;

    public ResultSupplier(ResultSource src) {
        this.delegate = src;
    }

    @Override
    public Object get() {
        return ResultSource.getResult(delegate);
    }

}
