/*
 * Adds a read-only integer size to the c13 contract for result type R.
 */
package unnamed

interface IntResult<R> : c13<R> {
    val size: Int
}
