package unnamed

/**
 * A [NodeMapBase] whose backing store is made of [DEFAULT_SEGMENT_COUNT] [MapSegment]s,
 * each one a new [SegmentMap].
 */
public class ShardedNodeMap<K, V>(
    node: MapNode<K, V>,
) :
    NodeMapBase<K, V, V>(node, Array(DEFAULT_SEGMENT_COUNT) { SegmentMap() }) {
    private companion object {
        /**
         * 2 shl 2 is 8, so every map has eight segments.
         */
        private const val DEFAULT_SEGMENT_COUNT: Int = 2 shl 2
    }
}
