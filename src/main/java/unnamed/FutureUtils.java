package unnamed;

public final class FutureUtils {
    private FutureUtils() {
    }

    public static <V> ObservableFuture<V> failed(Throwable error) {
        PendingResult<V> future = new PendingResult<>();
        future.setException(error);
        return future;
    }
}
