package unnamed

import android.graphics.drawable.Drawable
import android.util.LruCache

/**
 * Images made from objects, kept by key: an object's image is loaded once and then reused.
 */
abstract class ImageCache<K : Any, V> {
    private val cache = LruCache<K, Drawable>(MAX_SIZE)

    abstract suspend fun load(obj: V): Drawable?

    abstract fun getKey(obj: V): K

    /** The cached image, else a loaded one; null when none can be loaded. */
    suspend fun image(obj: V): Drawable? {
        val key = getKey(obj)
        return cache.get(key) ?: load(obj)?.also { cache.put(key, it) }
    }

    private companion object {
        const val MAX_SIZE = 200
    }
}
