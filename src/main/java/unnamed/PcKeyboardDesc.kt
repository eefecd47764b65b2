package unnamed

import android.graphics.drawable.Drawable

/**
 * Represents hierarchy of key layouts on a PC keyboard. Each complex layout element is composed
 * of children and has its parameters: pages are made of rows and rows are made of keys.
 */
data class PcKeyboardDesc(
    val pages: List<PageDesc>
) {
    /** Rows of all pages */
    val rows: List<RowDesc> get() = pages.flatMap { it.rows }

    /** Map of all [PcKeyboardDesc] keys by their code */
    fun keysByCode(): Map<Int, KeyDesc> =
        rows.flatMap { it.keys }.associateBy { it.code }

    /**
     * Page of the keyboard
     * @param rows
     * Rows of this page
     * @param code
     * Optional key code of this page
     * @param backCode
     * Optional back key code of this page
     * @param layout
     * Key layout default parameters for the page
     */
    data class PageDesc(
        val rows: List<RowDesc>,
        val code: Int?,
        val backCode: Int?,
        val layout: LayoutParent
    )
    /**
     * Row of keys with default parameters
     * @param keys
     * List of keys in a row
     * @param layout
     * Key layout shared row-wide
     */
    data class RowDesc(
        val keys: List<KeyDesc>,
        val layout: LayoutParent
    )
    /**
     * Key description
     * @param code
     * KeyCode of the described key
     * @param content
     * Content of the key. For example icon or text
     * @param backgroundPadding
     * Thickness of padding around key background
     * @param layout
     * Key layout for the key
     */
    data class KeyDesc(
        val code: Int,
        val content: Content,
        val backgroundPadding: PaddingSize,
        val layout: LayoutParent
    )

    /**
     * Key content description with variable graphical representation.
     */
    sealed class Content {
        /**
         * Key with a single label
         * @param label
         * Key label
         */
        data class SingleLabel(val label: String): Content()
        /**
         * Key with several labels
         * @param multiLabel
         * Config storing all labels
         */
        data class MultiLabel(val multiLabel: KeyMapping.MultiLabel): Content()
        /**
         * Key with icon
         * @param navigating
         * Whether the key is a navigating key
         */
        data class Icon(
            val icon: Drawable,
            val navigating: Boolean
        ): Content()
        /** Empty key */
        object Blank: Content()

        /**
         * Builds the key content for a key description from the optional icon, label and
         * multi-label fields.
         */
        companion object {
            /** Creates key [Content] from the first given of icon, label and multi label; [Blank] if none. Navigating defaults to false */
            fun create(icon: Drawable?, label: String?, multiLabel: String?, navigating: Boolean?): Content {
                // The order of the branches sets the priority. An icon wins over a label, and a
                // label wins over a multi-label. The arguments that lose are ignored, so an icon
                // key with a label still shows only the icon.
                return when {
                    // The navigating flag matters only for icon content, and a null flag counts as
                    // false.
                    icon != null -> Icon(icon, navigating ?: false)
                    label != null -> SingleLabel(label)
                    // The raw multi-label string is wrapped in a KeyMapping.MultiLabel here, so
                    // callers pass the unparsed string. A key with none of the three becomes
                    // Blank.
                    multiLabel != null -> MultiLabel(KeyMapping.MultiLabel(multiLabel))
                    else -> Blank
                }
            }
        }
    }
}
