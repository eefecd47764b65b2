package unnamed

/**
 * Schedules prefetching of items.
 */
interface PrefetchScheduler {
    /**
     * Requests a prefetch of the item at [index]; [onPrefetchFinished] is invoked once it completes.
     */
    fun schedulePrefetch(index: Int, onPrefetchFinished: ((Any) -> Unit)? = null): hh4.b
}
