/*
 * A TreeSet ordered by the supplied comparator, whose size reports the inherited element count.
 */
package unnamed

import java.util.Comparator
import java.util.TreeSet

class CountingSortedSet<E>(comparator: Comparator<in E>) : TreeSet<E>(comparator) {
    override val size: Int
        get() = super.size
}
