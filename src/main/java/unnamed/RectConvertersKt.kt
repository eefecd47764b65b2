/*
 * Converts between android.graphics Rect/RectF and IntRect/RectBounds by copying the four edges in
 * left, top, right, bottom order.
 */
package unnamed

import android.graphics.Rect
import android.graphics.RectF

// Conversions between android.graphics rects and IntRect / RectBounds.
fun IntRect.toRect(): Rect = Rect(left, top, right, bottom)

/**
 * Each edge goes through toInt, which drops the fraction toward zero: 1.9 gives 1 and -1.9 gives
 * -1.
 */
@ComposeStability
fun RectBounds.toRoundedRect(): Rect =
    Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())

fun RectBounds.toRectF(): RectF = RectF(left, top, right, bottom)

// Reverse projections (Android-Rect → bounds).
fun Rect.toBounds(): IntRect = IntRect(left, top, right, bottom)

fun Rect.toFloatBounds(): RectBounds =
    RectBounds(
        left.toFloat(),
        top.toFloat(),
        right.toFloat(),
        bottom.toFloat(),
    )

fun RectF.toFloatBounds(): RectBounds =
    RectBounds(
        left = left,
        top = top,
        right = right,
        bottom = bottom,
    )
