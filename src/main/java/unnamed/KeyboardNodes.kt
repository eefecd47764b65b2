package unnamed

import android.graphics.drawable.Drawable

/*
 * Nodes of a PC keyboard description before layout, as LayoutBuilder reads them from res/xml:
 * documents hold pages, pages hold rows, rows hold key specs grouped by the section of the row they
 * sit in. A node may build on a preset node ([PageCommon.baseStyle]); PresetMerger fills in what
 * the node leaves unset and Doc gives the rest its default.
 */

/** Keyboard flags a node may require ([Tag]): the node is kept only while all of them are set. */
enum class KeyboardFlag { F0, F1, F2, F3 }

typealias Flags = Set<KeyboardFlag>

typealias Tag = Flags

fun flagsOf(vararg flags: KeyboardFlag): Flags = flags.toSet()

fun emptyFlags(): Flags = emptySet()

fun Flags.withFlag(flag: KeyboardFlag, set: Boolean): Flags = if (set) this + flag else this - flag

/** Where the children of a preset node go: before or after the node's own children. */
enum class Insertion { PREPEND, APPEND }

/** Where in its row a key sits. */
enum class Section { START, MIDDLE, END }

/** The gap before and after a key along its row. */
data class GapSpacing(val start: Int? = null, val end: Int? = null) {
    fun merge(base: GapSpacing): GapSpacing = GapSpacing(start ?: base.start, end ?: base.end)

    companion object {
        val Zero = GapSpacing(0, 0)
    }
}

/**
 * The part every node has: its number, the preset node it builds on, where its preset children go,
 * its gap, its padding and the flags it needs.
 */
data class PageCommon(
    val code: Int? = null,
    val baseStyle: String? = null,
    val insertion: Insertion? = null,
    val gap: GapSpacing? = null,
    val start: Int? = null,
    val end: Int? = null,
    val top: Int? = null,
    val bottom: Int? = null,
    val tag: Tag? = null,
)

typealias KeyLayoutNode = ContentProvider

/** A row of key specs grouped by section; [height] is the row height in key heights. */
data class PageRow(
    val common: PageCommon,
    val items: Map<Section, List<GapSpec>>,
    val height: Float? = null,
) : KeyLayoutNode {
    override fun provide(): PageCommon = common
}

/**
 * One key: its code and content (icon, label or multi-label), its width in key widths ([weight]),
 * whether it takes a share of the row's free space, whether it is as wide as its label, and its
 * section.
 */
data class GapSpec(
    val common: PageCommon,
    val code: Int? = null,
    val icon: Drawable? = null,
    val label: String? = null,
    val multiLabel: String? = null,
    val navigating: Boolean? = null,
    val weight: Float? = null,
    val isFlexible: Boolean? = null,
    val showsLabel: Boolean? = null,
    val section: Section? = null,
) : KeyLayoutNode {
    override fun provide(): PageCommon = common
}

interface NamedDocument {
    val name: String
}

/** A keyboard: its pages. */
data class LayoutDocument(val pages: List<PageNode>, override val name: String) : NamedDocument
