/*
 * Builds a pointer icon from a new 1×1 ARGB_8888 bitmap, whose single pixel starts fully
 * transparent, with its hotspot at 0,0.
 */
package com.seltevio.access.utils.kotlin.android

import android.graphics.Bitmap
import android.view.PointerIcon

object TransparentPointerIconFactory : () -> PointerIcon {

    override fun invoke() : PointerIcon
    {
        return PointerIcon.create(
            Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888),
            0f, 0f)
    }
}
