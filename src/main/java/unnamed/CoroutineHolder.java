package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

/**
 * Joins a launched job with the handlers its launcher sets after the launch: the exception the job
 * catches reaches the error handler, and its end runs the completion actions, in whichever order
 * the two come.
 */
public final class CoroutineHolder {
    private static final String TAG = "CoroutineHolder";

    private Job job;
    private Exception failure;
    private Function1<? super Exception, Unit> errorAction;
    private boolean completed;
    private final List<Function0<Unit>> completionActions = new ArrayList<>();
    private final Errors errors = new Errors();
    private final Completion completion = new Completion();

    public Job getJob() {
        return job;
    }

    public void setJob(Job job) {
        this.job = job;
    }

    /** Where the job hands the exception it caught. */
    public Errors getErrorHandler() {
        return errors;
    }

    public Errors getExceptionHandler() {
        return errors;
    }

    public Errors getLogger() {
        return errors;
    }

    public Errors errors() {
        return errors;
    }

    public Errors errorListeners() {
        return errors;
    }

    public Completion completionListeners() {
        return completion;
    }

    public void plusAssign(Job job) {
        this.job = job;
    }

    public void attach(Job job) {
        this.job = job;
    }

    public Errors getOnError() {
        return errors;
    }

    public Completion getOnComplete() {
        return completion;
    }

    public Job doOnError(Function1<? super Exception, Unit> action) {
        return onError(action);
    }

    public void setErrorHandler(Function1<? super Exception, Unit> action) {
        onError(action);
    }

    /** Where the job says that it has ended. */
    public Completion getCompletion() {
        return completion;
    }

    public Completion getCompletionHandler() {
        return completion;
    }

    public Completion getCompleter() {
        return completion;
    }

    public Completion completion() {
        return completion;
    }

    /** Where the job says, in its finally block, that it has ended. */
    public Completion getFinallyHandler() {
        return completion;
    }

    /** Returns the job, so the caller can keep it to cancel. */
    public Job onError(Function1<? super Exception, Unit> action) {
        Exception pending;
        synchronized (this) {
            errorAction = action;
            pending = failure;
            failure = null;
        }
        if (pending != null) action.invoke(pending);
        return job;
    }

    public void addCompletionAction(Function0<Unit> action) {
        synchronized (this) {
            if (!completed) {
                completionActions.add(action);
                return;
            }
        }
        action.invoke();
    }

    private void deliver(Exception e) {
        Function1<? super Exception, Unit> action;
        synchronized (this) {
            action = errorAction;
            if (action == null) failure = e;
        }
        if (action != null) action.invoke(e);
    }

    public final class Errors {
        public void handle(Exception e) {
            deliver(e);
        }

        public void notifyError(Exception e) {
            deliver(e);
        }

        public void dispatch(Exception e) {
            deliver(e);
        }

        public void invoke(Exception e) {
            deliver(e);
        }

        public void reportError(Exception e) {
            Logger.error(TAG, "Coroutine failed", e);
            deliver(e);
        }
    }

    public final class Completion {
        public void complete() {
            List<Function0<Unit>> actions;
            synchronized (CoroutineHolder.this) {
                completed = true;
                actions = new ArrayList<>(completionActions);
                completionActions.clear();
            }
            for (Function0<Unit> action : actions) action.invoke();
        }

        public void dispatch() {
            complete();
        }

        public void notifyCompleted() {
            complete();
        }

        public void run() {
            complete();
        }

        public void invoke() {
            complete();
        }
    }
}
