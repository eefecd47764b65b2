/*
 * Converts an AnnotatedString into an Android SpannableString by attaching platform spans for its
 * styles and annotations. toSpannableString copies the text, then walks span styles, TTS
 * annotations, URL annotations and link annotations in that order. It hands each style range to
 * applySpanStyle with the font family removed. applySpanStyle maps each set attribute of a
 * SpanStyle to spans over the same start to end range, and delegates color, size, locale and
 * background to helper setters. URL and clickable spans come from the shared UrlSpanCache, and
 * toUrlRange narrows a link range to the Url subtype for that cache.
 */
package unnamed

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ScaleXSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan

/**
 * Applies the attributes of [spanStyle] as Android spans to the given range in [this].
 *
 * @param spanStyle [SpanStyle] to be applied
 * @param start the inclusive starting offset in UTF-16 code units to apply this [spanStyle] in [this]
 * @param end the exclusive end offset in UTF-16 code units to apply this [spanStyle] in [this]
 * @param density [Density] used for the font size
 * @param fontFamilyResolver resolver used for font families that are not generic
 */
fun SpannableString.applySpanStyle(
    spanStyle: SpanStyle,
    start: Int,
    end: Int,
    density: Density,
    fontFamilyResolver: FontFamily.Resolver,
) {
    setColor(spanStyle.color, start, end)
    setFontSize(spanStyle.fontSize, density, start, end)

    // Apply typeface and associated styles
    if (spanStyle.fontWeight != null || spanStyle.fontStyle != null) {
        val fontWeight = spanStyle.fontWeight ?: FontWeight.Normal
        val fontStyle = spanStyle.fontStyle ?: FontStyle.Normal
        // A StyleSpan is added when at least one of weight or style is set, and the missing one
        // defaults to Normal. For example, a style with only weight Bold becomes weight Bold with
        // style Normal.
        setSpan(
            StyleSpan(getAndroidTypefaceStyle(fontWeight, fontStyle)),
            start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    spanStyle.fontFamily?.let { fontFamily ->
        when (fontFamily) {
            is GenericFontFamily -> {
                // Generic families are applied by name through TypefaceSpan, without calling the
                // resolver.
                setSpan(
                    TypefaceSpan(fontFamily.name),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            else -> {
                // Other families are resolved to a Typeface, with all synthesis allowed when the
                // style leaves it null. The cast throws ClassCastException if the resolved value
                // is not a Typeface.
                val resolvedFontFamily = fontFamilyResolver.resolve(
                    fontFamily = fontFamily,
                    fontSynthesis = spanStyle.fontSynthesis ?: FontSynthesis.All
                ).value as Typeface
                setSpan(
                    TypefaceSpans.createTypefaceSpan(resolvedFontFamily),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    // Underline and line-through are checked separately, so a combined decoration adds both spans
    // over the same range.
    val textDecoration = spanStyle.textDecoration
    if (textDecoration != null) {
        if (textDecoration.contains(TextDecoration.Underline)) {
            setSpan(UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (textDecoration.contains(TextDecoration.LineThrough)) {
            setSpan(StrikethroughSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    // Only the horizontal scale of the geometric transform becomes a span.
    spanStyle.textGeometricTransform?.let {
        setSpan(ScaleXSpan(it.scaleX), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    setLocaleList(spanStyle.localeList, start, end)
    setBackground(spanStyle.background, start, end)
}

fun AnnotatedString.toSpannableString(
    density: Density,
    fontFamilyResolver: FontFamily.Resolver,
    urlSpanCache: UrlSpanCache
): SpannableString {
    val spannableString = SpannableString(text)
    spanStylesOrNull?.forEach { item ->
        val style = item.item
        // Because fontFamily is cleared on the copy, the family branch of applySpanStyle never
        // runs from here, even though the resolver is passed along.
        spannableString.applySpanStyle(
            // Font families are not applied here.
            spanStyle = style.copy(fontFamily = null),
            start = item.start,
            end = item.end,
            density = density,
            fontFamilyResolver = fontFamilyResolver
        )
    }

    // Querying from 0 to length includes annotations anywhere in the text, and each one becomes a
    // span at its own range.
    getTtsAnnotations(0, length).forEach { item ->
        spannableString.setSpan(
            item.item.toSpan(),
            item.start,
            item.end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    getUrlAnnotations(0, length)
        .forEach { range ->
            spannableString.setSpan(
                urlSpanCache.toUrlSpan(range.item),
                range.start,
                range.end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

    // Link annotations with an empty range are skipped. Url links go through toUrlRange to a
    // cached URL span, and every other LinkAnnotation gets a cached clickable span built from its
    // range.
    getLinkAnnotations(0, length).forEach { range ->
        if (range.start != range.end) {
            when (range.item) {
                is LinkAnnotation.Url -> {
                    val urlRange = range.toUrlRange()
                    val link = urlSpanCache.toUrlSpan(urlRange)
                    spannableString.setSpan(
                        link,
                        range.start,
                        range.end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                else -> {
                    val link = urlSpanCache.toClickableSpan(range)
                    spannableString.setSpan(
                        link, range.start, range.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
    }

    return spannableString
}

/**
 * The cast throws ClassCastException unless item is a LinkAnnotation.Url, which is why
 * toSpannableString calls this only in its Url branch.
 */
fun AnnotatedString.Range<LinkAnnotation>.toUrlRange(): AnnotatedString.Range<LinkAnnotation.Url> {
    return AnnotatedString.Range(item as LinkAnnotation.Url, start, end)
}
