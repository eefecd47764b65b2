/*
 * Keeps an in-memory map of images from a remote client, keyed by image id without its size
 * suffix, and tells listeners about each change. The client calls the annotated handlers once init
 * registers this instance. Adding or changing an image overwrites its entry, removing drops it,
 * and all three notify listeners the same way.
 */
package unnamed

import com.seltevio.access.utils.protobuffers.Constants_proto
import com.seltevio.access.utils.protobuffers.Image_proto

class RemoteImageRepository(remoteClient: RemoteClient2) : RemoteImageSource {

    private val images = mutableMapOf<String, Image_proto.Image>()
    private val observers = ImageObservers()
    private val sizeSeparator = Constants_proto.Constants.getDefaultInstance().sizeSeparator

    /**
     * Property initializers run before this block, so the map and observers exist before the
     * handlers are registered.
     */
    init {
        remoteClient.registerHandlers(this)
    }

    override fun addListener(listener: RemoteImageSource.Listener) {
        observers.add(listener)
    }

    override fun getImage(imageId: String): Image_proto.Image? {
        return images[imageId]
    }

    override fun removeListener(listener: RemoteImageSource.Listener) {
        observers.remove(listener)
    }

    // Image ids may carry a size suffix after the separator; images are stored under the part before it
    fun getBaseImageId(source: String): String {
        // An id made of a base, the separator and a size maps to the base, cut at the first
        // separator. An id without a separator is returned unchanged.
        if (source.indexOf(sizeSeparator) == -1) {
            return source
        }
        return source.substring(0, source.indexOf(sizeSeparator))
    }

    @DataEvent("DataAdded")
    fun onImageAdded(image: Image_proto.Image) {
        Logger.log("RemoteImages", "onImageAdded: ${image.cacheUrl}")
        val baseImageId = getBaseImageId(image.imageId)
        images[baseImageId] = image
        observers.notifyObservers(image)
    }

    @DataEvent("DataChanged")
    fun onImageChanged(image: Image_proto.Image) {
        Logger.log("RemoteImages", "onImageChanged: ${image.cacheUrl}")
        val baseImageId = getBaseImageId(image.imageId)
        images[baseImageId] = image
        observers.notifyObservers(image)
    }

    @DataEvent("DataRemoved")
    fun onImageRemoved(image: Image_proto.Image) {
        Logger.log("RemoteImages", "onImageRemoved: ${image.cacheUrl}")
        val baseImageId = getBaseImageId(image.imageId)
        images.remove(baseImageId)
        observers.notifyObservers(image)
    }

    companion object {}

    inner class ImageObservers : ObserverList<RemoteImageSource.Listener>() {

        /**
         * Removals are also reported through onImageChanged, so a listener can tell a removal only
         * when getImage returns null for the base id.
         */
        fun notifyObservers(image: Image_proto.Image) {
            for (observer in snapshot()) {
                observer.onImageChanged(this@RemoteImageRepository, image)
            }
        }
    }


}
