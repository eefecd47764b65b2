/*
 * Bridges the platform Paint to the graphics layer's Int-coded and Long-coded values. Extension
 * properties translate alpha, color, filter quality, stroke cap, stroke join, miter and width
 * between the two forms. Setters forward blend mode, color filter, path effect, shader and style.
 * Getters map unlisted platform values to a default, and setters map unlisted codes to that same
 * default.
 */
package unnamed

import android.graphics.Paint
import android.graphics.Shader
import kotlin.math.rint

fun createPaint(): GraphicsPaint = androidx.compose.ui.graphics.b()

fun Paint.wrapPaint(): GraphicsPaint = androidx.compose.ui.graphics.b(this)

var Paint.nativeAlpha: Float
    get() = alpha / 255.0f
    set(value) {
        // Scales the 0..1 fraction to 0..255 and rounds half to even, so 0.5 gives 127.5, which
        // rint rounds to 128.
        alpha = rint(value * 255.0f).toInt()
    }

fun Paint.setNativeBlendMode(mode: Int) {
    PaintBlendModes.Setter.setBlendMode(this, mode)
}

var Paint.nativeColor: Long
    get() = ColorConversions.fromArgb(color)
    set(value) {
        color = ColorConversions.toArgb(value)
    }

fun Paint.setNativeColorFilter(value: androidx.compose.ui.graphics.d?) {
    colorFilter = value?.let { ColorFilterConversions.toAndroidColorFilter(it) }
}

var Paint.nativeFilterQuality: Int
    get() =
        if (!isFilterBitmap) {
            FilterLevel.unfiltered()
        } else {
            FilterLevel.filtered()
        }
    set(value) {
        // Any code other than unfiltered turns bitmap filtering on.
        isFilterBitmap = !FilterLevel.matches(value, FilterLevel.unfiltered())
    }

fun Paint.setNativePathEffect(value: GraphicsPathEffect?) {
    // The cast assumes any non-null effect is a NativePathEffect; any other implementation throws
    // ClassCastException here.
    val effect = value as NativePathEffect?
    pathEffect = effect?.nativePathEffect()
}

fun Paint.setNativeShader(value: Shader?) {
    shader = value
}

var Paint.nativeStrokeCap: Int
    get() =
        when (strokeCap) {
            Paint.Cap.BUTT -> LineCap.butt()
            Paint.Cap.ROUND -> LineCap.round()
            Paint.Cap.SQUARE -> LineCap.square()
            else -> LineCap.butt()
        }
    set(value) {
        strokeCap =
            when {
                // Unknown codes fall back to BUTT, which matches the getter's default.
                LineCap.matches(value, LineCap.square()) -> Paint.Cap.SQUARE
                LineCap.matches(value, LineCap.round()) -> Paint.Cap.ROUND
                LineCap.matches(value, LineCap.butt()) -> Paint.Cap.BUTT
                else -> Paint.Cap.BUTT
            }
    }

var Paint.nativeStrokeJoin: Int
    get() =
        when (strokeJoin) {
            Paint.Join.MITER -> LineJoin.miter()
            Paint.Join.BEVEL -> LineJoin.bevel()
            Paint.Join.ROUND -> LineJoin.round()
            else -> LineJoin.miter()
        }
    set(value) {
        strokeJoin =
            when {
                LineJoin.matches(value, LineJoin.miter()) -> Paint.Join.MITER
                LineJoin.matches(value, LineJoin.bevel()) -> Paint.Join.BEVEL
                LineJoin.matches(value, LineJoin.round()) -> Paint.Join.ROUND
                else -> Paint.Join.MITER
            }
    }

var Paint.nativeStrokeMiterLimit: Float
    get() = strokeMiter
    set(value) {
        strokeMiter = value
    }

var Paint.nativeStrokeWidth: Float
    get() = strokeWidth
    set(value) {
        strokeWidth = value
    }

fun Paint.setNativeStyle(value: Int) {
    style =
        if (PaintStyle.matches(value, PaintStyle.stroke())) {
            Paint.Style.STROKE
        } else {
            Paint.Style.FILL
        }
}

fun createAndroidPaint(): Paint {
    // New paints start with anti-aliasing, bitmap filtering and dithering on, so
    // nativeFilterQuality reads as filtered until it is changed.
    return Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG)
}
