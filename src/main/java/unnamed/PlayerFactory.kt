package unnamed

/**
 * Makes the controller of the device cameras the session streams from.
 */
fun interface PlayerFactory {
    fun createPlayer(): RemoteCameraController
}
