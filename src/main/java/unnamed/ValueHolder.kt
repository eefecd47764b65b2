/*
 * Readable value whose mutable side and read side each refer back to a holder.
 */
package unnamed

internal interface ValueHolder<V> : ReadableValue<V> {

    val mutable: MutableValueHolder<V>

    interface Reader<V> {

        val owner: ValueHolder<V>
    }

    interface MutableValueHolder<V> : Reader<V>, ValueSetter<V>
}
