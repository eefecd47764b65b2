/*
 * Computation whose compute calls ValueSource.provideValue with the stored source on every call
 * and returns its value.
 */
package unnamed;

public class CachedValueProvider implements Computation {

    public final ValueSource source;

    public CachedValueProvider(ValueSource source) {
        this.source = source;
    }

    @Override
    public Object compute() {
        return ValueSource.provideValue(this.source);
    }
}
