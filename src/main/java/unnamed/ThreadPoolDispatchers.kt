package unnamed

import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

/** The dispatchers of [DispatcherHolder]: a pool sized to the processors, a cached pool, one thread. */
fun fixedThreadPoolDispatcher(): CoroutineDispatcher =
    Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors()).asCoroutineDispatcher()

fun privateCachedThreadPoolDispatcher(): CoroutineDispatcher =
    Executors.newCachedThreadPool().asCoroutineDispatcher()

fun singleThreadPoolDispatcher(): CoroutineDispatcher =
    Executors.newSingleThreadExecutor().asCoroutineDispatcher()
