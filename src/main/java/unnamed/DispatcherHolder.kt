package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object DispatcherHolder {
    /** The UI thread: the callers show dialogs and make core requests from it. */
    val primaryDispatcher: CoroutineDispatcher = Dispatchers.Main
    /**
     * These two can be reassigned, while primaryDispatcher cannot.
     */
    var secondaryDispatcher = privateCachedThreadPoolDispatcher()
    var tertiaryDispatcher = singleThreadPoolDispatcher()

    /** The reassignable cached pool under its callers' shorter name. */
    val secondary: CoroutineDispatcher get() = secondaryDispatcher

    /** The UI thread, where the screens' view models update their state. */
    val mainDispatcher: CoroutineDispatcher get() = Dispatchers.Main

    /** Callers reach the holder as DispatcherHolder.Instance. */
    val Instance get() = this
}
