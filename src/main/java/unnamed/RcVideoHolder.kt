package unnamed

/**
 * Hands out native video handles: getVideo creates one, setVideo releases it.
 */
interface RcVideoHolder {
    fun getVideo(): OverlayManager
    fun setVideo(rcVideo: OverlayManager)
}
