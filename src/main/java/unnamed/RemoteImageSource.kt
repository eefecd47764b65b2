package unnamed

import com.seltevio.access.utils.protobuffers.Image_proto

/** The images the core has fetched (app icons), by image id; listeners hear of each new or changed one. */
interface RemoteImageSource {
    fun getImage(imageId: String): Image_proto.Image?
    fun addListener(listener: Listener)
    fun removeListener(listener: Listener)

    fun interface Listener {
        fun onImageChanged(remoteImages: RemoteImageSource, image: Image_proto.Image)
    }
}
