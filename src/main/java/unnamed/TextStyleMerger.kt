package unnamed

object TextStyleMerger {

    /**
     * Same as mergePlatformStyles, including the null result when both inputs are null.
     */
    fun mergePlatformStyle(
        platformSpanStyle: PlatformSpanStyle?,
        platformParagraphStyle: PlatformParagraphStyle?
    ): MergedPlatformStyle? = mergePlatformStyles(platformSpanStyle, platformParagraphStyle)

    /**
     * Merges [PlatformSpanStyle] and [PlatformParagraphStyle] instances, returning the result in a new instance.
     *
     * @param platformSpanStyle the [PlatformSpanStyle] describing text styling at the span level
     * @param platformParagraphStyle the [PlatformParagraphStyle] describing text styling at the paragraph level
     * @return a new instance containing the merged styles, or null when both styles are null
     */
    fun mergePlatformStyles(
        platformSpanStyle: PlatformSpanStyle?,
        platformParagraphStyle: PlatformParagraphStyle?
    ): MergedPlatformStyle? {

        if (platformSpanStyle == null && platformParagraphStyle == null) {
            // If all the style elements are null, then return null
            return null
        }

        return PlatformStyleFactory.create(platformSpanStyle, platformParagraphStyle)
    }

    /**
     * Only brush and textAlign are interpolated. Every other TextStyle field takes its constructor
     * default.
     */
    fun lerpTextStyle(start: TextStyle, stop: TextStyle, fraction: Float): TextStyle {
        return TextStyle(
            brush = ColorLerp.lerp(start.brush, stop.brush, fraction),
            textAlign = FloatLerp.lerp(start.textAlign, stop.textAlign, fraction),
        )
    }

    fun withDirection(style: TextStyle, direction: LayoutDirection): TextStyle {
        // lineHeight is copied unchanged. brush is normalized and textAlign is resolved against
        // the given direction.
        return TextStyle(
            brush = ColorLerp.normalize(style.toBrush()),
            textAlign = FloatLerp.resolve(style.toTextAlign(), direction),
            lineHeight = style.lineHeight
        )
    }

    /**
     * Content becomes ContentOrLtr or ContentOrRtl, and Unspecified becomes plain Ltr or Rtl,
     * following the layout direction. Any other value is returned unchanged.
     */
    fun resolveTextDirection(layoutDirection: LayoutDirection, textDirection: Int): Int {
        if (TextDirection.isEqual(textDirection, TextDirection.Content)) {
            return when (layoutDirection) {
                LayoutDirection.Ltr -> TextDirection.ContentOrLtr
                LayoutDirection.Rtl -> TextDirection.ContentOrRtl
            }
        } else if (TextDirection.isEqual(textDirection, TextDirection.Unspecified)) {
            return when (layoutDirection) {
                LayoutDirection.Ltr -> TextDirection.Ltr
                LayoutDirection.Rtl -> TextDirection.Rtl
            }
        }
        return textDirection
    }
}
