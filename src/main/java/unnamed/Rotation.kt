package unnamed

import android.content.Context
import android.view.Surface
import android.view.WindowManager

/**
 * A clockwise rotation in quarter turns; the ordinal is the matching Surface.ROTATION_* value.
 */
enum class Rotation(private val degrees: Int) {
    ROTATION_0(0),
    ROTATION_90(90),
    ROTATION_180(180),
    ROTATION_270(270);

    fun toDegrees(): Int = degrees

    companion object {
        fun fromDegrees(degrees: Int): Rotation = entries.first { it.degrees == (degrees % 360 + 360) % 360 }
    }
}

/**
 * A quarter or three-quarter turn swaps width and height.
 */
fun Rotation.isSideways(): Boolean = this == Rotation.ROTATION_90 || this == Rotation.ROTATION_270

fun Rotation.toSurfaceRotation(): Int = when (this) {
    Rotation.ROTATION_0 -> Surface.ROTATION_0
    Rotation.ROTATION_90 -> Surface.ROTATION_90
    Rotation.ROTATION_180 -> Surface.ROTATION_180
    Rotation.ROTATION_270 -> Surface.ROTATION_270
}

/**
 * The rotation of the default display.
 */
@Suppress("DEPRECATION")
fun Context.currentRotation(): Rotation =
    Rotation.entries[(getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.rotation]
