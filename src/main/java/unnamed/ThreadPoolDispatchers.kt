package unnamed

import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

/** The reassignable dispatchers of [DispatcherHolder]: a cached pool, one thread. */
fun privateCachedThreadPoolDispatcher(): CoroutineDispatcher =
    Executors.newCachedThreadPool().asCoroutineDispatcher()

fun singleThreadPoolDispatcher(): CoroutineDispatcher =
    Executors.newSingleThreadExecutor().asCoroutineDispatcher()
