package unnamed;

/** A ResponseCallback under the name some callers use. */
public interface RemoteCallback<T> extends ResponseCallback<T> {
}
