/*
 * Describes a list whose change operations each return a wz5<E> instead of Unit or Boolean, so
 * edits chain; builder() gives an a<E>, a MutableList whose build() yields a wz5<E> again.
 */
package unnamed

public interface wz5<E> : ki3<E>, ii3 {

    public fun G(index: Int): wz5<E>

    public fun add(e: E): wz5<E>

    public fun add(index: Int, element: E): wz5<E>

    public fun addAll(elements: Collection<E>): wz5<E>

    public fun remove(e: E): wz5<E>

    public fun removeAll(elements: Collection<E>): wz5<E>

    public operator fun set(index: Int, element: E): wz5<E>

    public fun c0(predicate: (E) -> Boolean): wz5<E>

    public fun builder(): a<E>

    public interface a<E> : MutableList<E> {
        public fun build(): wz5<E>
    }

}
