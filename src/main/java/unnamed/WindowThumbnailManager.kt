/*
 * Loads window thumbnails from a remote client into image views and keeps bound views fresh. Each
 * bind loads the thumbnail and records the view in a map keyed by window, holding it weakly. While
 * the map is not empty, a runnable on the main looper reloads every recorded view every 3000 ms,
 * skipping the cache and dropping views that have been collected. Unbinding or releasing removes
 * entries and cancels the cycle once the map is empty.
 */
package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import com.seltevio.access.client.RemoteClient
import com.seltevio.access.utils.protobuffers.Constants_proto.Constants
import com.seltevio.access.utils.protobuffers.Window_proto.Window
import java.lang.ref.WeakReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

internal class WindowThumbnailManager(
    private val context: Context,
    private val remoteClient: RemoteClient
) : ThumbnailLoader<String, Window>(), ThumbnailProvider {

    /**
     * The separator comes from the default Constants message; for window id "w1" at 200 by 100
     * this gives "w1", the separator, then "200x100".
     */
    private val sizeFormat = "%s${Constants.getDefaultInstance().sizeSeparator}%dx%d"

    private var width: Int = 0
    private var height: Int = 0

    private var placeholder: Drawable? = null

    /**
     * Keyed by window, so binding a second view to the same window replaces the first; the weak
     * reference does not keep views alive.
     */
    private val imageViews = LinkedHashMap<Window, WeakReference<ImageView>>()

    private val handler = Handler(Looper.getMainLooper())
    private val refreshRunnable = object : Runnable {
        override fun run() {
            // Cleared references are removed in place through the iterator, which avoids a
            // concurrent modification error.
            val iterator = imageViews.iterator()
            while (iterator.hasNext()) {
                val (window, reference) = iterator.next()
                val imageView = reference.get()
                if (imageView == null) {
                    iterator.remove()
                    continue
                }
                load(
                    imageView = imageView,
                    key = window,
                    placeholder = placeholder,
                    skipCache = true
                )
            }

            // The cycle stops on its own once every view is gone; bind starts it again.
            if (imageViews.isNotEmpty()) {
                handler.postDelayed(this, 3000)
            }
        }
    }

    override suspend fun createDrawable(window: Window): Drawable? {
        return try {
            // Both dimensions must be positive for a sized request, otherwise the plain window id
            // is sent.
            val windowIdToSearch = if (width > 0 && height > 0) {
                formatServiceString(sizeFormat, window.windowId, width, height)
            } else {
                window.windowId
            }

            val thumbnail = remoteClient.queryThumbnail(window, windowIdToSearch).await()
            // File decoding runs on the secondary dispatcher; a file that cannot be decoded gives
            // null, not the placeholder.
            withContext(DispatcherHolder.secondaryDispatcher) {
                val bitmap = BitmapFactory.decodeFile(thumbnail.cacheUrl)
                if (bitmap != null) BitmapDrawable(context.resources, bitmap) else null
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so a cancelled load is not turned into a placeholder or an
            // error log.
            if (e is CancellationException) throw e
            // This task error code falls back to the placeholder instead of being logged
            if (TaskException.getErrorCode(e) == -2147121914) {
                placeholder
            } else {
                Logger.e("WindowThumbnailManager", "No thumbnail of $window", e)
                null
            }
        }
    }

    /**
     * The cache key is the bare window id, so the same window shares one cache entry whatever size
     * is set.
     */
    override fun getCacheKey(window: Window): String = window.windowId

    /**
     * Empty ids are rejected on top of the base class check.
     */
    override fun isValidKey(key: String): Boolean = super.isValidKey(key) && key.isNotEmpty()

    fun removeImageView(imageViewToRemove: ImageView) {
        val iterator = imageViews.entries.iterator()
        while (iterator.hasNext()) {
            val view = iterator.next().value.get()
            // Drops the entry of the given view and any entry whose view is already gone
            if (view !== imageViewToRemove && view != null) {
                continue
            }
            iterator.remove()
        }
    }

    override fun bind(view: ImageView, window: Window) {
        load(
            imageView = view,
            key = window,
            placeholder = placeholder,
            skipCache = true
        )
        // Scheduling only when the map was empty before this insert keeps a single refresh chain
        // running.
        if (imageViews.isEmpty()) {
            handler.postDelayed(refreshRunnable, 3000)
        }
        // The view is recorded after the load starts, so the first refresh comes 3000 ms after
        // binding.
        imageViews[window] = WeakReference(view)
    }

    override fun unbind(imageView: ImageView) {
        removeImageView(imageView)
        // The timer is cancelled only when no views remain, so other bound views keep refreshing.
        if (imageViews.isEmpty()) {
            handler.removeCallbacks(refreshRunnable)
        }
    }

    override fun release() {
        // Unlike unbind, this drops every view at once and stops the cycle.
        imageViews.clear()
        handler.removeCallbacks(refreshRunnable)
    }

    override fun refresh(view: ImageView, window: Window) {
        // Without skipCache, this load takes the loader's default cache handling.
        load(
            imageView = view,
            key = window,
            placeholder = placeholder
        )
    }

    override fun setDefaultThumbnail(drawable: Drawable) {
        placeholder = drawable
    }

    override fun setSize(width: Int, height: Int) {
        // New sizes apply only to loads that start afterward.
        this.width = width
        this.height = height
    }

}
