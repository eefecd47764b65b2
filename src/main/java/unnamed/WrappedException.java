/*
 * A checked exception that only carries another throwable; Exception's cause constructor takes its
 * message from cause.toString() when the cause is non-null.
 */
package unnamed;

public class WrappedException extends Exception {
    public WrappedException(Throwable cause) {
        super(cause);
    }
}
