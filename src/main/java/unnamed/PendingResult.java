package unnamed;

/** The Observable a remote request returns; RequestExecutor completes it from the reply. */
public class PendingResult<T> extends AbstractSettableFuture<T> implements Observable<T> {
    @Override
    public boolean set(T value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
