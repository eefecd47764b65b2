/*
 * Every getter throws NullPointerException unconditionally, so no property of this element can be
 * read.
 */
package unnamed

class DrawStyleHolder : TextRanges.Element{
    fun getAlpha(): Float {
        throw NullPointerException()
    }

    fun getBrush(): Brush {
        throw NullPointerException()
    }

    fun getShape(): DrawingStyle {
        throw NullPointerException()
    }

    fun getDuration(): Long {
        throw NullPointerException()
    }

    fun getOffset(): Long {
        throw NullPointerException()
    }

    fun getLayoutDirection(): Shape {
        throw NullPointerException()
    }

    fun getStartTime(): Long {
        throw NullPointerException()
    }

}
