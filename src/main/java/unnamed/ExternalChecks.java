/*
 * Helper that reports whether a ValueHolder currently holds null.
 */
package unnamed;

public final class ExternalChecks {
    public static final boolean isNullValue(ValueHolder valueHolder) {
        Intrinsics.e(valueHolder, "<this>");
        return valueHolder.getValue() == null;
    }
}
