package unnamed;

/** Gets the result of a remote request, or its failure. */
public interface ResponseCallback<T> {
    void onSuccess(T value);

    void onError(Throwable error);
}
