package com.seltevio.access.video

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.ContextThemeWrapper
import com.seltevio.access.Keep
import unnamed.OverlayManager
import unnamed.RcVideoHolder
import unnamed.ResourceUtils
import unnamed.getDrawable

class RCVideoFactoryImpl(context: Context) : RcVideoHolder {

    private val context: Context
    private val packageName: String

    init {
        val theme: Int = context.applicationInfo.theme
        // Wrap in the application theme so the theme-attribute fallback in getBitmapResource
        // resolves against it.
        this.context = ContextThemeWrapper(context, theme)

        this.packageName = context.packageName

        // Runs last so context and packageName are set before any native code runs.
        nativeInit()
    }

    // Kept for lookup by name; renders the named drawable resource into an ARGB_8888 bitmap.
    @Keep
    @SuppressLint("DiscouragedApi")
    private fun getBitmapResource(name: String): Bitmap {
        val resources: Resources = context.resources

        var resId: Int = resources.getIdentifier(name, "drawable", packageName)
        // getIdentifier returns 0 when no drawable of that name exists.
        if (resId == 0) {
            // No drawable of that name: resolve a theme attribute of that name instead.
            val attrId = resources.getIdentifier(name, "attr", packageName)
            resId = ResourceUtils.resolveAttribute(context, attrId)
        }

        val vectorDrawable: Drawable? = getDrawable(context, resId)
        val bitmapDrawable = vectorDrawable as BitmapDrawable

        val bounds = Rect(0, 0,
                bitmapDrawable.intrinsicWidth,
                bitmapDrawable.intrinsicHeight)

        // The bitmap matches the intrinsic size, so a 24x24 drawable gives 24x24 pixels at 4 bytes
        // each, 2304 bytes.
        val bitmap = Bitmap.createBitmap(bounds.width(), bounds.height(),
                Bitmap.Config.ARGB_8888)

        val canvas = Canvas(bitmap)
        // Bounds must be set before draw, or the drawable draws into empty default bounds.
        bitmapDrawable.bounds = bounds
        bitmapDrawable.draw(canvas)

        return bitmap
    }

    private external fun nativeCreateHandle(): Int
    private external fun nativeDestroyHandle(handle: Int)
    private external fun nativeInit(): Boolean

    /**
     * Releases the native handle of the given video, so that video must not be used afterwards.
     */
    override fun setVideo(rcVideo: OverlayManager) {
        nativeDestroyHandle(rcVideo.getHandle())
    }

    /**
     * Each call creates a new native handle, which setVideo releases.
     */
    override fun getVideo(): OverlayManager {
        val ret = nativeCreateHandle()
        return RCVideo(ret)
    }
}
