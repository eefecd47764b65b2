package unnamed

object DispatcherHolder {
    val primaryDispatcher = fixedThreadPoolDispatcher()
    /**
     * These two can be reassigned, while primaryDispatcher cannot.
     */
    var secondaryDispatcher = privateCachedThreadPoolDispatcher()
    var tertiaryDispatcher = singleThreadPoolDispatcher()

    /** Callers reach the holder as DispatcherHolder.Instance. */
    val Instance get() = this
}
