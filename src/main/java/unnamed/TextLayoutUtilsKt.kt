/*
 * A float rounding helper, plus updateTextLayout, which reuses an existing TextLayoutResult when
 * all inputs match and otherwise builds a new one.
 */
package unnamed

import kotlin.math.ceil

/**
 * Ceil runs first, so 2.1f gives 3. Math.round of the already whole value then only converts it to
 * Int.
 */
fun Float.ceilToInt(): Int {
    return Math.round(ceil(this))
}

internal fun updateTextLayout(
    current: TextLayoutResult,
    text: AnnotatedString,
    style: TextStyle,
    density: Density,
    fontFamilyResolver: FontFamily.Resolver,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Default,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    placeholders: List<AnnotatedString.Range2<Placeholder>>
): TextLayoutResult {
    // The font resolver is compared by identity and every other input with equals. An equal but
    // distinct resolver instance therefore still forces a new layout.
    if (
        current.text == text &&
        current.style == style &&
        current.softWrap == softWrap &&
        current.overflow == overflow &&
        current.maxLines == maxLines &&
        current.minLines == minLines &&
        current.density == density &&
        current.placeholders == placeholders &&
        current.fontFamilyResolver === fontFamilyResolver
    ){
        return current
    }
    return TextLayoutResult(
        text,
        style,
        maxLines,
        minLines,
        softWrap,
        overflow,
        density,
        fontFamilyResolver,
        placeholders,
    )
}
