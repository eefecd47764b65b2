package unnamed

/** A set of [KeyMapping.ModifierKey]s held as the or-ed bits of their codes. */
class ModifierSet(private val flags: Int) {

    /** Maps each modifier in the set through [map]; modifiers the map lacks are left out. */
    fun <T> translate(map: Map<KeyMapping.ModifierKey, T>): List<T> =
        KeyMapping.ModifierKey.entries.filter { flags and it.code != 0 }.mapNotNull { map[it] }

    /** Maps the code of each modifier in the set through [transform], dropping null results. */
    fun <T> mapCodes(transform: (Int) -> T?): List<T> =
        KeyMapping.ModifierKey.entries.filter { flags and it.code != 0 }.mapNotNull { transform(it.code) }
}
