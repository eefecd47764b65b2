package unnamed;

import com.google.common.util.concurrent.FutureCallback;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Hands a future's outcome to the waiting coroutine (target; cleared when the coroutine is
 * cancelled). With noData set, a recoverable failure resumes it with noData instead. Java, so a Void
 * future's null value is handed on as it is.
 */
public final class FutureListener<T> implements FutureCallback<T> {
    public volatile CancellableContinuation<? super T> target;
    private final Object noData;

    public FutureListener(CancellableContinuation<? super T> target, Object noData) {
        this.target = target;
        this.noData = noData;
    }

    @Override
    public void onSuccess(T result) {
        CancellableContinuation<? super T> target = this.target;
        if (target != null) target.resumeWith(result);
    }

    @Override
    public void onFailure(Throwable t) {
        CancellableContinuation<? super T> target = this.target;
        if (target == null) return;
        if (noData != null && ExceptionUtils.isRecoverable(t)) {
            target.resumeWith(noData);
        } else {
            target.resumeWith(ResultKt.createFailure(ExceptionUtils.wrapException(t)));
        }
    }
}
