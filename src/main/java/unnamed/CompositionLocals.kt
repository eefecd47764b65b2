/*
 * Holds the default local value from DefaultLocalFactory, which always yields null.
 */
package unnamed

val defaultLocalValue = lazyHolderOf(DefaultLocalFactory)
