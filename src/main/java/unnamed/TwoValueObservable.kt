/*
 * Sends pairs of values to registered two-argument callbacks. With notifyOnAdd, each newly added
 * observer is called at once with the current values from both suppliers.
 */
package unnamed

class TwoValueObservable<T1, T2>(private val notifyOnAdd: Boolean, private val value1: (() -> T1)?, private val value2: (() -> T2)?)
    : ObservableBase<Function<*>>(), TwoValueDispatcher<T1, T2> {
    /**
     * Each observer is cast to Function2 and called in the iteration order of observers.
     */
    override fun dispatch(p1: T1, p2: T2) {
        for (callback in observers) {
            @Suppress("UNCHECKED_CAST") // Ok to force-cast as we know the callback is of a
            //correct type
            (callback as Function2<T1, T2, Unit>)(p1, p2)
        }
    }

    override fun observe(callback: Function<*>) {
        @Suppress("UNCHECKED_CAST")
        observe(callback as Function2<T1, T2, Unit>)
    }

    fun observe(callback: Function2<T1, T2, Unit>) {
        // Both suppliers must be non-null here, or an IllegalStateException is thrown before the
        // callback runs.
        if (notifyOnAdd) {
            val value1 = value1
                ?: throw IllegalStateException("You must provide non-null value1() for notifying observer on add.")
            val value2 = value2
                ?: throw IllegalStateException("You must provide non-null value2() for notifying observer on add.")
            callback(value1(), value2())
        }
    }
}
