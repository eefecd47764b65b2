/*
 * The defaults return cv7.i() for elements and null for the name fallback, so implementers
 * override only what they need.
 */
package unnamed

interface Inspectable {
    fun getInspectableElements(): tu7<tn9> {
        return cv7.i()
    }

    fun getNameFallback(): String? {
        return null
    }
}
