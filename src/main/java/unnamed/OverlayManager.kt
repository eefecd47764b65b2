package unnamed

/** A native video handle of the session view (RCVideo). */
interface OverlayManager {
    fun getHandle(): Int
}
