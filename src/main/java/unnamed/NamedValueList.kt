/*
 * Collects name and value pairs in insertion order and iterates over them.
 */
package unnamed

class NamedValueList : ValueIterable<NamedValue> {
    val values = mutableListOf<NamedValue>()

    fun addValue(name: String, value: Any?) {
        values.add(NamedValue(name, value))
    }

    override fun iterator(): Iterator<NamedValue> = values.iterator()
}
