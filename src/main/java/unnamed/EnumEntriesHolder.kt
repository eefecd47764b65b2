/*
 * Serialized form of an enum entries list. It stores only the enum class, and readResolve rebuilds
 * the entries from that class's constants on deserialization.
 */
package unnamed

import java.io.Serializable

internal class EnumEntriesHolder<E : Enum<E>>(entries: Array<E>) : Serializable {
    @Suppress("UNCHECKED_CAST")
    val enumClass: Class<E> = entries.javaClass.componentType!! as Class<E>

    private fun readResolve(): Any {
        val enumConstants = enumClass.enumConstants
        return enumEntries(enumConstants)
    }

    companion object {
        private const val serialVersionUID: Long = 0L
    }
}
