package unnamed

/** The remote camera part of the screen component providers (see DialogComponents). */
interface CameraComponents {
    fun getRemoteCameraComponent(): RemoteCameraComponentProvider
}

fun interface RemoteCameraComponentProvider {
    fun create(): BaseComponent
}
