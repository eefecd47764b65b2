package unnamed

import android.content.Context
import android.content.res.XmlResourceParser
import androidx.appcompat.content.res.AppCompatResources
import org.xmlpull.v1.XmlPullParser

/**
 * Reads a keyboard description from an XML resource: a `Keyboard` of pages ([buildDocument]) or a
 * `Preset` of named keys, rows and pages that other nodes build on ([build]).
 *
 * Sizes are dp, or a percentage of the viewport ("12.5%": of its width for widths and gaps, of its
 * height for heights). A key's code, label and icon may be resource references.
 */
internal class LayoutBuilder(
    private val context: Context,
    private val resId: Int,
    private val viewportSize: Vec,
) {
    private val density = context.resources.displayMetrics.density

    fun buildDocument(): LayoutDocument = read { parser ->
        val name = parser.getAttributeValue(null, "name").orEmpty()
        LayoutDocument(children(parser, PAGE) { readPage(it) }, name)
    }

    fun build(): PresetDocument = read { parser ->
        val name = parser.getAttributeValue(null, "name").orEmpty()
        val keys = LinkedHashMap<String, GapSpec>()
        val rows = LinkedHashMap<String, PageRow>()
        val pages = LinkedHashMap<String, PageNode>()
        children(parser, null) {
            val nodeName = it.getAttributeValue(null, "name")
            when (it.name) {
                KEY -> keys[nodeName] = readKey(it)
                ROW -> rows[nodeName] = readRow(it)
                PAGE -> pages[nodeName] = readPage(it)
            }
        }
        PresetDocument(name, keys, rows, pages)
    }

    private fun <T> read(root: (XmlResourceParser) -> T): T =
        context.resources.getXml(resId).use { parser ->
            while (parser.next() != XmlPullParser.START_TAG) Unit
            root(parser)
        }

    /** Reads the child elements of the current element ([tag] ones only, unless null). */
    private fun <T> children(parser: XmlResourceParser, tag: String?, read: (XmlResourceParser) -> T): List<T> {
        val result = ArrayList<T>()
        val depth = parser.depth
        while (true) {
            val event = parser.next()
            if (event == XmlPullParser.END_DOCUMENT || event == XmlPullParser.END_TAG && parser.depth == depth) break
            if (event == XmlPullParser.START_TAG && parser.depth == depth + 1 && (tag == null || parser.name == tag)) {
                result += read(parser)
            }
        }
        return result
    }

    private fun readPage(parser: XmlResourceParser): PageNode {
        val common = readCommon(parser)
        return PageNode(
            common = common,
            keyWidth = size(parser, "keyWidth", viewportSize.x),
            keyHeight = size(parser, "keyHeight", viewportSize.y),
            keySpacing = size(parser, "keySpacing", viewportSize.x),
            rowSpacing = size(parser, "rowSpacing", viewportSize.y),
            code = code(parser, "code"),
            backCode = code(parser, "backCode"),
            rows = children(parser, ROW) { readRow(it) },
        )
    }

    private fun readRow(parser: XmlResourceParser): PageRow {
        val common = readCommon(parser)
        val height = parser.getAttributeValue(null, "height")?.toFloat()
        val keys = children(parser, KEY) { readKey(it) }
        return PageRow(common, keys.groupBy { it.section ?: Section.START }, height)
    }

    private fun readKey(parser: XmlResourceParser): GapSpec = GapSpec(
        common = readCommon(parser),
        code = code(parser, "code"),
        icon = parser.getAttributeResourceValue(null, "icon", 0).takeIf { it != 0 }
            ?.let { AppCompatResources.getDrawable(context, it) },
        label = text(parser, "label"),
        multiLabel = text(parser, "multiLabel"),
        navigating = parser.getAttributeValue(null, "navigating")?.toBoolean(),
        weight = parser.getAttributeValue(null, "weight")?.toFloat(),
        isFlexible = parser.getAttributeValue(null, "flexible")?.toBoolean(),
        showsLabel = parser.getAttributeValue(null, "fitLabel")?.toBoolean(),
        section = parser.getAttributeValue(null, "section")?.let { Section.valueOf(it.uppercase()) },
    )

    private fun readCommon(parser: XmlResourceParser): PageCommon {
        val gapStart = size(parser, "gapStart", viewportSize.x)
        val gapEnd = size(parser, "gapEnd", viewportSize.x)
        return PageCommon(
            baseStyle = parser.getAttributeValue(null, "base"),
            insertion = parser.getAttributeValue(null, "insertion")?.let { Insertion.valueOf(it.uppercase()) },
            gap = if (gapStart != null || gapEnd != null) GapSpacing(gapStart, gapEnd) else null,
            start = size(parser, "paddingStart", viewportSize.x),
            end = size(parser, "paddingEnd", viewportSize.x),
            top = size(parser, "paddingTop", viewportSize.y),
            bottom = size(parser, "paddingBottom", viewportSize.y),
            tag = parser.getAttributeValue(null, "tag")?.split('|')?.map { KeyboardFlag.valueOf(it.trim()) }?.toSet(),
        )
    }

    private fun code(parser: XmlResourceParser, name: String): Int? {
        val ref = parser.getAttributeResourceValue(null, name, 0)
        return if (ref != 0) context.resources.getInteger(ref) else parser.getAttributeValue(null, name)?.toInt()
    }

    private fun text(parser: XmlResourceParser, name: String): String? {
        val ref = parser.getAttributeResourceValue(null, name, 0)
        return if (ref != 0) context.getString(ref) else parser.getAttributeValue(null, name)
    }

    /** A size in pixels: dp, or a percentage of [whole]. */
    private fun size(parser: XmlResourceParser, name: String, whole: Int): Int? {
        val value = parser.getAttributeValue(null, name)?.trim() ?: return null
        return if (value.endsWith("%")) {
            Math.round(whole * value.dropLast(1).toFloat() / 100)
        } else {
            Math.round(value.removeSuffix("dp").toFloat() * density)
        }
    }

    private companion object {
        const val PAGE = "Page"
        const val ROW = "Row"
        const val KEY = "Key"
    }
}
