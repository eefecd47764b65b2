/*
 * Interface with one invalidate method that takes and returns nothing.
 */
package unnamed

interface Invalidatable {
    fun invalidate()
}
