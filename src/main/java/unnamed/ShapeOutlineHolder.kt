/*
 * Declares an outline holder covering drawing, outline and clip-path access, hit testing and
 * outline updates. Every method and property getter throws NullPointerException when called, so
 * none returns a value.
 */
package unnamed

import android.graphics.Outline

class ShapeOutlineHolder {
    fun draw(canvas: ComposeCanvas) {
        throw NullPointerException()
    }

    fun getOutline(): Outline {
        throw NullPointerException()
    }

    val isClipping: Boolean
        get() = throw NullPointerException()

    val clipPath: ComposePath
        get() = throw NullPointerException()

    fun isEmpty(): Boolean {
        throw NullPointerException()
    }

    fun containsPoint(position: Long): Boolean {
        throw NullPointerException()
    }

    fun setOutline(outline: ShapeOutline, alpha: Float, clipToOutline: Boolean, elevation: Float, size: Long): Boolean {
        throw NullPointerException()
    }
}
