/*
 * Appends one Unicode code point by delegating to appendCodePoint.
 */
package unnamed

fun StringBuilder.appendCodePointCompat(codePoint: Int): StringBuilder = appendCodePoint(codePoint)
