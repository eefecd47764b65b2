package unnamed

/** A video handle of the native renderer (RCVideo): the remote screen a renderer draws. */
interface OverlayManager {
    fun getHandle(): Int
}
