/*
 * Builds a TextLayout for the given text and paint using TextLayoutImpl.
 */
package unnamed

import android.text.TextPaint

fun createTextLayout(text: CharSequence, textPaint: TextPaint): TextLayout {
    val layout = TextLayoutImpl(text, textPaint)
    return layout
}
