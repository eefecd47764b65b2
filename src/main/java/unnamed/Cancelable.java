package unnamed;

/** A handle that stops a pending operation. */
public interface Cancelable {
    void cancel();
}
