package unnamed

import android.graphics.drawable.Drawable
import android.util.LruCache
import android.widget.ImageView
import java.util.WeakHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** Puts images made from items (T) into image views, caching them by key (K). */
abstract class ThumbnailLoader<K : Any, T> {
    private val cache = LruCache<K, Drawable>(64)
    private val scope = MainScope()
    private val jobs = WeakHashMap<ImageView, Job>()

    protected abstract suspend fun createDrawable(window: T): Drawable?

    protected abstract fun getCacheKey(window: T): K

    /** Drops every kept image (the memory is wanted back). */
    fun clearCache() = cache.evictAll()

    /** Items whose key is not valid have no image: the view shows the placeholder. */
    open fun isValidKey(key: K): Boolean = true

    /**
     * Shows the item's cached image at once (unless skipCache); else the placeholder stays until
     * the made image replaces it. A newer load into the same view cancels the older one.
     */
    fun load(imageView: ImageView, key: T, placeholder: Drawable?, skipCache: Boolean = false) {
        jobs.remove(imageView)?.cancel()
        val cacheKey = getCacheKey(key)
        if (!isValidKey(cacheKey)) {
            imageView.setImageDrawable(placeholder)
            return
        }
        val cached = if (skipCache) null else cache.get(cacheKey)
        if (cached != null) {
            imageView.setImageDrawable(cached)
            return
        }
        if (imageView.drawable == null) imageView.setImageDrawable(placeholder)
        jobs[imageView] = scope.launch {
            createDrawable(key)?.let {
                cache.put(cacheKey, it)
                imageView.setImageDrawable(it)
            }
        }
    }
}
