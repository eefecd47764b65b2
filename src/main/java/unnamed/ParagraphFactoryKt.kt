/*
 * Builds a Paragraph by forwarding every argument to PlatformParagraphs.create, with placeholders
 * defaulting to an empty list.
 */
package unnamed

fun createParagraph(
    text: String,
    style: TextStyle,
    annotations: List<AnnotatedString.Range<out AnnotatedString.Annotation>>,
    density: Density,
    fontFamilyResolver: FlagBase.Resolver,
    placeholders: List<AnnotatedString.Range<Placeholder>> = emptyList()
): Paragraph {
    // Placeholders are passed before density here.
    return PlatformParagraphs.create(
        text,
        style,
        annotations,
        placeholders,
        density,
        fontFamilyResolver
    )
}
