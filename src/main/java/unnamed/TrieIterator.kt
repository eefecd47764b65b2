/*
 * Iterates forward and backward over a trie of nested arrays of height q. It keeps in r the arrays
 * on the path from the root r[0] down to the leaf r[q-1], and reads elements from that leaf at the
 * low five bits of e(). After each step, m re-descends part of that path through l.
 */
package unnamed

/**
 * This class provides the ListIterator functionality for the persistent vector.
 */
class TrieIterator<E>(
    root: Array<Any?>,
    index: Int,
    size: Int,
    height: Int,
) : z0<E>(index, size) {
    var q: Int = height
    lateinit var r: Array<Any?>
    var s: Boolean = false

    init {
        r = arrayOfNulls<Any?>(height)
        // When starting at the end, the path is built for the element before it, and s records
        // that the cursor sits past that element. For example, index 5 of size 5 descends to 4.
        val pos = if (index == size) 1 else 0
        s = pos == 1
        r[0] = root
        l(index - pos, 1)
    }

    fun j(): E {
        val i = e() and 31
        return (r[q - 1] as Array<E>)[i]
    }

    fun l(index: Int, startLevel: Int) {
        var i = startLevel
        // The shift starts at (q - startLevel) * 5 and drops by 5 per level. With q = 3 and
        // startLevel 1, the shifts passed are 10, then 5.
        var j = (q - startLevel) * 5

        while (i < q) {
            val current = r[i - 1] as Array<Any?>
            val at = rm9.a(index, j)
            r[i] = current[at]
            i += 1
            j = j - 5
        }
    }

    fun m(indexPredicate: Int) {
        var shift = 0
        while (rm9.a(e(), shift) == indexPredicate) {
            shift += 5
        }

        if (shift > 0) {
            // Each 5 of shift moves one level up. For example, shift 10 with q = 4 gives newLevel
            // 1, so levels 2 and 3 are rebuilt.
            val newLevel = q - 1 - shift / 5
            l(e(), newLevel + 1)
        }
    }

    override fun next(): E {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        val result = j()
        h(e() + 1)
        if (e() == f()) {
            s = true
        } else {
            m(0)
        }
        return result
    }

    fun o(root: Array<Any?>, index: Int, size: Int, height: Int) {
        h(index)
        i(size)
        this.q = height
        // The path array is only ever grown, so a shorter trie reuses it and leaves its higher
        // slots unused.
        if (r.size < height) {
            r = arrayOfNulls<Any?>(height)
        }
        r[0] = root
        val pos = if (index == size) 1 else 0
        s = pos == 1
        l(index - pos, 1)
    }

    override fun previous(): E {
        if (!hasPrevious()) {
            throw NoSuchElementException()
        }
        h(e() - 1)
        if (s) {
            s = false
        } else {
            m(31)
        }
        return j()
    }
}
