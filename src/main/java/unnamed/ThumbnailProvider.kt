package unnamed

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.seltevio.access.utils.protobuffers.Window_proto.Window

/** Loads and caches the thumbnails of the session's windows (WindowThumbnailManager). */
interface ThumbnailProvider {
    /** Shows the window's thumbnail in the view and keeps it fresh while the view stays bound. */
    fun bind(view: ImageView, window: Window)
    fun unbind(imageView: ImageView)
    /** Shows the window's thumbnail once, the cached one if there is one. */
    fun refresh(view: ImageView, window: Window)
    /** Unbinds every view. */
    fun release()
    /** Drops the kept thumbnails (the memory is wanted back). */
    fun clearCache()
    /** Shown while a thumbnail loads and for a window that has none. */
    fun setDefaultThumbnail(drawable: Drawable)
    /** The size (pixels) the core makes thumbnails at. */
    fun setSize(width: Int, height: Int)
}
