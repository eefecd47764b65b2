/*
 * Immutable named document holding three string-keyed maps, each empty by default.
 */
package unnamed

data class PresetDocument(
    override val name: String,
    val keys: Map<String, GapSpec> = emptyMap(),
    val rows: Map<String, PageRow> = emptyMap(),
    val pages: Map<String, PageNode> = emptyMap()
) : NamedDocument
