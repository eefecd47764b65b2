package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Where a future's callback is built (futureCallback / subscribe). */
public interface Completer<T> {
    void onValue(Function1<? super T, Unit> block);

    void onError(Function1<? super Throwable, Unit> block);
}
