/*
 * Unchecked exception whose message defaults to a fixed cancellation text through
 * ObjectUtils.toStringOrDefault.
 */
package unnamed;

public class OperationCanceledException extends RuntimeException {
    public OperationCanceledException(String message) {
        super(ObjectUtils.toStringOrDefault(message, "The operation has been canceled."));
    }
}
