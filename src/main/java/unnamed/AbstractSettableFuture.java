package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

/** A future that its subclass completes by set or setException. */
public abstract class AbstractSettableFuture<V> extends AbstractFuture<V> implements ObservableFuture<V> {
}
