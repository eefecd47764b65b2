/*
 * Gives a property a getter object that is built lazily, cached, and points back to that property.
 */
package unnamed

internal open class PropertyImpl2<V>(
    container: r14,
    descriptor: vf6
) :
    o34<V>(container, descriptor) {
    /**
     * PUBLICATION lets racing threads each build a Getter, but only the first stored one is
     * returned.
     */
    override val getter: Getter<V> by lazy(LazyThreadSafetyMode.PUBLICATION) { Getter(this) }

    override fun t0(): o34.c<V> = getter

    class Getter<V>(property: PropertyImpl2<V>) : o34.c<V>() {
        private val property: PropertyImpl2<V> = property

        override fun q(): a34 = m0()

        override fun m0(): PropertyImpl2<V> =
            property
    }
}
