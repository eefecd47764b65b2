package unnamed;

import com.google.common.util.concurrent.FutureCallback;

/** The callback a Completer built. */
public interface ResultFuture<T> extends FutureCallback<T> {
}
