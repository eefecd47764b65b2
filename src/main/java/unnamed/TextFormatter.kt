/*
 * Turns an annotated string into transformed text with an offset mapping; the companion supplies a
 * shared identity formatter.
 */
package unnamed

fun interface TextFormatter {

    fun format(text: AnnotatedString): TransformedText

    public companion object {

        // Leaves the text unchanged.
        private val formatter: TextFormatter = TextFormatter { text ->
            TransformedText(text, OffsetMapping.identity())
        }

        /**
         * Returns the same shared instance on every call.
         */
        fun getFormatter(): TextFormatter {
            return TextFormatter.Companion.formatter
        }
    }
}
