/*
 * Factories that wrap state implementations: a plain one, one with an optional value supplier and
 * one that combines two suppliers.
 */
package unnamed

fun createMutableState(notifyOnAdd: Boolean = false): MutableStateLike = MutableStateImpl(notifyOnAdd)

fun <T> createMutableStateFrom(notifyOnAdd: Boolean = false, value1: (() -> T)? = null): ValueStateLike<T> = StateImpl(notifyOnAdd, value1)

fun <T1, T2> createCombinedState(notifyOnAdd: Boolean, value1: () -> T1, value2: () -> T2): CombinedStateLike<T1, T2> = TwoValueObservable(notifyOnAdd, value1, value2)
