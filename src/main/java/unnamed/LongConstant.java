/*
 * NumberConstant whose longValue returns the long given at construction.
 */
package unnamed;

public final class LongConstant extends NumberConstant {
    public final long value;

    public LongConstant(long l) {
        this.value = l;
    }

    @Override
    public long longValue() {
        return this.value;
    }
}
