package unnamed

/**
 * Holds a replaceable video slot; null means none is set.
 */
interface RcVideoHolder {
    var video: OverlayManager?
}
