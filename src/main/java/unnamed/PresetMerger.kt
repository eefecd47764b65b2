package unnamed

/**
 * Merges keyboard nodes with preset nodes looked up by id; wherever both set a field, the node's
 * own value wins over the preset's.
 */
class PresetMerger {

    fun resolveKeyboard(
        keyboard: LayoutDocument,
        preset: PresetDocument?
    ): LayoutDocument {
        // Every page is resolved against the same preset document.
        return keyboard.copy(
            pages = keyboard.pages.map { page ->
                resolvePage(
                    page = page,
                    preset = preset
                )
            }
        )
    }

    // Resolve a page against its preset counterpart (which is resolved first
    // when it carries an id of its own), resolve every row of the page and
    // place the preset rows around them by insertion.
    fun resolvePage(
        page: PageNode,
        preset: PresetDocument?
    ): PageNode {
        // A found preset page with its own id is first resolved against its counterpart, so chains
        // of ids are followed until a node without an id.
        val presetPage = presetNodeFor(
            node = page,
            presetNodes = preset?.pages,
        )?.let { found ->
            if (found.common.baseStyle != null) {
                resolvePage(
                    page = found,
                    preset = preset,
                ) ?: found
            } else {
                found
            }
        }

        val common = mergeCommon(
            common = page.common,
            base = presetPage?.common
        )

        val presetRows = presetPage?.rows.orEmpty()
        val pageRows = page.rows.map { pageRow ->
            resolveRow(
                row = pageRow,
                preset = preset
            )
        }
        // Only the page's own rows pass through resolveRow here; preset rows are used as found and
        // go before or after them by their insertion.
        val rows = orderNodes(presetRows, pageRows)

        // Each layout field falls back to the preset page only when the page leaves it null.
        return PageNode(
            common = common,
            rows = rows,
            keyWidth = page.keyWidth ?: presetPage?.keyWidth,
            keyHeight = page.keyHeight ?: presetPage?.keyHeight,
            keySpacing = page.keySpacing ?: presetPage?.keySpacing,
            rowSpacing = page.rowSpacing ?: presetPage?.rowSpacing,
            code = page.code ?: presetPage?.code,
            backCode = page.backCode ?: presetPage?.backCode,
        )
    }

    // Resolve a row against its preset counterpart (which is resolved first
    // when it carries an id of its own), resolve every key of the row and,
    // for every Section, place the preset keys of that region around them.
    fun resolveRow(
        row: PageRow,
        preset: PresetDocument?
    ): PageRow {
        val presetRow = presetNodeFor(
            node = row,
            presetNodes = preset?.rows,
        )?.let { found ->
            if (found.common.baseStyle != null) {
                resolveRow(
                    row = found,
                    preset = preset,
                ) ?: found
            } else {
                found
            }
        }

        // Keys are resolved within each region; the region keys of the map stay as they are.
        val items = row.items.mapValues { (_, keys) ->
            keys.map { key ->
                resolveKey(
                    key = key,
                    preset = preset,
                )
            }
        }

        val common = mergeCommon(
            common = row.common,
            base = presetRow?.common,
        )

        // The merged map has an entry for every Section, empty when neither row has keys there.
        val mergedItems = groupByKey(
            Section.values(),
            presetRow?.items.orEmpty(),
            items,
        )

        return PageRow(
            common = common,
            items = mergedItems,
            height = row.height ?: presetRow?.height,
        )
    }

    /**
     * Builds one entry per element of keys; a key missing from both maps gets an empty list, and
     * map keys not listed are dropped.
     */
    fun <K, N : ContentProvider> groupByKey(
        keys: Array<K>,
        provider: Map<K, List<N>>,
        receiver: Map<K, List<N>>,
    ): Map<K, List<N>> {
        fun mergeLists(key: K): List<N> =
            orderNodes(
                provider = provider[key].orEmpty(),
                receiver = receiver[key].orEmpty(),
            )

        return keys.associate { key ->
            key to mergeLists(key)
        }
    }

    // Provider nodes tagged PREPEND (or without insertion) go before the
    // receiver list, those tagged APPEND after it; any other insertion is
    // left out.
    fun <N : ContentProvider> orderNodes(
        provider: List<N>,
        receiver: List<N>,
    ): List<N> {
        // Example: provider [a PREPEND, b no insertion, c APPEND] and receiver [r] give [a, b, r,
        // c]; order within each group is kept.
        val byInsertion = provider.groupBy { n ->
            n.provide().insertion ?: Insertion.PREPEND
        }

        return byInsertion[Insertion.PREPEND].orEmpty() + receiver + byInsertion[Insertion.APPEND].orEmpty()
    }

    // Field-wise merge where the common value wins over the base:
    //  - the baseStyle is cleared, so a merged node is not looked up again
    //  - the gap is merged onto the base gap (or the zero gap)
    //  - the tag is never taken from the base
    fun mergeCommon(
        common: PageCommon,
        base: PageCommon?,
    ): PageCommon {
        // The code and tag always come from common, whatever the base holds.
        return PageCommon(
            code = common.code,
            baseStyle = null,
            insertion = common.insertion ?: base?.insertion,
            gap = common.gap?.merge(
                base?.gap ?: GapSpacing.Zero
            ) ?: base?.gap,
            start = common.start ?: base?.start,
            end = common.end ?: base?.end,
            top = common.top ?: base?.top,
            bottom = common.bottom ?: base?.bottom,
            tag = common.tag,
        )
    }

    // Look up the preset counterpart of a node by its id; only done when
    // both the preset map and the id are present.
    fun <N : ContentProvider> presetNodeFor(
        node: N,
        presetNodes: Map<String, N>?,
    ): N? {
        // An id absent from the map gives null, so the node is then merged with no base.
        return ifAllNull(
            presetNodes,
            node.provide().baseStyle,
        ) { presetNodes!![node.provide().baseStyle!!] }
    }

    // Resolve one key against its preset counterpart and merge the two.
    fun resolveKey(
        key: GapSpec,
        preset: PresetDocument?,
    ): GapSpec {
        val presetKey = presetNodeFor(
            node = key,
            presetNodes = preset?.keys
        )?.let { presetKey ->
            val keyCommon = presetKey.common

            // Same chained lookup as for pages and rows.
            if (keyCommon.baseStyle != null) {
                resolveKey(
                    key = presetKey,
                    preset = preset,
                ) ?: presetKey
            } else {
                presetKey
            }
        }

        // With no preset key, the merge still clears the id and turns a null isFlexible or showsLabel
        // into false.
        return key.mergeKey(
            base = presetKey
        )
    }

    // Field-wise KeyMetric merge where the receiver's value wins. The
    // icon, label and multiLabel only come from the base when the
    // receiver's other two of them are absent; isFlexible and showsLabel never
    // come from the base.
    fun GapSpec.mergeKey(
        base: GapSpec?,
    ): GapSpec {
        // Example: isFlexible = null becomes false even when the base key is flexible.
        return copy(
            common = mergeCommon(
                common = common,
                base = base?.common,
            ),
            code = code ?: base?.code,
            icon = icon ?: ifNoneNull(
                label,
                multiLabel,
            ) { base?.icon },
            label = label ?: ifNoneNull(
                icon,
                multiLabel,
            ) { base?.label },
            multiLabel = multiLabel ?: ifNoneNull(
                icon,
                label,
            ) { base?.multiLabel },
            isFlexible = isFlexible ?: false,
            showsLabel = showsLabel ?: false,
            weight = weight ?: base?.weight,
            navigating = navigating ?: base?.navigating,
            section = section ?: base?.section,
        )
    }
}
