/*
 * Passes the default factory straight to the sh6 constructor.
 */
package unnamed

fun <T> lazyHolderOf(defaultFactory: () -> T): sh6<T> = sh6(defaultFactory)
