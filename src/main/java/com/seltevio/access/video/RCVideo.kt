package com.seltevio.access.video

import android.graphics.RectF
import android.view.Surface
import unnamed.OverlayManager

/**
 * A native video handle: the decoded remote screen of a session. render draws its current frame
 * into a surface of the given size, the remote screen filling dst (surface pixels).
 */
class RCVideo(private val handle: Int) : OverlayManager {
    override fun getHandle(): Int = handle

    fun render(surface: Surface?, width: Int, height: Int, dst: RectF) =
        nativeRender(handle, surface, width, height, dst.left, dst.top, dst.right, dst.bottom)

    private external fun nativeRender(handle: Int, surface: Surface?, width: Int, height: Int,
                                      left: Float, top: Float, right: Float, bottom: Float)
}
