package unnamed

import android.graphics.drawable.Drawable
import android.widget.ImageView
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** Loads the published applications' icons from the core and caches them (ApplicationIconManager2). */
interface ApplicationIconManager {
    /** The key of the item's icon; it changes when the icon would (a folder's children). */
    fun buildCacheKey(appItem: AppItem): String

    /** Whether the image is the item's icon, or one that its folder icon shows. */
    fun hasImageId(appItem: AppItem, imageId: String): Boolean

    fun getCachedIcon(obj: AppItem): Drawable?

    /** Drops the kept icons (the memory is wanted back). */
    fun clearCache()

    /** The icon, from the cache or made now; null when it cannot be made. */
    suspend fun getIcon(obj: AppItem): Drawable?
}

/** Shows the item's icon in the view: the cached one at once, else the placeholder until it is made. */
fun ApplicationIconManager.load(view: ImageView, application: AppItem, placeholder: Drawable?) {
    val key = buildCacheKey(application)
    view.tag = key
    view.setImageDrawable(getCachedIcon(application) ?: placeholder)
    if (getCachedIcon(application) != null) return
    MainScope().launch {
        val icon = getIcon(application)
        // the view may have been bound to another item meanwhile
        if (icon != null && view.tag == key) {
            view.setImageDrawable(icon)
        }
    }
}
