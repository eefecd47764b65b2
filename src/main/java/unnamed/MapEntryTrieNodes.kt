/*
 * Passes an optional root node and eight fresh hc9 entries to hz5.
 */
package unnamed

class MapEntryTrieNodes<K: Any, V>(node: fc9<K, V>?)
    : hz5<K, V, Map.Entry<K, V>>(node, Array(8) {
    hc9<K, V>()
})
