/*
 * Wraps an illegal-argument failure whose message must not be null; the five-argument constructor
 * can drop the cause.
 */
package unnamed;

public final class ArgumentException extends IllegalArgumentException {
    public ArgumentException(String message, Throwable cause) {
        super(message, cause);
        Intrinsics.checkNotNullParameter(message, "message");
    }

    public ArgumentException(String message, Throwable cause, int mask, DefaultConstructorMarker marker) {
        // When bit value 2 is set in the mask, the cause is treated as omitted and null is passed
        // on.
        this(message, (mask & 2) != 0 ? null : cause);
    }
}
