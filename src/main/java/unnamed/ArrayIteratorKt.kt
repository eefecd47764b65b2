/*
 * Wraps an array in ArrayIterator and returns it as a plain Iterator.
 */
package unnamed

internal fun <T> arrayIterator(array: Array<T>): Iterator<T> = ArrayIterator(array)
