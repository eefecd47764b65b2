/*
 * Converts between the platform Bitmap and the BitmapImage abstraction, and between Int config
 * codes and Bitmap.Config. Only AndroidBitmapImage wraps a real Bitmap, so unwrapping any other
 * BitmapImage throws. Both config mappings fall back to ARGB_8888 for values they do not list.
 */
package unnamed

import android.graphics.Bitmap

fun createBitmap(
    width: Int,
    height: Int,
    config: Int,
    hasAlpha: Boolean,
    colorSpace: ImageColorSpace,
): BitmapImage {
    config.toAndroidBitmapConfig()

    val bitmap = BitmapCreator.create(
        width,
        height,
        config,
        hasAlpha,
        colorSpace,
    )

    return AndroidBitmapImage(bitmap)
}

fun BitmapImage.asAndroidBitmap(): Bitmap {
    // Only the AndroidBitmapImage wrapper holds a platform bitmap, so every other implementation
    // reaches the throw.
    if (this is AndroidBitmapImage) return bitmap()
    throw UnsupportedOperationException("Unable to obtain android.graphics.Bitmap")
}

fun Bitmap.asImageBitmap(): BitmapImage = AndroidBitmapImage(this)

fun Int.toAndroidBitmapConfig(): Bitmap.Config =
    when {
        // Codes are tested in order with ImageConfig.matches, and a code that matches none of the
        // five becomes ARGB_8888.
        ImageConfig.matches(this, ImageConfig.argb8888()) -> Bitmap.Config.ARGB_8888
        ImageConfig.matches(this, ImageConfig.alpha8()) -> Bitmap.Config.ALPHA_8
        ImageConfig.matches(this, ImageConfig.rgb565()) -> Bitmap.Config.RGB_565
        ImageConfig.matches(this, ImageConfig.rgbaF16()) -> Bitmap.Config.RGBA_F16
        ImageConfig.matches(this, ImageConfig.hardware()) -> Bitmap.Config.HARDWARE
        else -> Bitmap.Config.ARGB_8888
    }

fun Bitmap.Config?.fromAndroidBitmapConfig(): Int =
    when (this) {
        Bitmap.Config.ALPHA_8 -> ImageConfig.alpha8()
        Bitmap.Config.RGB_565 -> ImageConfig.rgb565()
        // ARGB_4444 has no code of its own here and is widened to the argb8888 code; null and any
        // unlisted config also yield argb8888.
        Bitmap.Config.ARGB_4444 -> ImageConfig.argb8888()
        Bitmap.Config.RGBA_F16 -> ImageConfig.rgbaF16()
        Bitmap.Config.HARDWARE -> ImageConfig.hardware()
        else -> ImageConfig.argb8888()
    }
