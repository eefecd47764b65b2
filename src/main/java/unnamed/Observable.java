package unnamed;

/** The result of a remote request: completes with the reply, or fails when the core rejects it. */
public interface Observable<T> extends ObservableFuture<T> {
}
