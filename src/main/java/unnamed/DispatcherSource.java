/*
 * Source of a task scheduler and an executor, with default helpers that turn the scheduler into a
 * Dispatcher and run commands on it.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface DispatcherSource {

    TaskScheduler getScheduler();

    Executor getExecutor();

    default Dispatcher asDispatcher() {
        return DispatcherAdapters.fromExecutor(getScheduler());
    }

    default void dispatch(Runnable command) {
        getScheduler().execute(command);
    }
}
