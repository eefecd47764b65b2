/*
 * Lets an implementing item carry mutable heapNode and index properties.
 */
package unnamed

internal interface IndexedHeapItem {
    var heapNode: HeapNode<*>?
    var index: Int
}
