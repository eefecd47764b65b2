package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

/** An executor service whose submit returns a future with listeners. */
public interface ListenableExecutor extends ListeningExecutorService {
}
