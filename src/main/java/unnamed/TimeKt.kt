/*
 * Returns the wall-clock time in milliseconds since the Unix epoch via System.currentTimeMillis.
 */
package unnamed

fun currentTimeMillis(): Long {
    return System.currentTimeMillis()
}
