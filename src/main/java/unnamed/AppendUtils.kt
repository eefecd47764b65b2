/*
 * Appends one element to an Appendable: the transform's result if one is given, else the element
 * as text. A null element takes the CharSequence branch.
 */
package unnamed

import java.io.IOException

object AppendUtils {
    @JvmStatic
    @Throws(IOException::class)
    fun <T> Appendable.appendElement(element: T, transform: ((T) -> CharSequence)?) {
        when {
            transform != null -> append(transform(element))
            element is CharSequence? -> append(element)
            element is Char -> append(element)
            else -> append(element.toString())
        }
    }
}
