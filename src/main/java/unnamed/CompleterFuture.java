package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The callback a Completer builds: what to do with the future's value, and with a failure. */
public final class CompleterFuture<T> implements ResultFuture<T>, Completer<T> {
    private Function1<? super T, Unit> value = v -> Unit.INSTANCE;
    private Function1<? super Throwable, Unit> error = e -> Unit.INSTANCE;

    @Override
    public void onValue(Function1<? super T, Unit> block) {
        value = block;
    }

    @Override
    public void onError(Function1<? super Throwable, Unit> block) {
        error = block;
    }

    @Override
    public void onSuccess(T result) {
        value.invoke(result);
    }

    @Override
    public void onFailure(Throwable t) {
        error.invoke(t);
    }
}
