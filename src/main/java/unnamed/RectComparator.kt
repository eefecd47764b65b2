/*
 * Orders uq7 values by the result of their l() call. It compares i() first, then l(), e() and j(),
 * and stops at the first difference.
 */
package unnamed

object RectComparator : Comparator<uq7> {

    override fun compare(left: uq7, right: uq7): Int {
        val lb: iw6 = left.l()
        val rb: iw6 = right.l()
        
        var compare = lb.i().compareTo(rb.i())
        if (compare != 0) {
            return compare
        }
        
        compare = lb.l().compareTo(rb.l())
        if (compare != 0) {
            return compare
        }

        compare = lb.e().compareTo(rb.e())
        if (compare != 0) {
            return compare
        }

        return lb.j().compareTo(rb.j())
    }

}
