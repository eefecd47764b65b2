package unnamed

import android.graphics.drawable.Drawable
import java.util.concurrent.ConcurrentHashMap

/** Icons made once per key and kept until invalidated. */
abstract class AbstractIconCache<K : Any, T> {
    private val icons = ConcurrentHashMap<K, Drawable>()

    abstract fun getCacheKey(obj: T): K

    abstract suspend fun createDrawable(application: T): Drawable?

    open fun getCachedIcon(obj: T): Drawable? = icons[getCacheKey(obj)]

    open suspend fun getIcon(obj: T): Drawable? =
        getCachedIcon(obj) ?: createDrawable(obj)?.also { icons[getCacheKey(obj)] = it }

    /** Drops every icon (the memory is wanted back). */
    fun clearCache() {
        icons.clear()
    }

    fun invalidate(obj: T) {
        icons.remove(getCacheKey(obj))
    }
}
