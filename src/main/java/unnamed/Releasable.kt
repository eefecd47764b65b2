/*
 * Declares a single close method that implementers use to release what they hold.
 */
package unnamed

interface Releasable {

    fun close()

}
