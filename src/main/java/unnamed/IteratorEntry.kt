/*
 * Entry from an entries iterator; setValue updates the entry, passes the key and new value to that
 * iterator, and returns the old value.
 */
package unnamed

internal class IteratorEntry<K, V>(val parentIterator: EntriesIterator<K, V>, key: K, value: V) : MapEntry<K, V>(key, value), MutableMap.MutableEntry<K, V>
{
    override var value: V

    init
    {
        this.value = value
    }

    override fun setValue(newValue: V): V
    {
        val oldValue = value

        value = newValue
        parentIterator.updateValue(key, newValue)

        return oldValue
    }
}
