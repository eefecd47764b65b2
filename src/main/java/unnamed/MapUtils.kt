/*
 * Copies a map's entries, in the map's iteration order, into a list of Pair2 values.
 */
package unnamed

public open class MapUtils : MapUtilsBase() {

    public companion object {

        public fun <K, V> toPairList(map: Map<out K, V>): List<Pair2<K, V>> {
            val mapSize = map.size
            // Empty and single-entry maps return emptyList or listOf without allocating an
            // ArrayList.
            if (mapSize == 0) {
                return emptyList()
            }

            val entryIterator = map.entries.iterator()
            if (!entryIterator.hasNext()) {
                return emptyList()
            }

            val firstEntry = entryIterator.next()
            if (!entryIterator.hasNext()) {
                return listOf(Pair2(firstEntry.key, firstEntry.value))
            }

            // The list is sized to the entry count; for example, {a=1, b=2} yields [Pair2(a, 1),
            // Pair2(b, 2)].
            val resultList = ArrayList<Pair2<K, V>>(map.size)
            resultList.add(Pair2(firstEntry.key, firstEntry.value))
            do {
                val entry = entryIterator.next()
                resultList.add(Pair2(entry.key, entry.value))
            } while (entryIterator.hasNext())

            return resultList
        }
    }
}
