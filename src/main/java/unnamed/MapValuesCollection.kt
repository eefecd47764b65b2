/*
 * Presents the values of a vu4 map as a live collection. Size, contains, emptiness, clear,
 * iteration and single removal all go straight to the backing map. Adding is refused because a
 * value alone has no key.
 */
package unnamed

class MapValuesCollection<V>(
    private val backing: vu4<*, V>
) : AbstractMutableCollection<V>(), MutableCollection<V> {
    public override val size: Int get() = backing.size

    public override fun add(element: V): Boolean { 
        throw UnsupportedOperationException() 
    }
    
    public override fun addAll(elements: Collection<V>): Boolean { 
        throw UnsupportedOperationException() 
    }

    public override fun clear(): Unit {
        backing.clear()
    }

    public override fun contains(element: V): Boolean = 
        backing.containsValue(element)

    public override fun isEmpty(): Boolean = 
        backing.isEmpty()

    public override fun iterator(): MutableIterator<V> = 
        backing.a0()

    public override fun remove(element: V): Boolean = 
        backing.Y(element)
    
    public override fun removeAll(elements: Collection<V>): Boolean { 
        // backing.q() runs first. The base class then removes matching values through iterator(),
        // so each removal reaches the backing map.
        backing.q()
        return super.removeAll(elements)
    }

    public override fun retainAll(elements: Collection<V>): Boolean {
        backing.q()
        return super.retainAll(elements)
    }

}
