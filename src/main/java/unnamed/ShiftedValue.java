/*
 * Shifts another RectMeasure by a constant and clamps the result at zero. The constructor
 * collapses chains of shifts, so evaluation makes one call to the innermost source.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class ShiftedValue implements RectMeasure {
    public final RectMeasure source;
    public final float offset;

    /**
     * Example: new ShiftedValue(2, new ShiftedValue(3, m)) stores source m with offset 5.
     */
    public ShiftedValue(float offset, RectMeasure source) {
        // Flatten nested shifts into one source and a summed offset.
        while (source instanceof ShiftedValue) {
            final ShiftedValue sv = (ShiftedValue) source;
            offset += sv.offset;
            source = sv.source;
        }
        this.source = source;
        this.offset = offset;
    }

    @Override
    public float evaluate(RectF src) {
        final float b = source.evaluate(src);
        // The result never goes below zero: a source value of 4 with offset -6 gives 0, not -2.
        return Math.max(0, b + offset);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShiftedValue)) {
            return false;
        }
        final ShiftedValue f = (ShiftedValue) obj;
        // Because of flattening, this compares the innermost sources and the summed offsets.
        return source.equals(f.source) && offset == f.offset;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] { source, offset });
    }
}
