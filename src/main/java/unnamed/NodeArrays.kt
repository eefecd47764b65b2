package unnamed

/*
 * Copy-on-write array helpers for [MapNode]: each returns a new array and leaves
 * the given one unchanged.
 */

/** Returns the 5-bit segment (0–31) of [keyHash] that starts at bit [shift]. */
internal fun indexAtShift(keyHash: Int, shift: Int): Int =
    (keyHash shr shift) and 31

/** Returns a new array with the key-value pair inserted at the given data index. */
internal fun <K, V> insertEntry(data: Array<Any?>, index: Int, key: K, value: V): Array<Any?> {
    // An entry takes two adjacent slots. Example: [a,b,c,d] with index 2 becomes [a,b,k,v,c,d].
    val newData = arrayOfNulls<Any>(data.size + 2)
    data.copyInto(newData, endIndex = index)
    data.copyInto(newData, index + 2, index, data.size)
    newData[index] = key
    newData[index + 1] = value
    return newData
}

/** Returns a new array with the key-value pair at the given data index removed. */
internal fun removeEntry(data: Array<Any?>, index: Int): Array<Any?> {
    // Drops the slots at index and index + 1; index must be even.
    val newData = arrayOfNulls<Any>(data.size - 2)
    data.copyInto(newData, endIndex = index)
    data.copyInto(newData, index, index + 2, data.size)
    return newData
}

/** Returns a new array with the child node at the given index removed. */
internal fun removeNode(data: Array<Any?>, index: Int): Array<Any?> {
    val newData = arrayOfNulls<Any>(data.size - 1)
    data.copyInto(newData, endIndex = index)
    data.copyInto(newData, index, index + 1, data.size)
    return newData
}

/**
 * Returns a new array with the key-value pair at [entryIndex] removed and [node]
 * inserted just before the element that was at [nodeIndex].
 */
internal fun replaceEntryWithNode(
    data: Array<Any?>,
    entryIndex: Int,
    nodeIndex: Int,
    node: MapNode<*, *>,
): Array<Any?> {
    // Net one slot smaller: two entry slots out, one node slot in. Requires entryIndex <
    // nodeIndex. Example: [k,v,x,n], entryIndex 0, nodeIndex 3 gives [x,node,n].
    val newData = arrayOfNulls<Any>(data.size - 1)
    data.copyInto(newData, endIndex = entryIndex)
    data.copyInto(newData, entryIndex, entryIndex + 2, nodeIndex)
    newData[nodeIndex - 2] = node
    data.copyInto(newData, nodeIndex - 1, nodeIndex, data.size)
    return newData
}

/**
 * Returns a new array with the child node at [nodeIndex] removed and the
 * key-value pair inserted at [keyIndex].
 */
internal fun <K, V> migrateEntryToNode(
    data: Array<Any?>,
    nodeIndex: Int,
    keyIndex: Int,
    key: K,
    value: V,
): Array<Any?> {
    // Net one slot larger: one node slot out, two entry slots in. Requires keyIndex <= nodeIndex.
    val newData = data.copyOf(data.size + 1)
    // The tail must move first. The next copy writes up to nodeIndex + 1 and would overwrite the
    // tail's first element. Example: [a,b,N,c], nodeIndex 2, keyIndex 0 gives [k,v,a,b,c].
    newData.copyInto(newData, nodeIndex + 2, nodeIndex + 1, data.size)
    newData.copyInto(newData, keyIndex + 2, keyIndex, nodeIndex)
    newData[keyIndex] = key
    newData[keyIndex + 1] = value
    return newData
}
